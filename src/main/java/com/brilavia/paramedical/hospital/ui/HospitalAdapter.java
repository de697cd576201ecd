/*
 * Binds each hospital to one row of item_hospital: the logo is loaded asynchronously with Glide,
 * and the name, note and a status label are filled in. The label text and its enabled flag both
 * come from the hospital's enabled value.
 */
package com.brilavia.paramedical.hospital.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.App;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;

public class HospitalAdapter extends BaseRecyclerViewAdapter<HospitalEntity, BaseViewHolder> {

    public HospitalAdapter() {
        super(R.layout.item_hospital);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalEntity item) {
        ImageView imageView = helper.getView(R.id.iv_logo);
        // Glide loads the image asynchronously and applies the shared App.defaultOptions.
        Glide.with(getContext()).load(item.getLogo()).apply(App.defaultOptions).into(imageView);

        // An enabled hospital shows in_progress and an enabled label; a disabled one shows closed,
        // and the label is disabled so its drawable or colour state can differ.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_note, item.getNote())
                .setText(R.id.tv_state, item.getEnabled() ? R.string.in_progress : R.string.closed)
                .setEnabled(R.id.tv_state, item.getEnabled());
    }
}
