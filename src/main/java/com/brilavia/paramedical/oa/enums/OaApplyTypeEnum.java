package com.brilavia.paramedical.oa.enums;

import java.util.Arrays;

/**
 * Type of application, mapping each wire code to its display label.
 */
public enum OaApplyTypeEnum {
    ENTRY("ENTRY","入职"),
    LEAVE("LEAVE","请假"),
    OVERTIME("OVERTIME", "加班"),
    FORMAL("FORMAL", "转正"),
    QUIT("QUIT", "离职"),
    UNKNOWN("UNKNOWN","未知");
    private String status;
    private String statusName;
    OaApplyTypeEnum(String status, String statusName) {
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

    public static OaApplyTypeEnum getDefault() {
        return OaApplyTypeEnum.UNKNOWN;
    }
    /**
     * Throws on null or unmatched input, whereas getByCode falls back to UNKNOWN.
     */
    public static OaApplyTypeEnum get(String status) {
        return OaApplyTypeEnum.valueOf(status);
    }
    /**
     * Null or unmatched codes return UNKNOWN, since equals is called on the constant's code and
     * never on the argument.
     */
    public static OaApplyTypeEnum getByCode(String status) {
        return Arrays.stream(values())
                .filter(type -> type.getStatus().equals(status))
                .findFirst()
                .orElse(getDefault());
    }
}
