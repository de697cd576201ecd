/*
 * Backs the task registration form: each public method forwards one lookup to the shared
 * TaskRepository model, and its success callback pushes the result into one of the public LiveData
 * fields that the view observes. Most lookups feed selection lists, while getWorkTypes and
 * getWorks pick single matching records and postRegister signals completion with a string. Every
 * call sends failures to the inherited error handler, and a repeated call of the same method
 * overwrites its field, so the view sees whichever response arrived last.
 */
package com.brilavia.paramedical.task.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.task.contract.TaskContract;
import com.brilavia.paramedical.task.entity.SelectItemEntity;
import com.brilavia.paramedical.task.entity.UserEntity;
import com.brilavia.paramedical.task.entity.WorkEntity;
import com.brilavia.paramedical.task.entity.WorkTypeEntity;
import com.brilavia.paramedical.task.model.TaskRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class TaskViewModel extends CommonViewModel<TaskContract.Model> {

    /**
     * Filled by getInspections; the other lists follow the method named for them: postList by
     * getWorkPosts, userList by getUsers, workPostList by getWorksFromsPosts and
     * WorksFromDepartList by getWorksFromsDepartments.
     */
    public MutableLiveData<List<SelectItemEntity>> projectList = new MutableLiveData<>();
    public MutableLiveData<List<SelectItemEntity>> postList = new MutableLiveData<>();
    public MutableLiveData<List<SelectItemEntity>> userList = new MutableLiveData<>();
    public MutableLiveData<List<SelectItemEntity>> workPostList = new MutableLiveData<>();
    /**
     * Set only by getWorkTypes when a type matches; if none matches it is left untouched, so
     * observers keep the previous value or null.
     */
    public MutableLiveData<WorkTypeEntity> workType = new MutableLiveData<>();
    public MutableLiveData<WorkEntity> workInfo = new MutableLiveData<>();
    /**
     * Receives the fixed text "success" after postRegister succeeds; the response body itself is
     * not read.
     */
    public MutableLiveData<String> registerSuccess = new MutableLiveData<>();
    public MutableLiveData<List<SelectItemEntity>> WorksFromDepartList = new MutableLiveData<>();

    public TaskViewModel(Application application) {
        super(application);
    }

    @Override
    protected TaskContract.Model onCreateModel() {
        return TaskRepository.getInstance();
    }

    public void getInspections(String name) {
        mModel.getInspections(name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<SelectItemEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<SelectItemEntity>> response) {
                        projectList.postValue(response.getData());
                    }
                }, o -> this.error(o));
    }

    public void getWorkPosts(long workId) {
        mModel.getWorkPosts(workId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<SelectItemEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<SelectItemEntity>> response) {
                        postList.postValue(response.getData());
                    }
                }, o -> this.error(o));
    }

    public void getUsers(long postId, String nickname) {
        mModel.getUsers(postId, nickname)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<UserEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<UserEntity>> response) {

                        // Users are converted to the shared selection item shape so the same
                        // picker can show them: nickname becomes the name and uid carries over, so
                        // two users give a two-item list in the same order.
                        List<SelectItemEntity> list = response.getData().stream().map(x -> {
                            SelectItemEntity entity = new SelectItemEntity();
                            entity.setName(x.getNickname());
                            entity.setUid(x.getUid());
                            return entity;
                        }).collect(Collectors.toList());

                        userList.postValue(list);
                    }
                }, o -> this.error(o));
    }

    public void getWorkTypes() {
        mModel.getWorkTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<WorkTypeEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<WorkTypeEntity>> response) {
                        // An empty or missing list posts nothing, leaving workType unchanged.
                        if (response.getData() != null && response.getData().size() > 0) {
                            // Only the first type whose code equals the fixed code is kept; any
                            // further matches are ignored.
                            Optional<WorkTypeEntity> optional = response.getData().stream().filter(x -> x.getCode().equals("djgrw")).findFirst();
                            if (optional.isPresent()) {
                                workType.postValue(optional.get());
                            }
                        }
                    }
                }, o -> this.error(o));
    }

    public void getWorks(long typeId, String name) {
        mModel.getWorks(typeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<WorkEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<WorkEntity>> response) {
                        // Every entity whose initials equal the given name is posted in list
                        // order, so with several matches observers end up with the last one;
                        // typeId goes to the request, while name only filters locally.
                        for (WorkEntity entity : response.getData()) {
                            if (entity.getInitials().equals(name)) {
                                workInfo.postValue(entity);
                            }
                        }
                    }
                }, o -> this.error(o));
    }

    public void postRegister(Params params) {
        mModel.postRegister(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        registerSuccess.postValue("success");
                    }
                }, o -> this.error(o));
    }

    public void getWorksFromsPosts(long workId, String postName){
        mModel.getWorksFromsPosts(workId, postName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<SelectItemEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<SelectItemEntity>> response) {
                        workPostList.postValue(response.getData());
                    }
                }, o -> this.error(o));
    }

    public void getWorksFromsDepartments(long workId){
        mModel.getWorksFromsDepartments(workId)
               .observeOn(Schedulers.io())
                .subscribe(new DefaultConsumer<BaseResponse<List<SelectItemEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<SelectItemEntity>> response) {
                        WorksFromDepartList.postValue(response.getData());
                    }
                }, o -> this.error(o));
    }
}
