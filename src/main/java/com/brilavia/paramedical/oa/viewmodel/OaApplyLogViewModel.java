/*
 * Fetches OA application records through the shared repository and publishes them to three
 * LiveData fields that the screen observes. Each method takes the repository's observable, moves
 * delivery to the main thread and posts the response data. getMyPromoters fills applyLogList,
 * getMyApplys fills approvalLogList, and putExamine posts the single returned record to applyLog.
 * Only putExamine passes its failures to error.
 */
package com.brilavia.paramedical.oa.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.oa.contract.OaContract;
import com.brilavia.paramedical.oa.entity.OaApplyLogEntity;
import com.brilavia.paramedical.oa.model.OaRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class OaApplyLogViewModel extends CommonViewModel<OaContract.Model> {
    public MutableLiveData<List<OaApplyLogEntity>> applyLogList = new MutableLiveData<>();
    public MutableLiveData<List<OaApplyLogEntity>> approvalLogList = new MutableLiveData<>();
    public MutableLiveData<OaApplyLogEntity> applyLog = new MutableLiveData<>();

    public OaApplyLogViewModel(Application application) {
        super(application);
    }

    @Override
    protected OaContract.Model onCreateModel() {
        // Every instance of this view model gets the same repository singleton, so they all share
        // one data layer.
        return OaRepository.getInstance();
    }

    public void getMyPromoters(final Params params) {
        mModel.getMyPromoters(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<OaApplyLogEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<OaApplyLogEntity>> response) {
                        // postValue can be called from any thread; if several values are posted
                        // before the main thread runs, observers see only the latest one.
                        applyLogList.postValue(response.getData());
                    }
                });
    }

    public void getMyApplys(final Params params) {
        mModel.getMyApplys(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<OaApplyLogEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<OaApplyLogEntity>> response) {
                        approvalLogList.postValue(response.getData());
                    }
                });
    }

    public void putExamine(final Params params) {
        // Unlike the two list loaders, this call passes a second callback, so a failed examine
        // request reaches error.
        mModel.putExamine(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<OaApplyLogEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<OaApplyLogEntity> response) {
                        applyLog.postValue(response.getData());
                    }
                }, this::error);
    }
}
