/*
 * Serializable generic holder for a response with a status, an info code and a payload kept in the
 * lives field, with SUCCESS and UNKNOW_ERROR as status values. Its toString serializes the whole
 * object through JsonHelper and logs that JSON as a side effect.
 */
package com.brilavia.paramedical.common.network.http;

import com.brilavia.paramedical.common.helper.JsonHelper;
import com.orhanobut.logger.Logger;

import java.io.Serializable;

public class GaodeResponse<T> implements Serializable {
    public static final Integer UNKNOW_ERROR = -1;
    public static final Integer SUCCESS = 1;

    public Integer status;
    public Integer infocode;
    public T lives;


    public GaodeResponse(){

    }

    public GaodeResponse(int status) {
        this.status = status;
    }

    /**
     * Copies only the payload, so status and infocode are null in the copy that newBuilder
     * returns.
     */
    public GaodeResponse(GaodeResponse<T> source) {
        this.lives = source.lives;
    }

    public GaodeResponse<T> newBuilder() {
        return new GaodeResponse<>(this);
    }

    public T getLives() {
        return lives;
    }

    public void setLives(T lives) {
        this.lives = lives;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getInfocode() {
        return infocode;
    }

    public void setInfocode(Integer infocode) {
        this.infocode = infocode;
    }

    @Override
    public String toString() {
        String object2Json = JsonHelper.object2Json(this);
        Logger.d("响应json==>" + object2Json);
        return object2Json;
    }
}
