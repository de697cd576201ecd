/*
 * Recycler adapter that binds each settings entity into an item_setting row.
 */
package com.brilavia.paramedical.setting.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.App;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.setting.model.entity.SettingEntity;

public class SettingAdapter extends BaseRecyclerViewAdapter<SettingEntity, BaseViewHolder> {

    public SettingAdapter() {
        super(R.layout.item_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingEntity item) {
        ImageView iv = helper.getView(R.id.iv_avatar);
        // The icon integer is loaded by Glide with the app's shared default options into the row's
        // image view. tv_title then receives the entity's name.
        Glide.with(getContext()).load(item.getIcon())
                .apply(App.defaultOptions)
                .into(iv);
        helper.setText(R.id.tv_title, item.getName());
    }


}
