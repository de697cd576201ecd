/*
 * Names the role a user has in an approval instance, namely promoter, approver or cc, each with a
 * code and a Chinese display name, plus UNKNOWN as the fallback.
 */
package com.brilavia.paramedical.oa.enums;

import java.util.Arrays;

public enum OaInstanceInvolvedTypeEnum {
    PROMOTER("PROMOTER","发起人"),
    APPROVER("APPROVER","审批人"),
    CC("CC","抄送人"),
    UNKNOWN("UNKNOWN","未知");
    private String code;
    private String name;

    private OaInstanceInvolvedTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static OaInstanceInvolvedTypeEnum getDefault() {
        return OaInstanceInvolvedTypeEnum.UNKNOWN;
    }
    public static OaInstanceInvolvedTypeEnum get(String code) {
        // Throws for a code that names no constant, and for null, instead of returning UNKNOWN.
        return OaInstanceInvolvedTypeEnum.valueOf(code);
    }
    /**
     * An unmatched or null code matches no constant's code and yields UNKNOWN.
     */
    public static OaInstanceInvolvedTypeEnum getByCode(String code) {
        return Arrays.stream(values())
                .filter(type -> type.getCode().equals(code))
                .findFirst()
                .orElse(getDefault());
    }
}
