/*
 * Holds the title, description and name strings of an apply process on top of BaseEntity, with
 * plain getters and setters. Each field stays null until its setter is called. No other logic
 * lives here.
 */
package com.brilavia.paramedical.oa.entity;

import com.brilavia.paramedical.common.model.entity.BaseEntity;

public class OaApplyProcessEntity extends BaseEntity {
    private String applyProcessTitle;
    private String applyProcessDesc;
    private String applyProcessName;

    public String getApplyProcessTitle() {
        return applyProcessTitle;
    }

    public void setApplyProcessTitle(String applyProcessTitle) {
        this.applyProcessTitle = applyProcessTitle;
    }

    public String getApplyProcessDesc() {
        return applyProcessDesc;
    }

    public void setApplyProcessDesc(String applyProcessDesc) {
        this.applyProcessDesc = applyProcessDesc;
    }

    public String getApplyProcessName() {
        return applyProcessName;
    }

    public void setApplyProcessName(String applyProcessName) {
        this.applyProcessName = applyProcessName;
    }
}
