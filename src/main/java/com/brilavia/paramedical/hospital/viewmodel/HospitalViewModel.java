/*
 * Holds the hospital list for the screens that share this view model. It loads the list from
 * HospitalRepository and publishes the result through a LiveData that fragments observe. Failures
 * go to the inherited error handler rather than into the LiveData.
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

import java.util.List;

public class HospitalViewModel extends CommonViewModel<HospitalContract.Model> {
    public static final String TAG = HospitalViewModel.class.getSimpleName();
    private MutableLiveData<List<HospitalEntity>> hospitals = new MutableLiveData<>();

    public HospitalViewModel(Application application) {
        super(application);
    }

    /**
     * Returned as MutableLiveData, so callers can also push values into it, not only observe it.
     */
    public MutableLiveData<List<HospitalEntity>> hospitals() {
        return hospitals;
    }

    @Override
    protected HospitalContract.Model onCreateModel() {
        return HospitalRepository.getInstance();
    }

    public void getHospitals(Params params) {
        mModel.getHospitals(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<HospitalEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HospitalEntity>> response) {
                        // Posts the response data as it is, so observers receive null when the
                        // response carries no data.
                        hospitals().postValue(response.getData());
                    }
                }, throwable -> error(throwable));
    }
}
