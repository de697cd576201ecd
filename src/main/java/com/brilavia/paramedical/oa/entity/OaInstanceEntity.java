package com.brilavia.paramedical.oa.entity;

import com.brilavia.paramedical.common.model.entity.BaseEntity;

/**
 * 审批实例
 */
public class OaInstanceEntity extends BaseEntity {
}
