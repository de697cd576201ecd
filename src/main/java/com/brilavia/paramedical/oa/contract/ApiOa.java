/*
 * Declares the Retrofit HTTP endpoints of the approval workflow. They cover listing modules,
 * fetching a module's flow, submitting applications, examining and approving them, listing the
 * user's own applications, and listing instances. Each method returns an RxJava Observable of
 * BaseResponse, so callers pick the threads and check success themselves. Every path starts with
 * "/", so Retrofit resolves it against the host root of the base URL instead of appending it to
 * the base URL's path.
 */
package com.brilavia.paramedical.oa.contract;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.model.entity.BaseEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.oa.entity.OaApplyLogEntity;
import com.brilavia.paramedical.oa.entity.OaAuditModuleEntity;
import com.brilavia.paramedical.oa.entity.OaInstanceEntity;
import com.brilavia.paramedical.oa.enums.OaApplyStatusEnum;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit sends the enum in getMyApplys as a string, by default its constant name such as PASSED,
 * and leaves null query values out of the URL. postUserApply and putApplys use v2 paths and a raw
 * BaseResponse with no typed data, while the other calls use v1 paths.
 */
public interface ApiOa {

    /**
     * 获取员工流程审批信息
     */
    @GET("/worker/v1/module")
    Observable<BaseResponse<List<BaseEntity>>> getModules();

    /**
     * 获取审批流程详情
     */
    @GET("/worker/v1/flow/{moduleId}")
    Observable<BaseResponse<OaAuditModuleEntity>> getModuleFlowDetail(@Path("moduleId") String moduleId);

    /**
     * 用户发起申请
     */
    @POST("/worker/v2/users/applys")
    Observable<BaseResponse> postUserApply(@Body Params params);

    /**
     * 查询我的审核
     */
    @GET("/worker/v1/users/my/applys")
    Observable<BaseResponse<List<OaApplyLogEntity>>> getMyApplys(@Query("page") int page,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("applyStatus") OaApplyStatusEnum applyStatus,
                                                                 @Query("instanceInvolvedType") String instanceInvolvedType);

    /**
     * 查询我的发起
     */
    @GET("/worker/v1/users/my/promoter")
    Observable<BaseResponse<List<OaApplyLogEntity>>> getMyPromoters(@Query("page") int page,
                                                                 @Query("pageSize") int pageSize);

    /**
     * 获取审批详情
     */
    @GET("/worker/v1/users/{uid}")
    Observable<BaseResponse<OaApplyLogEntity>> getUserInfo(@Path("uid") String uid);

    /**
     * 审核操作
     */
    @PUT("/worker/v1/users/examine/{uid}")
    Observable<BaseResponse<OaApplyLogEntity>> putExamine(@Path("uid") Long uid, @Body Params params);

    /**
     * 领导审批(通过/拒绝)
     */
    @PUT("/worker/v2/users/applys/{uid}")
    Observable<BaseResponse> putApplys(@Path("uid") Long uid, @Body Params params);

    /**
     * 获取实例
     */
    @GET("/worker/v1/instances")
    Observable<BaseResponse<List<OaInstanceEntity>>> getInstances();

}
