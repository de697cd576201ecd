/*
 * Retrofit declaration for submitting feedback: the Params object becomes the request body of a
 * POST to the worker feedback endpoint.
 */
package com.brilavia.paramedical.feedback.contract;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiFeedback {

    @POST("worker/v1/feedbacks")
    Observable<BaseResponse> postFeedback(@Body Params params);
}
