/*
 * Binds each ResourceEntity to an item_function tile: its icon is loaded with Glide using
 * App.defaultOptions, and it shows the name and a count badge. WorkFragment lays these tiles in a
 * three-column grid and sets showNum on the examine tile.
 */
package com.brilavia.paramedical.work.ui;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.App;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.db.entity.ResourceEntity;

public class WorkMenuAdapter extends BaseRecyclerViewAdapter<ResourceEntity, BaseViewHolder> {


    public WorkMenuAdapter(){
        super(R.layout.item_function);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResourceEntity item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // 加载图片
        Glide.with(getContext()).load(item.getIconRes()).apply(App.defaultOptions).into(ivIcon);

        // The badge is hidden with setGone whenever showNum is null or empty, so only tiles with a
        // count show a number.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_num, item.getShowNum())
                .setGone(R.id.tv_num, TextUtils.isEmpty(item.getShowNum()));
    }
}
