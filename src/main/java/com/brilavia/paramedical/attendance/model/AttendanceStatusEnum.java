/*
 * Maps attendance status codes to string resources for display, with UNKNOWN as the fallback.
 */
package com.brilavia.paramedical.attendance.model;

import com.brilavia.paramedical.R;

import java.util.Arrays;

public enum AttendanceStatusEnum {
    NORMAL("NORMAL", R.string.normal_clock),
    LEAVEEARLY("LEAVEEARLY", R.string.leave_clock),
    BELATE("BELATE", R.string.late_clock),
    NOT("NOT", R.string.not_clock),
    CARDSHORTAGE("CARDSHORTAGE", R.string.clock_lack),
    UNKNOWN("UNKNOWN", R.string.none);

    private String value;
    private int stringId;

    AttendanceStatusEnum(String value, int stringId) {
        this.value = value;
        this.stringId = stringId;
    }

    public String getValue() {
        return value;
    }

    public int getStringId() {
        return stringId;
    }

    public static AttendanceStatusEnum getDefault() {
        return AttendanceStatusEnum.UNKNOWN;
    }

    /**
     * valueOf matches constant names and throws on an unknown name or on null; getByCode is the
     * lenient alternative.
     */
    public static AttendanceStatusEnum get(String code) {
        return valueOf(code);
    }

    /**
     * Checks each value in declaration order and falls back to UNKNOWN when none matches, so
     * "LATE" or null yields UNKNOWN instead of an exception.
     */
    public static AttendanceStatusEnum getByCode(String value) {
        return Arrays.stream(AttendanceStatusEnum.values())
                .filter(ase -> ase.getValue().equals(value))
                .findFirst()
                .orElse(AttendanceStatusEnum.getDefault());
    }
}
