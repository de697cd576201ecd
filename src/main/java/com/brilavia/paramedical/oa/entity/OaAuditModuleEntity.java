/*
 * Describes the people in an approval flow as three lists of OaFlowModuleEntity: approvers, cc
 * recipients and promoters. It is the data type that ApiOa.getModuleFlowDetail returns.
 */
package com.brilavia.paramedical.oa.entity;

import com.brilavia.paramedical.common.model.entity.BaseEntity;

import java.util.List;

public class OaAuditModuleEntity extends BaseEntity {
    //审批人
    private List<OaFlowModuleEntity> approverList;
    //抄送人
    private List<OaFlowModuleEntity> ccList;
    //发起人
    private List<OaFlowModuleEntity> promoterList;

    /**
     * Each getter returns the stored list itself, not a copy, so changes a caller makes show up in
     * this entity; a list that was never set is null.
     */
    public List<OaFlowModuleEntity> getApproverList() {
        return approverList;
    }

    public void setApproverList(List<OaFlowModuleEntity> approverList) {
        this.approverList = approverList;
    }

    public List<OaFlowModuleEntity> getCcList() {
        return ccList;
    }

    public void setCcList(List<OaFlowModuleEntity> ccList) {
        this.ccList = ccList;
    }

    public List<OaFlowModuleEntity> getPromoterList() {
        return promoterList;
    }

    public void setPromoterList(List<OaFlowModuleEntity> promoterList) {
        this.promoterList = promoterList;
    }
}
