/*
 * Retrofit service with one GET call that returns the initializer payload, wrapped in the common
 * response envelope, as an RxJava stream.
 */
package com.brilavia.paramedical.navigation.contract;

import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.work.model.entity.InitializerEntity;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface ApiNavigation {

    @GET("worker/v1/initializer")
    Observable<BaseResponse<InitializerEntity>> getInitializer();

}
