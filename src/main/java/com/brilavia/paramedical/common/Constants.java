/*
 * Holds app-wide constants: server addresses built from one domain, date and time formatters, and
 * fixed keys and header names used by other classes.
 */
package com.brilavia.paramedical.common;

import java.time.format.DateTimeFormatter;

public class Constants {

    public static final String SCHEME_HTTP = "http";
    public static final String SCHEME_HTTPS = "https";

    public static final String URI_SCHEME_TCP = "tcp://";
    public static final String URI_SCHEME_HTTP = "http://";
    public static final String URI_SCHEME_HTTPS = "https://";

    public static final String DOMAIN = "paramedic.example";
    public static final String PORT_MQTT = ":1883";
    public static final String BASE_URL_HTTP = URI_SCHEME_HTTPS + DOMAIN;
    public static final String BASE_URL_MQTT = URI_SCHEME_TCP + DOMAIN + PORT_MQTT;
    /**
     * Both start with a space so they can be appended to a yyyy-MM-dd date to give a string in
     * dateTimeFormat's pattern.
     */
    public static final String TIME_HMS = " 00:00:00";
    public static final String MAX_TIME_HMS = " 23:59:59";
    public static final String KEY = "key";
    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("HH:mm:ss");
    public static final String HTTP_HEADER_X_HOSPITAL = "X-Hospital";
    public static final String CODE = "code";
    public static final String OBJECT = "object";
    /**
     * Not final, so it can be changed at runtime, and it starts empty.
     */
    public static  String CID = "";
}
