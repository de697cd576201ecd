/*
 * Converts between objects and JSON with Gson, logging any failure and returning null instead of
 * throwing. In both directions a String passes through unchanged, so it is never quoted as a JSON
 * string or parsed.
 */
package com.brilavia.paramedical.common.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

/**
 * 处理json相关
 * json->object:gson.fromJson(String,TypeToken<T>.getType())
 * json->object:gson.fromJson(String,T.class)
 */
public class JsonHelper {

    /**
     * One shared Gson instance serves the compact and parsing methods; object2FormatJson builds a
     * new pretty-printing Gson on every call.
     */
    private static Gson gson;

    static {
        gson = new Gson();

    }

    /**
     * Object to String
     *
     * @return String
     */
    public static <T> String object2Json(T t) {
        if (t == null) return null;
        try {
            if (t instanceof String) return (String) t;
            return gson.toJson(t);
        } catch (Exception e) {
            Logger.w("parse object to String exception, error:%s", e);
        }
        return null;
    }
    public static <T> String object2FormatJson(T t) {
        if (t == null) return null;
        try {
            if (t instanceof String) return (String) t;
            return new GsonBuilder().setPrettyPrinting().create().toJson(t);
        } catch (Exception e) {
            Logger.w("parse object to String exception, error:%s", e);
        }
        return null;
    }

    /**
     * String to Object
     */
    public static <T> T json2Object(String json, TypeToken<T> typeToken) {
        if (json == null || typeToken == null) return null;
        try {
            // When the target type is String, the input is returned as it is; for example, abc
            // comes back as abc instead of failing to parse.
            if (typeToken.getType().equals(String.class)) return (T) json;
            return gson.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            Logger.w("parse String to Object exception, String:%s, TypeToken<T>:%s, error:%s", json, typeToken.getType(), e);
        }
        return null;
    }

    /**
     * Unlike the TypeToken overload, this one has no null check and no String shortcut, and it
     * reports failures with printStackTrace instead of Logger; either way the result on failure is
     * null.
     */
    public static <T> T json2Object(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
