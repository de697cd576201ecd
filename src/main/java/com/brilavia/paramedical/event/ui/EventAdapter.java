/*
 * Binds EventEntity items into item_platform rows for a RecyclerView. The logo is loaded into
 * iv_logo through Glide with the app's default request options, and the text fields, the state
 * label and its enabled flag are set from the entity's getters.
 */
package com.brilavia.paramedical.event.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.App;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.event.model.entity.EventEntity;

import java.util.Objects;

public class EventAdapter extends BaseRecyclerViewAdapter<EventEntity, BaseViewHolder> {

    public EventAdapter() {
        super(R.layout.item_platform);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventEntity item) {
        ImageView view = helper.getView(R.id.iv_logo);
        Glide.with(getContext())
                .load(item.getLogo())
                .apply(App.defaultOptions)
                .into(view);
        helper
                .setText(R.id.til_name, item.getName())
                .setText(R.id.til_note, item.getNote())
                .setText(R.id.bt_start_date, item.getStartDate())
                .setText(R.id.bt_end_date, item.getEndDate())
                .setText(R.id.et_headcount, Objects.nonNull(item.getHeadcount()) ? "" + item.getHeadcount() : getContext().getText(R.string.default_value))
                .setText(R.id.et_total_days, Objects.nonNull(item.getTotalDays()) ? "" + item.getTotalDays() : getContext().getText(R.string.default_value))
                .setText(R.id.tv_state, item.getEnabled() ? R.string.in_progress : R.string.closed)
                .setEnabled(R.id.tv_state, item.getEnabled());
    }
}
