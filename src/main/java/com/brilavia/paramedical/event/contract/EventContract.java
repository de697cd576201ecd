/*
 * Defines the contract between the event screen's layers. DataSource declares the network-backed
 * operations, each returning an RxJava Observable of a BaseResponse. Model inherits those
 * operations unchanged for the repository to implement, and ViewModel only extends the base
 * view-model contract.
 */
package com.brilavia.paramedical.event.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.event.model.entity.EventEntity;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface EventContract {

    interface DataSource extends BaseContract.Model {
        /**
         * 获取医护平台
         */
        Observable<BaseResponse<List<EventEntity>>> getPlatforms(Params params);

        /**
         * 获取我的任务信息
         */
        Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskOrders(Params params);

        /**
         * 获取采纳的任务订单列表
         */
        Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskAdmitted();

        /**
         * 修改任务的状态
         */
        Observable<BaseResponse> putTaskOrderStatus(Params params);

        /**
         * 接单
         */
        Observable<BaseResponse> putTaskReceive(Params params);
    }

    /**
     * Adds nothing to DataSource, so a Model can be handed wherever a DataSource is expected.
     */
    interface Model extends DataSource {
    }

    interface ViewModel extends BaseContract.ViewModel {
    }
}
