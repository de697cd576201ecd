/*
 * A serializable bean with Lombok accessors holding one clock-in's id, location, photo URLs and
 * creation time.
 */
package com.brilavia.paramedical.work.model.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 打卡记录：地点、现场照片和时间
 */
@Data
public class AttendanceEntity implements Serializable {
    private Long uid;
    private String location;
    private List<String> sceneUrls;
    private String createTime;
}
