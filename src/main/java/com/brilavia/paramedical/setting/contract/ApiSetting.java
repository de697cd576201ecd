/*
 * Retrofit service with two POST endpoints, register and login. Each sends its Params as the
 * request body and returns an observable BaseResponse that wraps an account entity.
 */
package com.brilavia.paramedical.setting.contract;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.login.model.AccountEntity;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiSetting {

    @POST("worker/v1/register")
    Observable<BaseResponse<AccountEntity>> postRegister(@Body Params params);

    @POST("worker/v1/login")
    Observable<BaseResponse<AccountEntity>> postLogin(@Body Params params);
}
