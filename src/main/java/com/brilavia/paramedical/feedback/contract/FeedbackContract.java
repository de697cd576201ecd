/*
 * Groups the feedback module's layer interfaces: DataSource declares the feedback submission and
 * the OSS signature request, Model inherits them unchanged for the repository, and ViewModel adds
 * nothing to the base contract.
 */
package com.brilavia.paramedical.feedback.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.main.model.entity.OssSignature;

import io.reactivex.rxjava3.core.Observable;

public interface FeedbackContract {
    interface DataSource extends BaseContract.Model {

        Observable<BaseResponse> postFeedback(Params params);

        Observable<BaseResponse<OssSignature>> getSignature();
    }

    interface Model extends DataSource {

    }

    interface ViewModel extends BaseContract.ViewModel {

    }
}
