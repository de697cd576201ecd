/*
 * Implements the OA data-source contract by forwarding each call to the ApiOa service returned by
 * HttpHelper.getService, picking out the Params fields that each endpoint takes as arguments.
 * Every returned Observable has subscribeOn(Schedulers.io()), so the request work starts on
 * RxJava's IO scheduler once it is subscribed. The thread that receives results is left to the
 * caller.
 */
package com.brilavia.paramedical.oa.model;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.model.entity.BaseEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.oa.contract.ApiOa;
import com.brilavia.paramedical.oa.contract.OaContract;
import com.brilavia.paramedical.oa.entity.OaApplyLogEntity;
import com.brilavia.paramedical.oa.entity.OaAuditModuleEntity;
import com.brilavia.paramedical.oa.entity.OaInstanceEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class OaDataSource implements OaContract.DataSource {

    @Override
    public Observable<BaseResponse<List<OaApplyLogEntity>>> getMyPromoters(Params query){
        // Only page and pageSize are read from the query; any other Params fields are ignored for
        // this list.
        return HttpHelper.getService(ApiOa.class).getMyPromoters(query.page, query.pageSize).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<OaApplyLogEntity>>> getMyApplys(Params query){
        // Same paging as getMyPromoters, with applyStatus and instanceInvolvedType added as
        // filters taken from the same Params.
        return HttpHelper.getService(ApiOa.class).getMyApplys(query.page, query.pageSize, query.applyStatus, query.instanceInvolvedType).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> postUserApply(Params query){
        // Hands the whole Params object to the service rather than selected fields, so whatever
        // the caller filled in is sent.
        return HttpHelper.getService(ApiOa.class).postUserApply(query).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<BaseEntity>>> getModules(){
        return HttpHelper.getService(ApiOa.class).getModules().subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<OaAuditModuleEntity>> getModuleFlowDetail(String moduleId){
        return HttpHelper.getService(ApiOa.class).getModuleFlowDetail(moduleId).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<OaApplyLogEntity>> getUserInfo(String userId) {
        return HttpHelper.getService(ApiOa.class).getUserInfo(userId).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<OaInstanceEntity>>> getInstances(){
        return HttpHelper.getService(ApiOa.class).getInstances().subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<OaApplyLogEntity>> putExamine(Params query){
        // uid goes both as its own argument and inside the full Params, so the caller must set
        // query.uid before calling.
        return HttpHelper.getService(ApiOa.class).putExamine(query.uid, query).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> putApplys(Params query){
        // Like putExamine, it needs query.uid set, and it also passes the complete Params.
        return HttpHelper.getService(ApiOa.class).putApplys(query.uid, query).subscribeOn(Schedulers.io());
    }
}
