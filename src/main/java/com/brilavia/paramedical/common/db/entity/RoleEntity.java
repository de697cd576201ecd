/*
 * A Room entity and Lombok @Data bean; uid is the primary key and must be non-null before insert.
 */
package com.brilavia.paramedical.common.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import lombok.Data;

/**
 * 角色
 */
@Data
@Entity(tableName = "role")
public class RoleEntity implements Serializable {
    @PrimaryKey
    @NonNull
    private Long uid;
    private String code;
    private String name;
}
