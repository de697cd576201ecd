/*
 * Loads hospital lists through the NavigationContract.Model repository and publishes them as
 * LiveData for observers to watch. getHospitals and getJoinHospitals make the same model request
 * but post into different LiveData: hospitals, read through hospitals(), and joinHospitals. This
 * lets two screens or views follow their own result. getApplysHospitals fills applyHospitals from
 * a separate request. Each result is observed on the Android main thread, and both unsuccessful
 * responses and stream errors go to the inherited error handling.
 */
package com.brilavia.paramedical.navigation.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.hospital.model.entity.ApplysHospitalEntity;
import com.brilavia.paramedical.navigation.contract.NavigationContract;
import com.brilavia.paramedical.navigation.model.NavigationRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;

public class NavigationViewModel extends CommonViewModel<NavigationContract.Model> {
    public final String TAG = NavigationViewModel.class.getSimpleName();
    public NavigationViewModel(Application application) {
        super(application);
    }

    /**
     * Private, so outside code reads it only through hospitals(); only getHospitals fills it.
     */
    private MutableLiveData<List<HospitalEntity>> hospitals = new MutableLiveData<>();
    public MutableLiveData<List<ApplysHospitalEntity>> applyHospitals = new MutableLiveData<>();
    public MutableLiveData<List<HospitalEntity>> joinHospitals = new MutableLiveData<>();

    public MutableLiveData<List<HospitalEntity>> hospitals() {
        return hospitals;
    }

    @Override
    protected NavigationContract.Model onCreateModel() {
        // Every instance of this view model gets the same repository instance from getInstance().
        return NavigationRepository.getInstance();
    }

    public void getHospitals(Params params){

        addDisposable(mModel.getHospitals(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response that arrives but reports failure goes to error(response);
                    // exceptions raised in the stream arrive instead at the second lambda.
                    if (response.isSuccessful()) {
                        hospitals().postValue(response.getData());
                    } else {
                        error(response);
                    }
                }, throwable ->  {
                    error(throwable);
                }));
    }

    public void getJoinHospitals(Params params){
        // A null argument is replaced by Params.getInstance(), so callers may pass null here.
        if (Objects.isNull(params)){
            params = Params.getInstance();
        }
        // With no model set, the method returns without making a request and joinHospitals keeps
        // its old value.
        if (Objects.isNull(mModel)) {
            return;
        }
        addDisposable(mModel.getHospitals(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        // This is the same request as getHospitals, but the result goes to
                        // joinHospitals, so observers of hospitals() are not notified.
                        joinHospitals.postValue(response.getData());
                    } else {
                        error(response);
                    }
                }, throwable ->  {
                    error(throwable);
                }));
    }

    public void getApplysHospitals() {
        // Always requests with Params.getInstance(); callers cannot supply their own parameters.
        mModel.getApplysHospitals(Params.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<ApplysHospitalEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ApplysHospitalEntity>> response) {
                        // The data replaces whatever list applyHospitals held before, and
                        // observers receive it on their next dispatch.
                        applyHospitals.postValue(response.getData());
                    }
                }, throwable -> {
                    error(throwable);
                });
    }
}
