/*
 * Data holder for one step of a process. OaApplyDetailActivity shows status only for approver
 * steps, and joins status, time and reject reason with spaces, skipping nulls.
 */
package com.brilavia.paramedical.oa.entity;

import com.brilavia.paramedical.oa.enums.OaApplyProcessStatusEnum;
import com.brilavia.paramedical.oa.enums.OaInstanceInvolvedTypeEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * 流程中的一人：审批模块里的审批人、抄送人或发起人，申请里再带上这一步的状态
 */
@Data
public class OaFlowModuleEntity implements Serializable {
    private Long userId;
    private String userName;
    private OaInstanceInvolvedTypeEnum involvedType;
    private OaApplyProcessStatusEnum status;
    private String rejectReason;
    private String time;
}
