/*
 * Performs the network calls for the work module: each method builds a Retrofit service, issues
 * one request and moves the subscription onto the IO scheduler, leaving the caller to choose where
 * results are observed. Weather goes through a separate helper for the third-party service; the
 * other calls use the main backend helper.
 */
package com.brilavia.paramedical.work.model;

import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.GaodeResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.common.network.http.HttpThirdHelper;
import com.brilavia.paramedical.navigation.contract.ApiNavigation;
import com.brilavia.paramedical.work.contract.ApiWork;
import com.brilavia.paramedical.work.contract.WorkContract;
import com.brilavia.paramedical.work.model.entity.InitializerEntity;
import com.brilavia.paramedical.work.model.entity.NoticeEntity;
import com.brilavia.paramedical.work.model.entity.WeatherEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 数据来源
 */
public class WorkDataSource implements WorkContract.DataSource {

    /**
     * 系统初始化接口
     */
    @Override
    public Observable<BaseResponse<InitializerEntity>> getInitializer() {
        // The initializer endpoint is declared on the navigation API interface, not ApiWork, yet
        // is exposed here so the work module can call it.
        return HttpHelper.getService(ApiNavigation.class)
                .getInitializer()
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取天气信息
     */
    @Override
    public Observable<GaodeResponse<List<WeatherEntity>>> getWeatherInfo(String city) {
        // Queries the weather service with a fixed key and the fixed extensions value base; only
        // the city varies between calls.
        return HttpThirdHelper.getService(ApiWork.class, "https://restapi.amap.com/")
                .getWeatherInfo("YOUR_AMAP_KEY", city, "base")
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取通知列表
     */
    @Override
    public Observable<BaseResponse<List<NoticeEntity>>> getNotices() {
        return HttpHelper.getService(ApiWork.class)
                .getNotices("RELEASE", true)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取审批数量
     */
    @Override
    public Observable<BaseResponse<String>> getApplyQuantity() {
        return HttpHelper.getService(ApiWork.class)
                .getApplyQuantity()
                .subscribeOn(Schedulers.io());
    }

}
