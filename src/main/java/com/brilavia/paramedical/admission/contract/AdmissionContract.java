/*
 * Declares the admission calls as RxJava observables of BaseResponse: a signature, a notice entity
 * from params, a QR code entity for an added admission, the position list, and an untyped response
 * for sending a task by uid. Model adds nothing to DataSource, so the repository and the network
 * source share one set of methods.
 */
package com.brilavia.paramedical.admission.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.admission.model.entity.AdmissionNoticeEntity;
import com.brilavia.paramedical.admission.model.entity.AdmissionPositionEntity;
import com.brilavia.paramedical.admission.model.entity.AdmissionQrCodeEntity;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.main.model.entity.OssSignature;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 入院页面接口
 */
public interface AdmissionContract {

    interface Model extends DataSource {
    }

    interface DataSource extends BaseContract.Model {
        Observable<BaseResponse<OssSignature>> getSignature();

        Observable<BaseResponse<AdmissionNoticeEntity>> postOcrAdmissionNotice(Params params);

        Observable<BaseResponse<AdmissionQrCodeEntity>> postAddAdmission(Params params);

        Observable<BaseResponse<List<AdmissionPositionEntity>>> postAdmissionPositions();

        Observable<BaseResponse> postSendAdmissionTask(Long uid);
    }
}
