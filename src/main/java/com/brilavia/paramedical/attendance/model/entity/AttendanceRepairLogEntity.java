/*
 * A Lombok @Data bean pairing the repaired times, as strings, with the two AttendanceStatusEnum
 * values held before them.
 */
package com.brilavia.paramedical.attendance.model.entity;

import com.brilavia.paramedical.attendance.model.AttendanceStatusEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * 补卡记录：补的上下班时间及补卡前的状态
 */
@Data
public class AttendanceRepairLogEntity implements Serializable {
    private String toTime;
    private String offTime;
    private AttendanceStatusEnum originalToStatus;
    private AttendanceStatusEnum originalOffStatus;
}
