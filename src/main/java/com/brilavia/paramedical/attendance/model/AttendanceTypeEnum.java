package com.brilavia.paramedical.attendance.model;

import com.brilavia.paramedical.R;

import java.util.Arrays;

/**
 * Maps attendance types, on duty or off duty, to numeric codes and string resources, with NONE as
 * the fallback.
 */
public enum AttendanceTypeEnum {
    NONE(0, "NONE", R.string.none),
    ON_DUTY(1, "ON_DUTY", R.string.on_duty),
    OFF_DUTY(2, "OFF_DUTY", R.string.off_duty);

    private final Integer code;
    private final String value;
    private final int stringId;

    AttendanceTypeEnum(Integer code, String value, int stringId) {
        this.code = code;
        this.value = value;
        this.stringId = stringId;
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public int getStringId() {
        return stringId;
    }

    public static AttendanceTypeEnum getDefault() {
        return AttendanceTypeEnum.NONE;
    }

    /**
     * The code parameter is matched as a constant name via valueOf, so "ON_DUTY" works and an
     * unknown name throws.
     */
    public static AttendanceTypeEnum get(String code) {
        return valueOf(code);
    }

    /**
     * Matches the string value, not the integer code: "OFF_DUTY" gives OFF_DUTY, while "2" or null
     * matches nothing and gives NONE.
     */
    public static AttendanceTypeEnum getByCode(String value) {
        return Arrays.stream(AttendanceTypeEnum.values())
                .filter(ate -> ate.getValue().equals(value))
                .findFirst()
                .orElse(AttendanceTypeEnum.getDefault());
    }
}
