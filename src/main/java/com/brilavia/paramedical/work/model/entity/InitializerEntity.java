/*
 * Bundles what is loaded on entering a hospital (the menu resources, roles, organization and post)
 * in one serializable bean with Lombok accessors.
 */
package com.brilavia.paramedical.work.model.entity;

import com.brilavia.paramedical.common.db.entity.ResourceEntity;
import com.brilavia.paramedical.common.db.entity.RoleEntity;
import com.brilavia.paramedical.hospital.model.entity.OrganizationEntity;
import com.brilavia.paramedical.worker.model.entity.PostEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 进入医院时的初始化信息：菜单资源、角色、部门和岗位
 */
@Data
public class InitializerEntity implements Serializable {
    private List<ResourceEntity> resources;
    private List<RoleEntity> roles;
    private OrganizationEntity organization;
    private PostEntity post;
}
