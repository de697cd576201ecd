/*
 * Turns each contract call into a Retrofit request: feedback goes through the feedback API, and
 * the signature request reuses the main module's API. Both observables subscribe on the io
 * scheduler, so the network work runs off the caller's thread and callers choose their own
 * observation thread.
 */
package com.brilavia.paramedical.feedback.model;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.feedback.contract.ApiFeedback;
import com.brilavia.paramedical.feedback.contract.FeedbackContract;
import com.brilavia.paramedical.main.contract.ApiMain;
import com.brilavia.paramedical.main.model.entity.OssSignature;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FeedbackDataSource implements FeedbackContract.DataSource {
    @Override
    public Observable<BaseResponse> postFeedback(Params params) {
        return HttpHelper.getService(ApiFeedback.class)
                .postFeedback(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<OssSignature>> getSignature() {
        return HttpHelper.getService(ApiMain.class)
                .getSignature()
                .subscribeOn(Schedulers.io());
    }
}
