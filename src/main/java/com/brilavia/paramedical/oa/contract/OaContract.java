/*
 * Groups the contracts of the approval feature: an empty view-model marker and a Model that is
 * exactly the DataSource of approval requests. The DataSource mirrors ApiOa's endpoints with the
 * same response types. Several of its methods take one Params object where ApiOa takes separate
 * page, pageSize, status or uid arguments.
 */
package com.brilavia.paramedical.oa.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.model.entity.BaseEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.oa.entity.OaApplyLogEntity;
import com.brilavia.paramedical.oa.entity.OaAuditModuleEntity;
import com.brilavia.paramedical.oa.entity.OaInstanceEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface OaContract {
    interface ViewModel extends BaseContract.ViewModel {}
    /**
     * Declares nothing of its own, so code written against Model sees exactly the DataSource
     * methods.
     */
    interface Model extends DataSource {}
    /**
     * putExamine and putApplys take no uid here, unlike their ApiOa counterparts, whose request
     * paths need one.
     */
    interface DataSource extends BaseContract.Model {

        /**
         * 获取员工流程审批信息
         */
        Observable<BaseResponse<List<BaseEntity>>> getModules();

        /**
         * 获取审核流程详情
         */
        Observable<BaseResponse<OaAuditModuleEntity>> getModuleFlowDetail(String moduleId);

        /**
         * 用户发起申请
         */
        Observable<BaseResponse> postUserApply(Params params);


        /**
         * 查询我的审核
         */
        Observable<BaseResponse<List<OaApplyLogEntity>>> getMyApplys(Params params);

        /**
         * 查询我的发起
         */
        Observable<BaseResponse<List<OaApplyLogEntity>>> getMyPromoters(Params params);

        /**
         * 获取审批详情
         */
        Observable<BaseResponse<OaApplyLogEntity>> getUserInfo(String id);

        /**
         * 审核操作(同意/拒绝)
         */
        Observable<BaseResponse<OaApplyLogEntity>> putExamine(Params params);

        /**
         * 领导审批(通过/拒绝)
         */
        Observable<BaseResponse> putApplys(Params params);

        /**
         * 获取实例
         */
        Observable<BaseResponse<List<OaInstanceEntity>>> getInstances();
    }
}
