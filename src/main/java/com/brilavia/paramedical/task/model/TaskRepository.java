/*
 * Gives the task screens one shared Model that forwards every call to a TaskDataSource.
 * getInstance creates the repository on first use, and the private constructor builds its data
 * source at that point, so every caller goes through the same TaskDataSource. Each Model method
 * passes its arguments straight on and returns the data source's Observable unchanged, keeping the
 * IO scheduler set there.
 */
package com.brilavia.paramedical.task.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.task.contract.TaskContract;
import com.brilavia.paramedical.task.entity.SelectItemEntity;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.task.entity.UserEntity;
import com.brilavia.paramedical.task.entity.WorkEntity;
import com.brilavia.paramedical.task.entity.WorkTypeEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * 任务单 repository
 */
public class TaskRepository extends BaseRepository implements TaskContract.Model {

    /**
     * Stays null until the first getInstance call; after that it is never reset.
     */
    private static TaskRepository instance = null;

    public static TaskRepository getInstance() {
        if (instance == null) {
            // The null test is repeated inside the lock so that two threads which both saw null
            // outside it do not each build a repository.
            synchronized (TaskRepository.class) {
                if (instance == null) {
                    instance = new TaskRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Set once in the constructor and read by every Model method; the concrete type is fixed here
     * rather than passed in.
     */
    private TaskContract.DataSource dataSource;

    private TaskRepository() {
        dataSource = new TaskDataSource();
    }

    @Override
    public Observable<BaseResponse> postRegister(Params params) {
        return dataSource.postRegister(params);
    }

    @Override
    public Observable<BaseResponse<List<SelectItemEntity>>> getInspections(String name) {
        return dataSource.getInspections(name);
    }

    @Override
    public Observable<BaseResponse<List<SelectItemEntity>>> getWorkPosts(long types) {
        return dataSource.getWorkPosts(types);
    }

    @Override
    public Observable<BaseResponse<List<UserEntity>>> getUsers(long powerPost, String name) {
        return dataSource.getUsers(powerPost,name);
    }

    @Override
    public Observable<BaseResponse<List<WorkTypeEntity>>> getWorkTypes() {
        return dataSource.getWorkTypes();
    }

    @Override
    public Observable<BaseResponse<List<WorkEntity>>> getWorks(long type) {
        return dataSource.getWorks(type);
    }

    @Override
    public Observable<BaseResponse<List<SelectItemEntity>>> getWorksFromsPosts(long types, String name) {
        return dataSource.getWorksFromsPosts(types,name);
    }

    @Override
    public Observable<BaseResponse<List<SelectItemEntity>>> getWorksFromsDepartments(long types) {
        return dataSource.getWorksFromsDepartments(types);
    }

    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getTaskOrderRegisters(Params params) {
        // Params goes on as a whole; which of its fields reach the server is decided in
        // TaskDataSource, where for example getMyTaskOrders ignores pageSize.
        return dataSource.getTaskOrderRegisters(params);
    }

    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskOrders(Params params) {
        return dataSource.getMyTaskOrders(params);
    }

    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getTaskOrderPublish(Params params) {
        return dataSource.getTaskOrderPublish(params);
    }
}
