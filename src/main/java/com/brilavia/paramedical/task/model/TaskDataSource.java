/*
 * Supplies the task-order screens with server data: each method gets the ApiTask service from
 * HttpHelper, forwards its arguments to the matching ApiTask call and returns that call's
 * Observable with subscribeOn(Schedulers.io()), so the subscription work runs on RxJava's IO
 * thread pool instead of the subscriber's thread. No state is kept between calls, and results are
 * neither cached nor transformed; TaskRepository holds one instance and routes its Model methods
 * here.
 */
package com.brilavia.paramedical.task.model;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.task.contract.ApiTask;
import com.brilavia.paramedical.task.contract.TaskContract;
import com.brilavia.paramedical.task.entity.SelectItemEntity;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.task.entity.UserEntity;
import com.brilavia.paramedical.task.entity.WorkEntity;
import com.brilavia.paramedical.task.entity.WorkTypeEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 任务单 dataSource
 */
public class TaskDataSource implements TaskContract.DataSource {
    @Override
    public Observable<BaseResponse> postRegister(Params params) {
        // The whole Params object goes to the service unchanged, unlike the list calls below,
        // which pick single fields out of it.
        return HttpHelper.getService(ApiTask.class)
                .postRegister(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<SelectItemEntity>>> getInspections(String name) {
        // name is passed through as given; it is not trimmed or checked for null here.
        return HttpHelper.getService(ApiTask.class)
                .getInspections(name)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<SelectItemEntity>>> getWorkPosts(long types) {
        return HttpHelper.getService(ApiTask.class)
                .getWorkPosts(types)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<UserEntity>>> getUsers(long powerPost, String name) {
        return HttpHelper.getService(ApiTask.class)
                .getUsers(powerPost,name)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<WorkTypeEntity>>> getWorkTypes() {
        return HttpHelper.getService(ApiTask.class)
                .getWorkTypes()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<WorkEntity>>> getWorks(long type) {
        return HttpHelper.getService(ApiTask.class)
                .getWorks(type)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<SelectItemEntity>>> getWorksFromsPosts(long types, String name) {
        return HttpHelper.getService(ApiTask.class)
                .getWorksFromsPosts(types,name)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<SelectItemEntity>>> getWorksFromsDepartments(long types) {
        return HttpHelper.getService(ApiTask.class)
                .getWorksFromsDepartments(types)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getTaskOrderRegisters(Params params) {
        // Sends page, pageSize and status as separate arguments; params must not be null, since
        // its fields are read directly.
        return HttpHelper.getService(ApiTask.class)
                .getTaskOrderRegisters(params.page,params.pageSize,params.status)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskOrders(Params params) {
        // The page size is fixed at 1000000 here, so any pageSize set on params is ignored; only
        // page and status come from the caller.
        return HttpHelper.getService(ApiTask.class)
                .getMyTaskOrders(params.page,1000000,params.status)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getTaskOrderPublish(Params params) {
        // Only page and pageSize are sent; a status set on params does not reach this request.
        return HttpHelper.getService(ApiTask.class)
                .getTaskOrderPublish(params.page,params.pageSize)
                .subscribeOn(Schedulers.io());
    }
}
