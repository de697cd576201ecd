/*
 * Maps process status codes to Chinese display names for rejected, approved, revoked and awaiting
 * approval, with UNKNOWN as the fallback. get looks a constant up by its enum name, while
 * getByCode matches the status field.
 */
package com.brilavia.paramedical.oa.enums;

import java.util.Arrays;

public enum OaApplyProcessStatusEnum {
    APPROVAL_REJECTION("APPROVAL_REJECTION","已拒绝"),
    APPROVED("APPROVED","已通过"),
    REVOKE("REVOKE", "已撤回"),
    NOT_APPROVED("NOT_APPROVED", "待审批"),
    UNKNOWN("UNKNOWN","未知");
    private String status;
    private String statusName;
    OaApplyProcessStatusEnum(String status, String statusName) {
        this.status = status;
        this.statusName = statusName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public static OaApplyProcessStatusEnum getDefault() {
        return OaApplyProcessStatusEnum.UNKNOWN;
    }
    /**
     * Enum.valueOf throws IllegalArgumentException for a string that names no constant and
     * NullPointerException for null.
     */
    public static OaApplyProcessStatusEnum get(String status) {
        return OaApplyProcessStatusEnum.valueOf(status);
    }
    /**
     * Compares against each constant's status field in declaration order. For example,
     * getByCode(null) or getByCode("PENDING") matches nothing, because equals(null) is false, so
     * UNKNOWN is returned.
     */
    public static OaApplyProcessStatusEnum getByCode(String status) {
        return Arrays.stream(values())
                .filter(type -> type.getStatus().equals(status))
                .findFirst()
                .orElse(getDefault());
    }
}
