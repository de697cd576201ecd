/*
 * Loads schedule entries through the attendance repository, cuts their start and end times down to
 * hour-and-minute form, and publishes the list through a LiveData. The subscription observes on
 * the main thread. A successful response has its entities edited in place before the list is
 * posted, and errors are passed to the base view model's error handler.
 */
package com.brilavia.paramedical.attendance.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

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
import java.util.Objects;

@SuppressLint("CheckResult")
public class AttendanceScheduleViewModel extends CommonViewModel<AttendanceContract.Model> {

    public static final String TAG = "AttendanceScheduleViewModel";
    public MutableLiveData<List<AttendanceScheduleEntity>> scheduleList = new MutableLiveData<>();

    public AttendanceScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected AttendanceContract.Model onCreateModel() {
        return AttendanceRepository.getInstance();
    }

    public void getSchedules(Params params) {
        mModel.getSchedules(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<AttendanceScheduleEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AttendanceScheduleEntity>> response) {
                        List<AttendanceScheduleEntity> scheduleEntities = response.getData();
                        // With no payload the method returns without posting, so observers keep
                        // whatever list they last received.
                        if (Objects.isNull(scheduleEntities)) {
                            return;
                        }
                        // Trim the seconds part from times such as "HH:mm:ss"
                        scheduleEntities.forEach(scheduleEntity -> {
                            // Null or empty times become empty strings so the length checks below
                            // never call length on a null.
                            if (TextUtils.isEmpty(scheduleEntity.getStartTime())) {
                                scheduleEntity.setStartTime("");
                            }
                            if (TextUtils.isEmpty(scheduleEntity.getEndTime())) {
                                scheduleEntity.setEndTime("");
                            }
                            // Only values longer than five characters are cut back to their last
                            // colon: in "08:30:00" the last colon is at index 5, so substring(0,
                            // 5) gives "08:30", while "08:30" is left as it is.
                            if (scheduleEntity.getStartTime().length() > 5) {
                                scheduleEntity.setStartTime(scheduleEntity.getStartTime().substring(0, scheduleEntity.getStartTime().lastIndexOf(":")));
                            }
                            if (scheduleEntity.getEndTime().length() > 5) {
                                scheduleEntity.setEndTime(scheduleEntity.getEndTime().substring(0, scheduleEntity.getEndTime().lastIndexOf(":")));
                            }
                        });
                        // The posted list is the same list object taken from the response, now
                        // holding the trimmed times.
                        scheduleList.postValue(scheduleEntities);
                    }
                }, throwable -> error(throwable));
    }
}
