/*
 * Binds each punch-log entry to a timeline row: its title and description, a connector line hidden
 * on the last row, and markers whose visibility follows the entry's flags. Every bind resets the
 * description color, so a recycled row does not keep a repaired entry's orange-red.
 */
package com.brilavia.paramedical.attendance.ui;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.attendance.model.entity.AttendanceLogEntity;

public class AttendanceLogAdapter extends BaseRecyclerViewAdapter<AttendanceLogEntity, BaseViewHolder> {

    public AttendanceLogAdapter() {
        super(R.layout.item_attendance_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceLogEntity item) {
        // The position is looked up from the item itself; with three items, the one at index 2
        // equals itemCount - 1, so its connector line is hidden.
        int position = getItemPosition(item);
        int itemCount = getItemCount();
        // Several calls in this chain set the same view, and the last one wins: the location icon
        // ends up visible only when isShowLocation is true, and the card-shortage label only when
        // isCardShortAge is true.
        helper.setText(R.id.tv_attendance_time, item.getTitle())
                .setText(R.id.tv_description, item.getDescription())
                .setGone(R.id.v_line, position == itemCount - 1)
                .setGone(R.id.iv_location, true)
                .setGone(R.id.tv_late, !item.isBelate())
                .setGone(R.id.tv_leave, !item.isLeaveearly())
                .setGone(R.id.tv_card_shortage, true)
                .setTextColor(R.id.tv_attendance_time, item.isWork() ? ContextCompat.getColor(getContext(), R.color.base_text) : ContextCompat.getColor(getContext(), R.color.gray))
                .setGone(R.id.iv_location, !item.isWork())
                .setGone(R.id.tv_card_shortage, !item.isCardShortAge())
                .setGone(R.id.iv_location, item.isCardShortAge())
                .setGone(R.id.iv_location, !item.isShowLocation())
                .setTextColor(R.id.tv_description, ContextCompat.getColor(getContext(), R.color.default_text));
        // Repair overrides both the location visibility and the description color set in the chain
        // above.
        if (item.isRepair()) {
            helper.setGone(R.id.iv_location, true)
                    .setTextColor(R.id.tv_description, ContextCompat.getColor(getContext(), R.color.orange_red));
        }
    }
}
