/*
 * Requests a list of schedule entries through the shared attendance repository's getMySchedules
 * call and exposes it through a LiveData for the screen to observe. The result is handled on the
 * main thread, the response payload is posted as it comes, and failures go to the base view
 * model's error handler.
 */
package com.brilavia.paramedical.attendance.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.attendance.contract.AttendanceContract;
import com.brilavia.paramedical.attendance.model.AttendanceRepository;
import com.brilavia.paramedical.attendance.model.entity.AttendanceScheduleEntity;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

@SuppressLint("CheckResult")
public class AttendanceMyScheduleViewModel extends CommonViewModel<AttendanceContract.Model> {
    public static final String TAG = "AttendanceMyScheduleViewModel";

    /**
     * Receives the list from each successful request, and a later request replaces the earlier
     * value rather than adding to it.
     */
    public MutableLiveData<List<AttendanceScheduleEntity>> scheduleList = new MutableLiveData<>();
    public AttendanceMyScheduleViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    protected AttendanceContract.Model onCreateModel() {
        return AttendanceRepository.getInstance();
    }

    public void getMySchedules(Params params) {
        mModel.getMySchedules(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<AttendanceScheduleEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AttendanceScheduleEntity>> response) {
                        // Posts whatever getData returns, with no null check and no time trimming,
                        // unlike getSchedules in the schedule view model.
                        scheduleList.postValue(response.getData());
                    }
                }, throwable -> error(throwable));
    }
}
