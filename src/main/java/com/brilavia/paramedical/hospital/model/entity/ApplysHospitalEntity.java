/*
 * Holds one application record as deserialized from the apply-status list: which hospital the
 * application targets and its current status. It is Serializable so it can be passed between
 * components.
 */
package com.brilavia.paramedical.hospital.model.entity;

import com.brilavia.paramedical.navigation.model.HospitalApplyStatusEnum;

import java.io.Serializable;

public class ApplysHospitalEntity implements Serializable {
    private HospitalApplyStatusEnum applyStatus;
    /**
     * Boxed Long, so it stays null when the response omits the field.
     */
    private Long hospitalId;

    public HospitalApplyStatusEnum getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(HospitalApplyStatusEnum applyStatus) {
        this.applyStatus = applyStatus;
    }

    public Long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(Long hospitalId) {
        this.hospitalId = hospitalId;
    }
}
