/*
 * A serializable bean with Lombok accessors holding a user's id and nickname.
 */
package com.brilavia.paramedical.task.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 岗位上的人员
 */
@Data
public class UserEntity implements Serializable {
    private Long uid;
    private String nickname;
}
