/*
 * A Lombok @Data bean holding the two times as strings, not as parsed time types.
 */
package com.brilavia.paramedical.attendance.model.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 班次的上下班时间
 */
@Data
public class AttendanceClasseEntity implements Serializable {
    private String startTime;
    private String endTime;
}
