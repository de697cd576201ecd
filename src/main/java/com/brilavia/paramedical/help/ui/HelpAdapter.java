/*
 * Shows help entries in a list, one item_help row per entry, with the entry's title written into
 * its tv_help text view.
 */
package com.brilavia.paramedical.help.ui;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.main.model.entity.BasicInfoEntity;

public class HelpAdapter extends BaseRecyclerViewAdapter<BasicInfoEntity, BaseViewHolder> {
    public HelpAdapter() {
        super(R.layout.item_help);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BasicInfoEntity item) {
        helper.setText(R.id.tv_help, item.getTitle());
    }
}
