/*
 * Data holder for one application. Lombok compares it including the BaseEntity fields, because
 * callSuper is true. OaApplyDetailActivity shows it, with duration followed by an hours label and
 * each process step as one row.
 */
package com.brilavia.paramedical.oa.entity;

import com.brilavia.paramedical.common.CommonTypeEnum;
import com.brilavia.paramedical.common.model.entity.BaseEntity;
import com.brilavia.paramedical.oa.enums.OaApplyStatusEnum;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 申请：类型、申请人、起止时间、时长、说明、状态和审批流程；用户信息只带入职日期
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OaApplyLogEntity extends BaseEntity {
    private Long userId;
    private String userName;
    private CommonTypeEnum type;
    private OaApplyStatusEnum applyStatus;
    private String startTime;
    private String endTime;
    private String duration;
    private String note;
    private String createTime;
    private String recruitDate;
    /**
     * 发起人、审批人、抄送人，按流程顺序
     */
    private List<OaFlowModuleEntity> process;
}
