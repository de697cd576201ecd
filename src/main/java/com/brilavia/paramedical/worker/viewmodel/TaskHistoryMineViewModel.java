/*
 * Fetches task order lists from the task repository and publishes each response's data through
 * LiveData. getMyTaskOrders feeds taskOrderList and getTaskOrderPublish feeds
 * taskOrderPublishList. Both requests switch to the main thread before their results are posted.
 */
package com.brilavia.paramedical.worker.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.task.contract.TaskContract;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.task.model.TaskRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TaskHistoryMineViewModel extends CommonViewModel<TaskContract.Model> {
    /**
     * Each value posted here is one page of results, not the whole list so far; the history screen
     * adds each page to what it already shows.
     */
    public MutableLiveData<List<TaskOrderEntity>> taskOrderList = new MutableLiveData<>();
    public MutableLiveData<List<TaskOrderEntity>> taskOrderPublishList = new MutableLiveData<>();

    public TaskHistoryMineViewModel(Application application) {
        super(application);
    }

    @Override
    protected TaskContract.Model onCreateModel() {
        return TaskRepository.getInstance();
    }

    /**
     * Params is passed on as given, so the caller must set the status and page before calling.
     */
    public void getMyTaskOrders(Params params) {
        mModel.getMyTaskOrders(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<TaskOrderEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<TaskOrderEntity>> response) {
                        taskOrderList.postValue(response.getData());
                    }
                });
    }

    public void getTaskOrderPublish(Params params) {
        mModel.getTaskOrderPublish(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<TaskOrderEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<TaskOrderEntity>> response) {
                        taskOrderPublishList.postValue(response.getData());
                    }
                }, this::error);
    }
}
