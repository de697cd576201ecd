/*
 * Renders one calendar cell per day. Each bind first resets texts, colors and schedule visibility,
 * then applies the today, week-label and outside-month rules in that order, so a later rule's
 * color replaces an earlier one. The day's schedule class name, if any, fills the schedule text
 * last.
 */
package com.brilavia.paramedical.attendance.ui;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.attendance.model.entity.AttendanceCalendarEntity;

import java.time.LocalDate;
import java.util.Optional;

public class AttendanceCalendarAdapter extends BaseRecyclerViewAdapter<AttendanceCalendarEntity, BaseViewHolder> {

    /**
     * Set once when the adapter is built, in LocalDate's ISO yyyy-MM-dd form, so showDate must use
     * that form for today to match.
     */
    private String toDate = LocalDate.now().toString();

    public AttendanceCalendarAdapter() {
        super(R.layout.item_calendar);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceCalendarEntity item) {
        // The reset is needed because cells are recycled; without it a cell could keep another
        // day's colors or hidden schedule.
        helper.setTextColor(R.id.tv_day_num, ContextCompat.getColor(getContext(), R.color.default_text_666))
                .setText(R.id.tv_day_num, item.getShowNum())
                .setTextColor(R.id.tv_schedule, ContextCompat.getColor(getContext(), R.color.base_text))
                .setText(R.id.tv_schedule, "")
                .setGone(R.id.tv_schedule, false);
        // Other dates get the layout's selectable background back, so a recycled cell does not keep
        // today's.
        if (toDate.equals(item.getShowDate())) {
            helper.setBackgroundResource(R.id.tv_day_num, R.drawable.shape_bg_calendar_crr)
                    .setTextColor(R.id.tv_day_num, ContextCompat.getColor(getContext(), R.color.white));
        } else {
            helper.setBackgroundResource(R.id.tv_day_num, R.drawable.selector_bg_calendar);
        }
        // This runs after the today branch, so on such a cell the default_text color replaces
        // white.
        if (item.isWeekNum()) {
            helper.setTextColor(R.id.tv_day_num, ContextCompat.getColor(getContext(), R.color.default_text))
                    .setGone(R.id.tv_schedule, true);
        }
        // Greying comes last, so it overrides the colors chosen by both rules above.
        if (!item.isCrrMonth()) {
            helper.setTextColor(R.id.tv_day_num, ContextCompat.getColor(getContext(), R.color.default_text_ccc))
                    .setTextColor(R.id.tv_schedule, ContextCompat.getColor(getContext(), R.color.default_text_ccc));
        }
        // With no schedule the schedule text stays empty from the reset above.
        Optional
                .ofNullable(item.getAttendanceSchedule())
                .ifPresent(schedule -> {
                    helper.setText(R.id.tv_schedule, schedule.getClassName());
                });
    }
}
