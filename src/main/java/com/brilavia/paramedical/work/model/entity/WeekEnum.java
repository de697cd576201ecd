package com.brilavia.paramedical.work.model.entity;

import java.util.Arrays;

/**
 * Days of the week by java.time's names, with their Chinese labels.
 */
public enum WeekEnum {
    MONDAY("MONDAY", "星期一"),
    TUESDAY("TUESDAY", "星期二"),
    WEDNESDAY("WEDNESDAY", "星期三"),
    THURSDAY("THURSDAY", "星期四"),
    FRIDAY("FRIDAY", "星期五"),
    SATURDAY("SATURDAY", "星期六"),
    SUNDAY("SUNDAY", "星期日");

    private final String code;
    private final String des;

    WeekEnum(String code, String des) {
        this.code = code;
        this.des = des;
    }

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    /**
     * The label of a day's code; an unknown code gives an empty label.
     */
    public static String getDesByCode(String code) {
        return Arrays.stream(values()).filter(week -> week.code.equals(code)).map(WeekEnum::getDes).findFirst().orElse("");
    }
}
