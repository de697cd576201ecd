/*
 * Each row shows one step of an application's approval flow, read from an OaApplyProcessEntity.
 */
package com.brilavia.paramedical.oa.ui;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.oa.entity.OaApplyProcessEntity;

/**
 * 审批流程：每步的角色、人和说明，最后一步不画连线
 */
public class OaApplyProcessAdapter extends BaseRecyclerViewAdapter<OaApplyProcessEntity, BaseViewHolder> {

    public OaApplyProcessAdapter() {
        super(R.layout.item_oa_apply_process);
    }

    @Override
    protected void convert(BaseViewHolder helper, OaApplyProcessEntity item) {
        helper.setText(R.id.tv_title, item.getApplyProcessTitle())
                .setText(R.id.tv_name, item.getApplyProcessName())
                .setText(R.id.tv_description, item.getApplyProcessDesc())
                .setGone(R.id.tv_description, TextUtils.isEmpty(item.getApplyProcessDesc()))
                .setGone(R.id.v_line, helper.getLayoutPosition() == getData().size() - 1);
    }
}
