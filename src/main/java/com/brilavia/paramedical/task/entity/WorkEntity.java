/*
 * A serializable bean with Lombok accessors holding a work item's id, name, initials and type id.
 */
package com.brilavia.paramedical.task.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 工作项，initials为名称的拼音首字母
 */
@Data
public class WorkEntity implements Serializable {
    private Long uid;
    private String name;
    private String initials;
    private Long typeId;
}
