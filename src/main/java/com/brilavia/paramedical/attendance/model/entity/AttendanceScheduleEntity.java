/*
 * A Lombok @Data bean that nests the other attendance types: classes holds AttendanceClasseEntity
 * items, attendanceLogs holds AttendanceEntity punches and repairLogs holds
 * AttendanceRepairLogEntity entries, and each list is null until set.
 */
package com.brilavia.paramedical.attendance.model.entity;

import com.brilavia.paramedical.attendance.model.AttendanceStatusEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 一天的排班：班次、上下班打卡时间与状态、打卡记录和补卡记录
 */
@Data
public class AttendanceScheduleEntity implements Serializable {
    private String arrangeDate;
    /**
     * A Long here, while AttendanceBehaviorEntity keeps classId as a String.
     */
    private Long classId;
    private String className;
    private String startTime;
    private String endTime;
    private String endPunchTime;
    private String toTime;
    private String offTime;
    private AttendanceStatusEnum toStatus;
    private AttendanceStatusEnum offStatus;
    private List<AttendanceClasseEntity> classes;
    private List<AttendanceEntity> attendanceLogs;
    private List<AttendanceRepairLogEntity> repairLogs;
}
