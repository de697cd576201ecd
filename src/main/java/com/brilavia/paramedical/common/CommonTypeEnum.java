/*
 * Each constant pairs a code with a Chinese label. getByCode is the lenient lookup that falls back
 * to getDefault, while get goes through valueOf and so matches constant names.
 */
package com.brilavia.paramedical.common;

import java.util.Arrays;

/**
 * Type of application, mapping each wire code to its display label.
 */
public enum CommonTypeEnum {
    ENTRY("ENTRY","入职"),
    LEAVE("LEAVE","请假"),
    OVERTIME("OVERTIME", "加班"),
    FORMAL("FORMAL", "转正"),
    QUIT("QUIT", "离职"),
    UNKNOWN("UNKNOWN","未知");
    private String status;
    private String statusName;
    CommonTypeEnum(String status, String statusName) {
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

    public static CommonTypeEnum getDefault() {
        return CommonTypeEnum.UNKNOWN;
    }
    /**
     * Throws on null or unmatched input, whereas getByCode falls back to UNKNOWN.
     */
    public static CommonTypeEnum get(String status) {
        // valueOf matches constant names, which equal the codes here, and is case-sensitive:
        // "LEAVE" gives LEAVE, while "leave" throws IllegalArgumentException.
        return CommonTypeEnum.valueOf(status);
    }
    /**
     * Null or unmatched codes return UNKNOWN, since equals is called on the constant's code and
     * never on the argument.
     */
    public static CommonTypeEnum getByCode(String status) {
        // A linear scan in declaration order where the first constant whose code equals the input
        // wins, so "OVERTIME" gives OVERTIME and "overtime" gives UNKNOWN.
        return Arrays.stream(values())
                .filter(type -> type.getStatus().equals(status))
                .findFirst()
                .orElse(getDefault());
    }
}
