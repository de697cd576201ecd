/*
 * Loads a single hospital and submits an application through HospitalRepository, reporting each
 * success through its own LiveData. The hospital LiveData carries the loaded entity. The applys
 * LiveData carries no value and only signals that a submission succeeded. Both requests deliver
 * their results on the main thread.
 */
package com.brilavia.paramedical.hospital.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.hospital.contract.HospitalContract;
import com.brilavia.paramedical.hospital.model.HospitalRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class QrHospitalViewModel extends CommonViewModel<HospitalContract.Model> {
    public static final String TAG = QrHospitalViewModel.class.getSimpleName();
    private MutableLiveData<HospitalEntity> hospital = new MutableLiveData<>();
    /**
     * Typed Void, so the only value it can hold is null; observers react to the change itself, not
     * to its content.
     */
    private MutableLiveData<Void> applys = new MutableLiveData<>();

    public QrHospitalViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<HospitalEntity> hospital() {
        return hospital;
    }

    public MutableLiveData<Void> applys() {
        return applys;
    }

    @Override
    protected HospitalContract.Model onCreateModel() {
        return HospitalRepository.getInstance();
    }

    public void getHospital(Params params) {
        mModel.getHospital(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<HospitalEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<HospitalEntity> response) {
                        // postValue defers delivery to a later main-loop pass even though this
                        // callback already runs on the main thread; if several values arrive
                        // first, only the latest is delivered.
                        hospital().postValue(response.getData());
                    }
                });
    }

    public void postApply(Params params) {
        mModel.postApply(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Posting null is the success signal for postApply.
                        applys().postValue(null);
                    }
                });
    }
}
