/*
 * Serves the admission data source straight from the network. Each method asks HttpHelper for the
 * Retrofit service (ApiMain for the signature, ApiAdmission for the rest), calls the matching
 * endpoint and subscribes on the io scheduler. Nothing is sent until a caller subscribes.
 */
package com.brilavia.paramedical.admission.model;

import com.brilavia.paramedical.admission.contract.AdmissionContract;
import com.brilavia.paramedical.admission.contract.ApiAdmission;
import com.brilavia.paramedical.admission.model.entity.AdmissionNoticeEntity;
import com.brilavia.paramedical.admission.model.entity.AdmissionPositionEntity;
import com.brilavia.paramedical.admission.model.entity.AdmissionQrCodeEntity;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.main.contract.ApiMain;
import com.brilavia.paramedical.main.model.entity.OssSignature;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 请求数据入口
 */
public class AdmissionDataSource implements AdmissionContract.DataSource {

    @Override
    public Observable<BaseResponse<OssSignature>> getSignature() {
        // Comes from ApiMain rather than ApiAdmission, even though the admission contract lists
        // it.
        return HttpHelper.getService(ApiMain.class)
                .getSignature()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<AdmissionNoticeEntity>> postOcrAdmissionNotice(Params params) {
        // subscribeOn moves only the subscription, so the request runs on an io thread and the
        // results arrive there unless the caller uses observeOn; each subscription sends its own
        // request.
        return HttpHelper.getService(ApiAdmission.class)
                .postOcrAdmissionNotice(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<AdmissionQrCodeEntity>> postAddAdmission(Params params) {
        return HttpHelper.getService(ApiAdmission.class)
                .postAddAdmission(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<AdmissionPositionEntity>>> postAdmissionPositions() {
        return HttpHelper.getService(ApiAdmission.class)
                .postAdmissionPositions()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> postSendAdmissionTask(Long uid) {
        // The raw BaseResponse carries no typed data; the uid goes into the path, so uid 42 posts
        // to worker/v1/admissions/42/tasks.
        return HttpHelper.getService(ApiAdmission.class)
                .postSendAdmissionTask(uid)
                .subscribeOn(Schedulers.io());
    }
}
