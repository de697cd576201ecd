/*
 * Loads the task order register history: getTaskOrderRegisters asks the shared TaskRepository for
 * the list, switches to the main thread and publishes the response data through taskOrderList for
 * the view to observe. Only the success callback is overridden; failures are left to the
 * DefaultObserver base.
 */
package com.brilavia.paramedical.task.viewmodel;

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

public class TaskHistoryViewModel extends CommonViewModel<TaskContract.Model> {

    /**
     * Holds the latest list from getTaskOrderRegisters; it stays null until the first successful
     * response, and each later call replaces it.
     */
    public MutableLiveData<List<TaskOrderEntity>> taskOrderList = new MutableLiveData<>();

    public TaskHistoryViewModel(Application application) {
        super(application);
    }

    @Override
    protected TaskContract.Model onCreateModel() {
        return TaskRepository.getInstance();
    }

    public void getTaskOrderRegisters(Params params) {
        mModel.getTaskOrderRegisters(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<TaskOrderEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<TaskOrderEntity>> response) {
                        taskOrderList.postValue(response.getData());
                    }
                });
    }

}
