/*
 * Adds two strings to BaseResponse. Their setters return this so calls chain, as in
 * BasePayload.success(data).setUid(id).setUri(topic).
 */
package com.brilavia.paramedical.common.network.mqtt;

import com.brilavia.paramedical.common.network.http.BaseResponse;

/**
 * Payload of a published message: the response envelope, with the message's uid and the topic it
 * went to as uri.
 */
public class BasePayload<T> extends BaseResponse<T> {
    private String uid;
    private String uri;

    /**
     * Hides BaseResponse.success and, unlike it, leaves message null.
     */
    public static <T> BasePayload<T> success(T data) {
        BasePayload<T> payload = new BasePayload<>();
        payload.setCode(SUCCESS);
        payload.setData(data);
        return payload;
    }

    public String getUid() {
        return uid;
    }

    public BasePayload<T> setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getUri() {
        return uri;
    }

    public BasePayload<T> setUri(String uri) {
        this.uri = uri;
        return this;
    }
}
