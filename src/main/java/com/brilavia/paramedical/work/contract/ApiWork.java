/*
 * Declares the Retrofit HTTP endpoints for the work home screen: notices, weather lookup, pending
 * approval count, and posting and listing attendances. Each call returns an RxJava Observable that
 * emits the parsed response once subscribed; the data source chooses the base URL and threading.
 */
package com.brilavia.paramedical.work.contract;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.GaodeResponse;
import com.brilavia.paramedical.work.model.entity.AttendanceEntity;
import com.brilavia.paramedical.work.model.entity.NoticeEntity;
import com.brilavia.paramedical.work.model.entity.WeatherEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiWork {

    @GET("worker/v1/notices")
    Observable<BaseResponse<List<NoticeEntity>>> getNotices(
            @Query("status") String status,
            @Query("enabled") boolean enabled
    );

    /**
     * Served by a third-party weather service instead of the app backend, so it returns
     * GaodeResponse and is created against a separate base URL.
     */
    @GET("v3/weather/weatherInfo")
    Observable<GaodeResponse<List<WeatherEntity>>> getWeatherInfo(
            @Query("key") String key,
            @Query("city") String city,
            @Query("extensions") String extensions
    );

    @GET("/worker/v1/users/my/applys/quantity")
    Observable<BaseResponse<String>> getApplyQuantity();

    @POST("worker/v1/attendances")
    Observable<BaseResponse> postAttendances(
            @Body Params params
    );

    @GET("worker/v1/attendances")
    Observable<BaseResponse<List<AttendanceEntity>>> getAttendances();


}
