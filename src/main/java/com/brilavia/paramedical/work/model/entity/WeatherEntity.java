/*
 * A serializable bean with Lombok accessors; every field, temperature included, is held as a
 * String.
 */
package com.brilavia.paramedical.work.model.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 天气服务的实况天气
 */
@Data
public class WeatherEntity implements Serializable {
    private String province;
    private String city;
    private String adcode;
    private String weather;
    private String temperature;
}
