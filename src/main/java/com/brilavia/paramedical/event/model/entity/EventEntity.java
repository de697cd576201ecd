/*
 * Plain data holder for one event. Lombok @Data supplies getters, setters, equals, hashCode and
 * toString, and Serializable allows Java serialization of the whole object.
 */
package com.brilavia.paramedical.event.model.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 平台上的项目（医院）：名称、简介、起止日期、人数和天数
 */
@Data
public class EventEntity implements Serializable {
    private Long uid;
    private String name;
    private String logo;
    private String note;
    private String startDate;
    private String endDate;
    private Integer headcount;
    private Integer totalDays;
    private Boolean enabled;
}
