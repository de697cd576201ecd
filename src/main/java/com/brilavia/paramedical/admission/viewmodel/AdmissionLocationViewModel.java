/*
 * Loads the list of admission positions from the shared admission repository and exposes it
 * through admissionPositionList for a location screen to observe; failures go to the inherited
 * error handler.
 */
package com.brilavia.paramedical.admission.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.admission.contract.AdmissionContract;
import com.brilavia.paramedical.admission.model.AdmissionRepository;
import com.brilavia.paramedical.admission.model.entity.AdmissionPositionEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AdmissionLocationViewModel extends CommonViewModel<AdmissionContract.Model> {

    public static final String TAG = "AdmissionLocationViewModel";

    /**
     * Has no value until the first successful response from postAdmissionPositions.
     */
    public MutableLiveData<List<AdmissionPositionEntity>> admissionPositionList = new MutableLiveData<>();

    public AdmissionLocationViewModel(Application application) {
        super(application);
    }

    @Override
    protected AdmissionContract.Model onCreateModel() {
        return AdmissionRepository.getInstance();
    }

    /**
     * Each call issues a new request and posts its data when it succeeds, so the response posted
     * last is the one observers keep.
     */
    public void postAdmissionPositions() {
        mModel.postAdmissionPositions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<AdmissionPositionEntity>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<AdmissionPositionEntity>> response) {
                        admissionPositionList.postValue(response.getData());
                    }
                }, this::error);
    }
}
