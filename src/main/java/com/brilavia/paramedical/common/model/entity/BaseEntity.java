/*
 * A Lombok @Data bean; uid is a Long, so it may be null.
 */
package com.brilavia.paramedical.common.model.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * An item with an ID and a name, as lists and pickers show it.
 */
@Data
public class BaseEntity implements Serializable {
    private Long uid;
    private String name;
}
