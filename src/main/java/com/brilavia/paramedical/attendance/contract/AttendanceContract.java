/*
 * Declares the attendance layer's contract. Model adds nothing to DataSource, so the repository
 * and the network data source expose the same calls and the repository can forward each one
 * unchanged. Each call returns an Observable of a BaseResponse for attendance records, the upload
 * signature, sign-in logs, behavior texts or schedules.
 */
package com.brilavia.paramedical.attendance.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.attendance.model.entity.AttendanceBehaviorEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceScheduleEntity;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.main.model.entity.OssSignature;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 签到页面接口
 */
public interface AttendanceContract {
    /**
     * Marker interface; it adds nothing to BaseContract.ViewModel.
     */
    interface ViewModel extends BaseContract.ViewModel {
    }

    interface Model extends DataSource {
    }

    /**
     * The schedule queries take a whole Params, and implementations pick out the fields each
     * endpoint needs.
     */
    interface DataSource extends BaseContract.Model {
        /**
         * 获取考勤记录
         */
        Observable<BaseResponse<List<AttendanceEntity>>> getAttendances();

        /**
         * 获取Oss上传凭证
         */
        Observable<BaseResponse<OssSignature>> getSignature();

        /**
         * 上传签到记录
         */
        Observable<BaseResponse<AttendanceEntity>> postAttendances(Params params);

        /**
         * 获取考勤文案
         */
        Observable<BaseResponse<AttendanceBehaviorEntity>> getAttendanceBehaviors();

        /**
         * 获取已排班
         */
        Observable<BaseResponse<List<AttendanceScheduleEntity>>> getMySchedules(Params params);

        /**
         * 获取排班
         */
        Observable<BaseResponse<List<AttendanceScheduleEntity>>> getSchedules(Params params);

    }
}
