/*
 * A serializable bean with Lombok accessors holding a work type's id, code and name.
 */
package com.brilavia.paramedical.task.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 工作类型，code为TaskTypeEnum的编码
 */
@Data
public class WorkTypeEntity implements Serializable {
    private Long uid;
    private String code;
    private String name;
}
