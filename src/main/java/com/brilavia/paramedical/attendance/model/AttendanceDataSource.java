/*
 * Network implementation of the attendance data source. Each method obtains a service from
 * HttpHelper, calls one endpoint and subscribes it on Schedulers.io(). Callers choose the thread
 * they observe on, as the view models do with AndroidSchedulers.mainThread(). Nothing is cached
 * here, so every subscription issues a new request.
 */
package com.brilavia.paramedical.attendance.model;

import com.brilavia.paramedical.attendance.contract.ApiAttendance;
import com.brilavia.paramedical.attendance.contract.AttendanceContract;
import com.brilavia.paramedical.attendance.model.entity.AttendanceBehaviorEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceScheduleEntity;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.main.contract.ApiMain;
import com.brilavia.paramedical.main.model.entity.OssSignature;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 请求数据入口
 */
public class AttendanceDataSource implements AttendanceContract.DataSource {
    @Override
    public Observable<BaseResponse<List<AttendanceEntity>>> getAttendances() {
        // subscribeOn makes the request run on an I/O thread, whatever thread subscribes.
        return HttpHelper.getService(ApiAttendance.class)
                .getAttendances()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<OssSignature>> getSignature() {
        // The upload signature comes from the main API service, not the attendance one.
        return HttpHelper.getService(ApiMain.class)
                .getSignature()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<AttendanceEntity>> postAttendances(Params params) {
        // The whole Params object is sent as the request body.
        return HttpHelper.getService(ApiAttendance.class)
                .postAttendances(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<AttendanceBehaviorEntity>> getAttendanceBehaviors() {
        return HttpHelper.getService(ApiAttendance.class)
                .getAttendanceBehaviors()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<AttendanceScheduleEntity>>> getMySchedules(Params params) {
        // Only startTime and endTime are read from params; they become query parameters of the
        // request.
        return HttpHelper.getService(ApiAttendance.class)
                .getMySchedules(params.startTime, params.endTime)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<AttendanceScheduleEntity>>> getSchedules(Params params) {
        // Only params.month is read, and it is sent as the month query parameter.
        return HttpHelper.getService(ApiAttendance.class)
                .getSchedules(params.month)
                .subscribeOn(Schedulers.io());
    }
}
