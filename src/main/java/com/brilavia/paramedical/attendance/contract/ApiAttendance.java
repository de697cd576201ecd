package com.brilavia.paramedical.attendance.contract;

import com.brilavia.paramedical.attendance.model.entity.AttendanceBehaviorEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceScheduleEntity;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 考勤接口
 */
public interface ApiAttendance {

    /**
     * 获取考勤记录
     */
    @GET("worker/v1/attendances")
    Observable<BaseResponse<List<AttendanceEntity>>> getAttendances();

    /**
     * 上传签到记录
     */
    @POST("worker/v3/attendances/logs")
    Observable<BaseResponse<AttendanceEntity>> postAttendances(@Body Params bodyparams);

    /**
     * 获取考勤文案
     */
    @GET("worker/v2/attendanceLogs/behaviors")
    Observable<BaseResponse<AttendanceBehaviorEntity>> getAttendanceBehaviors();

    /**
     * 获取可签到排班
     */
    @GET("worker/v2/mySchedules")
    Observable<BaseResponse<List<AttendanceScheduleEntity>>> getMySchedules(@Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 获取排班
     */
    @GET("worker/v2/users/schedules")
    Observable<BaseResponse<List<AttendanceScheduleEntity>>> getSchedules(@Query("month") String month);

}
