/*
 * Each constant's code equals its name, so valueOf(code) finds it. There is no default constant,
 * so valueOf throws for an unknown code.
 */
package com.brilavia.paramedical.common;

/**
 * Gender of an identity, with the code the backend sends.
 */
public enum GenderEnum {
    MALE("MALE", "男"),
    FEMALE("FEMALE", "女");

    private final String code;
    private final String name;

    GenderEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
