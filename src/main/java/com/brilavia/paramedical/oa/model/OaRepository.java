/*
 * Supplies one lazily created repository that meets the OA model contract by delegating every call
 * unchanged to an OaDataSource, which is built once in the private constructor. Callers reach it
 * only through getInstance and get back the data source's Observables as they are, with IO
 * scheduling already applied inside OaDataSource.
 */
package com.brilavia.paramedical.oa.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.model.entity.BaseEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.oa.contract.OaContract;
import com.brilavia.paramedical.oa.entity.OaApplyLogEntity;
import com.brilavia.paramedical.oa.entity.OaAuditModuleEntity;
import com.brilavia.paramedical.oa.entity.OaInstanceEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class OaRepository extends BaseRepository implements OaContract.Model {

    /**
     * Assigned once in the constructor; every contract method forwards to it.
     */
    private OaContract.DataSource dataSource;
    /**
     * Holds the lazily built repository that getInstance returns.
     */
    private static OaRepository instance;

    /**
     * Private, so getInstance is the only place that can build a repository.
     */
    private OaRepository() {
        this.dataSource = new OaDataSource();
    }

    public static OaRepository getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops a second
        // instance when two threads pass the outer check together.
        if (instance == null) {
            synchronized (OaRepository.class) {
                if (instance == null) {
                    instance = new OaRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<List<OaApplyLogEntity>>> getMyPromoters(Params query){
        return dataSource.getMyPromoters(query);
    }

    @Override
    public Observable<BaseResponse<List<OaApplyLogEntity>>> getMyApplys(Params query){
        return dataSource.getMyApplys(query);
    }

    @Override
    public Observable<BaseResponse> postUserApply(Params query){
        return dataSource.postUserApply(query);
    }

    @Override
    public Observable<BaseResponse<List<BaseEntity>>> getModules(){
        return dataSource.getModules();
    }

    @Override
    public Observable<BaseResponse<OaAuditModuleEntity>> getModuleFlowDetail(String moduleId){
        return dataSource.getModuleFlowDetail(moduleId);
    }

    @Override
    public Observable<BaseResponse<OaApplyLogEntity>> getUserInfo(String userId) {
        return dataSource.getUserInfo(userId);
    }

    @Override
    public Observable<BaseResponse<List<OaInstanceEntity>>> getInstances(){
        return dataSource.getInstances();
    }

    @Override
    public Observable<BaseResponse<OaApplyLogEntity>> putExamine(Params query){
        return dataSource.putExamine(query);
    }

    @Override
    public Observable<BaseResponse> putApplys(Params query){
        return dataSource.putApplys(query);
    }
}
