/*
 * Each constant stores its own code, label and number; getDesByCode is the only lookup, a linear
 * scan over values().
 */
package com.brilavia.paramedical.work.model.entity;

import java.util.Arrays;

/**
 * Days of the week by java.time's names, with their Chinese labels and their number (Monday 1 to
 * Sunday 7).
 */
public enum WeekEnum {
    MONDAY("MONDAY", "星期一", 1),
    TUESDAY("TUESDAY", "星期二", 2),
    WEDNESDAY("WEDNESDAY", "星期三", 3),
    THURSDAY("THURSDAY", "星期四", 4),
    FRIDAY("FRIDAY", "星期五", 5),
    SATURDAY("SATURDAY", "星期六", 6),
    SUNDAY("SUNDAY", "星期日", 7);

    private final String code;
    private final String des;
    private final int weekDay;

    WeekEnum(String code, String des, int weekDay) {
        this.code = code;
        this.des = des;
        this.weekDay = weekDay;
    }

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    public int getWeekDay() {
        return weekDay;
    }

    /**
     * The label of a day's code; an unknown code gives an empty label.
     */
    public static String getDesByCode(String code) {
        // Matching is exact and case-sensitive: "FRIDAY" gives "星期五", while "friday" or a null
        // code matches nothing and gives the empty string.
        return Arrays.stream(values()).filter(week -> week.code.equals(code)).map(WeekEnum::getDes).findFirst().orElse("");
    }
}
