/*
 * Status of a hospital join application. Each constant pairs a server code with a Chinese display
 * label, and static lookups turn a code back into a constant.
 */
package com.brilavia.paramedical.navigation.model;

import java.util.Arrays;

public enum HospitalApplyStatusEnum {
    REVIEWED("REVIEWED", "审核中"),     //审核中
    NOTPASS("NOTPASS", "未通过"),       //未通过
    PASSED("PASSED", "已通过"),         //已通过
    UNKNOWN("UNKNOWN", "未知");         //未知
    private String code;   //代码
    private String value;  //名称

    HospitalApplyStatusEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public void setValue(String value) {
        this.value = value;
    }

    public static HospitalApplyStatusEnum getDefault() {
        return UNKNOWN;
    }

    /**
     * Matches the constant name, not the code field. It throws IllegalArgumentException for an
     * unknown name and NullPointerException for null.
     */
    public static HospitalApplyStatusEnum get(String code) {
        return valueOf(code);
    }

    /**
     * Falls back to UNKNOWN when no code matches, null included, because equals against null is
     * false for every constant.
     */
    public static HospitalApplyStatusEnum getByCode(String code) {
        return Arrays.stream(HospitalApplyStatusEnum.values()).filter(business -> business.getCode().equals(code)).findFirst().orElse(getDefault());
    }
}
