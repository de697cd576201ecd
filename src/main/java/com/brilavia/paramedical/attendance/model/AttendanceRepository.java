/*
 * Singleton repository for attendance data that forwards every call to one AttendanceDataSource
 * created in its private constructor. View models hold it as their AttendanceContract.Model, so
 * the data source behind it can change without touching them. Nothing is cached or transformed on
 * the way through.
 */
package com.brilavia.paramedical.attendance.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.attendance.contract.AttendanceContract;
import com.brilavia.paramedical.attendance.model.entity.AttendanceBehaviorEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceEntity;
import com.brilavia.paramedical.attendance.model.entity.AttendanceScheduleEntity;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.main.model.entity.OssSignature;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 签到仓库
 */
public class AttendanceRepository extends BaseRepository implements AttendanceContract.Model {
    /**
     * Created lazily by getInstance and kept in this static field from then on.
     */
    private static AttendanceRepository instance = null;

    private AttendanceContract.DataSource dataSource;

    private AttendanceRepository() {
        dataSource = new AttendanceDataSource();
    }

    /**
     * 单例实体
     */
    public static AttendanceRepository getInstance() {
        // The outer check skips locking once the instance exists; the inner one, under the class
        // lock, keeps two racing threads from both constructing it.
        if (instance == null) {
            synchronized (AttendanceRepository.class) {
                if (instance == null) {
                    instance = new AttendanceRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<OssSignature>> getSignature() {
        // Returns the data source's Observable as it is, already set to subscribe on an I/O
        // thread.
        return dataSource.getSignature();
    }

    @Override
    public Observable<BaseResponse<List<AttendanceEntity>>> getAttendances() {
        return dataSource.getAttendances();
    }

    @Override
    public Observable<BaseResponse<AttendanceEntity>> postAttendances(Params params) {
        return dataSource.postAttendances(params);
    }

    @Override
    public Observable<BaseResponse<AttendanceBehaviorEntity>> getAttendanceBehaviors() {
        return dataSource.getAttendanceBehaviors();
    }

    @Override
    public Observable<BaseResponse<List<AttendanceScheduleEntity>>> getMySchedules(Params params) {
        // params is passed through unchanged, and the data source reads startTime and endTime from
        // it.
        return dataSource.getMySchedules(params);
    }

    @Override
    public Observable<BaseResponse<List<AttendanceScheduleEntity>>> getSchedules(Params params) {
        return dataSource.getSchedules(params);
    }
}
