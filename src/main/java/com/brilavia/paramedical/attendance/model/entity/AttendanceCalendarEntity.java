/*
 * One cell of the attendance calendar: the day text, its date, and flags that the calendar adapter
 * reads to pick colors and to decide whether the schedule line shows, plus an optional schedule
 * whose class name is displayed.
 */
package com.brilavia.paramedical.attendance.model.entity;

/**
 * 打卡相关实体
 */
public class AttendanceCalendarEntity {
    private String showNum;

    /**
     * The adapter compares this with today's date in yyyy-MM-dd form to choose the highlighted
     * background.
     */
    private String showDate;

    /**
     * When true, the adapter hides the schedule line and uses the default text color.
     */
    private boolean isWeekNum;

    private AttendanceScheduleEntity attendanceSchedule;

    /**
     * When false, the adapter greys the cell's texts.
     */
    private boolean isCrrMonth;

    public boolean isWeekNum() {
        return isWeekNum;
    }

    public void setWeekNum(boolean weekNum) {
        isWeekNum = weekNum;
    }

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public boolean isCrrMonth() {
        return isCrrMonth;
    }

    public void setCrrMonth(boolean crrMonth) {
        isCrrMonth = crrMonth;
    }

    public AttendanceScheduleEntity getAttendanceSchedule() {
        return attendanceSchedule;
    }

    public void setAttendanceSchedule(AttendanceScheduleEntity attendanceSchedule) {
        this.attendanceSchedule = attendanceSchedule;
    }

    public AttendanceCalendarEntity() {
    }

    public AttendanceCalendarEntity(String showNum, String showDate, boolean isWeekNum, boolean isCrrMonth) {
        this.showNum = showNum;
        this.showDate = showDate;
        this.isWeekNum = isWeekNum;
        this.isCrrMonth = isCrrMonth;
    }

    /**
     * Leaves isCrrMonth false, so the adapter greys such cells.
     */
    public AttendanceCalendarEntity(String showNum, String showDate, boolean isWeekNum) {
        this.showNum = showNum;
        this.showDate = showDate;
        this.isWeekNum = isWeekNum;
    }
}
