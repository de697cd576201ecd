/*
 * Binds each child SelectItemEntity to an item_child_select row by showing its name.
 */
package com.brilavia.paramedical.task.ui;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.task.entity.SelectItemEntity;

public class SelectItemChildAdapter extends BaseRecyclerViewAdapter<SelectItemEntity, BaseViewHolder> {

    public SelectItemChildAdapter() {
        super(R.layout.item_child_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectItemEntity item) {
        // Every newline is removed so a multi-line name shows on one line; a null name would throw
        // here.
        holder.setText(R.id.tv_child_name, item.getName().replaceAll("\n", ""));
    }
}
