/*
 * Turns each contract call into a request on a service that HttpHelper returns for the ApiHome or
 * ApiTask interface, copying the needed Params fields into the call's arguments. Every returned
 * Observable is subscribed on the RxJava io scheduler, so the request runs off the caller's
 * thread. The thread that results are observed on is left to the subscriber.
 */
package com.brilavia.paramedical.event.model;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.event.contract.ApiHome;
import com.brilavia.paramedical.event.contract.EventContract;
import com.brilavia.paramedical.event.model.entity.EventEntity;
import com.brilavia.paramedical.task.contract.ApiTask;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class EventDataSource implements EventContract.DataSource {
    @Override
    public Observable<BaseResponse<List<EventEntity>>> getPlatforms(Params params) {
        return HttpHelper.getService(ApiHome.class)
                .getPlatforms(params.page, params.pageSize)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskOrders(Params params) {
        // params.status is sent along with the paging values, so whatever status is left in params
        // travels with this list request.
        return HttpHelper.getService(ApiTask.class)
                .getMyTaskOrders(params.page, params.pageSize, params.status)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskAdmitted() {
        return HttpHelper.getService(ApiTask.class)
                .getMyTaskAdmitted()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> putTaskOrderStatus(Params params) {
        // Only this call passes the whole Params object as well as its uid; putTaskReceive below
        // sends the uid alone.
        return HttpHelper.getService(ApiTask.class)
                .putTaskOrderStatus(params.uid, params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> putTaskReceive(Params params) {
        return HttpHelper.getService(ApiTask.class)
                .putTaskReceive(params.uid)
                .subscribeOn(Schedulers.io());
    }
}
