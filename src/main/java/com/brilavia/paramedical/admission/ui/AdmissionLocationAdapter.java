/*
 * Shows each admission position as a row that reads "fromDepartmentName-positionName". The row's
 * text view takes its selected state from the entity's selected flag, so the list displays
 * whichever item the fragment has marked.
 */
package com.brilavia.paramedical.admission.ui;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.admission.model.entity.AdmissionPositionEntity;

public class AdmissionLocationAdapter extends BaseRecyclerViewAdapter<AdmissionPositionEntity, BaseViewHolder> {

    public AdmissionLocationAdapter() {
        // Each row is inflated from item_location.
        super(R.layout.item_location);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdmissionPositionEntity item) {
        holder.setText(R.id.tv_location, item.getFromDepartmentName() + "-" + item.getPositionName());
        // 选择
        AppCompatTextView appCompatTextView = holder.getView(R.id.tv_location);
        // Sets the selected state on every bind so recycled rows do not keep an old highlight.
        appCompatTextView.setSelected(item.isSelected());
    }
}
