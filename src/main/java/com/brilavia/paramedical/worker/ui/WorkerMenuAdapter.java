package com.brilavia.paramedical.worker.ui;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.db.entity.ResourceEntity;

import java.util.Objects;

/**
 * Menu rows with an optional icon, a title from the name and a value from the note.
 */
public class WorkerMenuAdapter extends BaseRecyclerViewAdapter<ResourceEntity, BaseViewHolder> {
    public WorkerMenuAdapter() {
        super(R.layout.item_worker);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceEntity item) {
        ImageView iconView = helper.getView(R.id.iv_icon);
        // A row with no icon hides the image view. A row with an icon shows it again, so a recycled
        // holder that later gets an icon displays it.
        if (Objects.isNull(item.getIcon())) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(item.getIcon())
                    .into(iconView);
        }

        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_value, item.getNote());
    }
}
