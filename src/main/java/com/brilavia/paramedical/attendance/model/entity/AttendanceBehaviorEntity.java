/*
 * A Lombok @Data bean: every time is an unparsed string, and every status is an
 * AttendanceStatusEnum that may be null. classId is a String here but a Long in
 * AttendanceScheduleEntity. nextDay is a primitive, false unless set, and its getter is isNextDay.
 */
package com.brilavia.paramedical.attendance.model.entity;

import com.brilavia.paramedical.attendance.model.AttendanceStatusEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * 今日考勤：当前班次的时间窗口、已打卡时间与状态（schedule*），以及此刻打卡的状态（to/off）
 */
@Data
public class AttendanceBehaviorEntity implements Serializable {
    private String classId;
    private String arrangeDate;
    private String startTime;
    private String endTime;
    private String startPunchTime;
    private String lateTime;
    private String leaveEarlyTime;
    private String endPunchTime;
    private String toTime;
    private String offTime;
    private AttendanceStatusEnum toStatus;
    private AttendanceStatusEnum offStatus;
    private AttendanceStatusEnum scheduleToStatus;
    private AttendanceStatusEnum scheduleOffStatus;
    private boolean nextDay;
}
