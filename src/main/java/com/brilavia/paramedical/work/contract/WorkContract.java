/*
 * Groups the work module contracts: Model adds nothing to DataSource, so the repository and the
 * data source expose the same four observable calls, and the view model side extends the framework
 * base without extra methods.
 */
package com.brilavia.paramedical.work.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.GaodeResponse;
import com.brilavia.paramedical.work.model.entity.InitializerEntity;
import com.brilavia.paramedical.work.model.entity.NoticeEntity;
import com.brilavia.paramedical.work.model.entity.WeatherEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface WorkContract {

    interface ViewModel extends BaseContract.ViewModel {

    }

    interface Model extends DataSource {
    }

    /**
     * Only getWeatherInfo takes input, the city to look up; the other three take no arguments, so
     * any filters are fixed by the implementation.
     */
    interface DataSource extends BaseContract.Model {

        /**
         * 系统初始化接口
         */
        Observable<BaseResponse<InitializerEntity>> getInitializer();

        /**
         * 获取天气信息
         */
        Observable<GaodeResponse<List<WeatherEntity>>> getWeatherInfo(String city);

        /**
         * 获取通知列表
         */
        Observable<BaseResponse<List<NoticeEntity>>> getNotices();

        /**
         * 获取审批数量
         */
        Observable<BaseResponse<String>> getApplyQuantity();

    }


}
