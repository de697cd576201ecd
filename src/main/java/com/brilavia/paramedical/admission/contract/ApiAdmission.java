package com.brilavia.paramedical.admission.contract;

import com.brilavia.paramedical.admission.model.entity.AdmissionNoticeEntity;
import com.brilavia.paramedical.admission.model.entity.AdmissionPositionEntity;
import com.brilavia.paramedical.admission.model.entity.AdmissionQrCodeEntity;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 入院接口，医院由X-Hospital指定
 */
public interface ApiAdmission {

    /**
     * 识别入院通知书图片（ocrUrl）
     */
    @POST("worker/v1/admissions/notices/ocr")
    Observable<BaseResponse<AdmissionNoticeEntity>> postOcrAdmissionNotice(@Body Params params);

    /**
     * 新增入院记录，返回其二维码
     */
    @POST("worker/v1/admissions")
    Observable<BaseResponse<AdmissionQrCodeEntity>> postAddAdmission(@Body Params params);

    /**
     * 获取入院地点
     */
    @POST("worker/v1/admissions/positions")
    Observable<BaseResponse<List<AdmissionPositionEntity>>> postAdmissionPositions();

    /**
     * 发送入院任务
     */
    @POST("worker/v1/admissions/{uid}/tasks")
    Observable<BaseResponse> postSendAdmissionTask(@Path("uid") Long uid);
}
