/*
 * Declares a Retrofit GET to worker/v1/hospitals that sends page and pageSize as query parameters
 * and emits the parsed reply, a BaseResponse holding a list of EventEntity, as an Observable.
 */
package com.brilavia.paramedical.event.contract;

import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.event.model.entity.EventEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiHome {

    /**
     * 医护平台事件
     *
     * @param page     页码
     * @param pageSize 条目数量
     */
    @GET("worker/v1/hospitals")
    Observable<BaseResponse<List<EventEntity>>> getPlatforms(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

}
