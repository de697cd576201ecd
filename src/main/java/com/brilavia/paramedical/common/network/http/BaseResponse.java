/*
 * Gson fills the public fields by name, and the accessors expose the same fields. isSuccessful is
 * the single test callers use. The constructors and success build envelopes locally, with
 * UNKNOW_ERROR as the code of a failure that has only a message.
 */
package com.brilavia.paramedical.common.network.http;

import java.io.Serializable;

/**
 * Response envelope of the backend: a status code, its message and the payload in data.
 */
public class BaseResponse<T> implements Serializable {
    public static final Integer UNKNOW_ERROR = -1;
    public static final Integer SUCCESS = 200;
    /**
     * Sent as the HTTP status when the session is gone; HeaderInterceptor then logs out.
     */
    public static final Integer LOGOUT = 401;

    public Integer code;
    public String message;
    public T data;

    public BaseResponse() {
    }

    public BaseResponse(int code) {
        this.code = code;
    }

    public BaseResponse(String message) {
        this(UNKNOW_ERROR, message);
    }

    public BaseResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Wraps data with code 200, as if it came from the backend.
     */
    public static <T> BaseResponse<T> success(T data) {
        BaseResponse<T> response = new BaseResponse<>(SUCCESS, "成功");
        response.setData(data);
        return response;
    }

    /**
     * SUCCESS.equals(code) compares Integer values and returns false for a null code instead of
     * throwing; only 200 counts as success.
     */
    public boolean isSuccessful() {
        return SUCCESS.equals(code);
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
