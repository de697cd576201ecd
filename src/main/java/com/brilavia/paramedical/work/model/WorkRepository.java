/*
 * Gives the work module one shared entry point that forwards each request unchanged to a
 * WorkDataSource, so view models depend on the Model contract while network details stay in the
 * data source. The single instance is created lazily on the first getInstance call and, being
 * static and never reset, lasts for the process.
 */
package com.brilavia.paramedical.work.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.GaodeResponse;
import com.brilavia.paramedical.work.contract.WorkContract;
import com.brilavia.paramedical.work.model.entity.InitializerEntity;
import com.brilavia.paramedical.work.model.entity.NoticeEntity;
import com.brilavia.paramedical.work.model.entity.WeatherEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 中间调度，将请求转发给数据来源
 */
public class WorkRepository extends BaseRepository implements WorkContract.Model {

    private static WorkRepository instance;

    /**
     * Created once in the private constructor and never replaced, so every call on the singleton
     * goes through the same data source.
     */
    private WorkContract.DataSource dataSource;

    private WorkRepository() {
        dataSource = new WorkDataSource();
    }

    /**
     * The outer null check skips locking once the instance exists; the inner one, under the class
     * lock, stops two threads that both saw null from building two repositories.
     */
    public static WorkRepository getInstance() {
        if (instance == null) {
            synchronized (WorkRepository.class) {
                if (instance == null) {
                    instance = new WorkRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 系统初始化接口
     */
    @Override
    public Observable<BaseResponse<InitializerEntity>> getInitializer() {
        return dataSource.getInitializer();
    }

    /**
     * 获取天气信息
     */
    @Override
    public Observable<GaodeResponse<List<WeatherEntity>>> getWeatherInfo(String city) {
        return dataSource.getWeatherInfo(city);
    }

    /**
     * 获取通知列表
     */
    @Override
    public Observable<BaseResponse<List<NoticeEntity>>> getNotices() {
        return dataSource.getNotices();
    }

    /**
     * 获取审批数量
     */
    @Override
    public Observable<BaseResponse<String>> getApplyQuantity() {
        return dataSource.getApplyQuantity();
    }

}
