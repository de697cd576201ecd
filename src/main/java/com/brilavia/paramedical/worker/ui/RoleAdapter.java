/*
 * Recycler adapter that renders each RoleEntity as one item_role_text row, writing the role name
 * into the chip_name view.
 */
package com.brilavia.paramedical.worker.ui;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.db.entity.RoleEntity;

public class RoleAdapter extends BaseRecyclerViewAdapter<RoleEntity, BaseViewHolder> {

    public RoleAdapter() {
        super(R.layout.item_role_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleEntity item) {
        helper.setText(R.id.chip_name, item.getName());
    }

}
