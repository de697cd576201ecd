package com.brilavia.paramedical.task.ui;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.task.entity.SelectItemEntity;

public class SelectItemParentAdapter extends BaseRecyclerViewAdapter<SelectItemEntity, BaseViewHolder> {

    /**
     * Uid of the parent the user clicked; null until then.
     */
    private Long selectedUid;

    public SelectItemParentAdapter() {
        super(R.layout.item_parent_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectItemEntity item) {
        AppCompatTextView tvParentName = holder.getView(R.id.tv_parent_name);
        tvParentName.setText(item.getName());
        // The uid is kept as the view tag so the clicked parent can be told apart from its view.
        tvParentName.setTag(item.getUid());
        // Until a click, the first parent is selected, matching the dialog, which opens on the
        // first parent's uid and children; a rebound row keeps the clicked parent selected.
        tvParentName.setSelected(selectedUid == null ? getItemPosition(item) == 0 : selectedUid.equals(item.getUid()));
    }

    public void setSelectedUid(Long selectedUid) {
        this.selectedUid = selectedUid;
    }
}
