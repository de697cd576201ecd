/*
 * Backs an event screen: it loads activity platforms on request and, while the owner is started,
 * polls the worker's task orders every two seconds. Each poll fetches the worker's own orders,
 * then the admitted orders, merges both into one list sorted newest first, and posts it to
 * taskOrders. The status and accept calls post the list position they acted on to updatePosition
 * so the view can refresh that row. The polling subscription is the only state that changes here,
 * and onStart and onStop tie it to the lifecycle.
 */
package com.brilavia.paramedical.event.viewmodel;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.event.contract.EventContract;
import com.brilavia.paramedical.event.model.EventRepository;
import com.brilavia.paramedical.event.model.entity.EventEntity;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.task.enums.TaskOrderStatusEnum;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class EventViewModel extends CommonViewModel<EventContract.Model> {
    public static final String TAG = "EventViewModel";

    /**
     * Holds the latest platform list, which only getPlatforms sets.
     */
    private MutableLiveData<List<EventEntity>> platforms = new MutableLiveData<>();
    private MutableLiveData<EventEntity> platform = new MutableLiveData<>();

    /**
     * The running poll subscription, or null when polling is stopped; the null check in
     * startMyTaskOrders depends on stopMyTaskOrders setting it back to null.
     */
    private Disposable disposable;

    public EventViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<EventEntity>> platforms() {
        return platforms;
    }

    public MutableLiveData<EventEntity> platform() {
        return platform;
    }

    /**
     * The merged, newest-first list from both order requests, replaced as a whole on each
     * completed poll.
     */
    public MutableLiveData<List<TaskOrderEntity>> taskOrders = new MutableLiveData<>();

    /**
     * The adapter position of the order just updated or accepted, passed back unchanged from the
     * caller's argument.
     */
    public MutableLiveData<Integer> updatePosition = new MutableLiveData<>();

    @Override
    protected EventContract.Model onCreateModel() {
        return EventRepository.getInstance();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        super.onStart(owner);
        // Polling runs only between onStart and onStop, so orders are not fetched while the owner
        // is stopped.
        startMyTaskOrders();
    }

    /**
     * 获取活动平台
     */
    public void getPlatforms(Params params) {
        mModel.getPlatforms(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<EventEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<EventEntity>> entities) {
                        // Observers get only the data payload; a failure goes to error() instead
                        // and leaves the previous list in place.
                        platforms().postValue(entities.getData());
                    }
                }, throwable -> error(throwable));
    }

    /**
     * 获取我的工单
     */
    public void getMyTaskOrders(Params params) {
        mModel.getMyTaskOrders(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<TaskOrderEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<TaskOrderEntity>> response) {
                        // These orders are not published yet: the list is handed to the
                        // admitted-orders request, which appends to it and publishes the merged
                        // result.
                        getMyTaskAdmitted(response.getData());
                    }
                }, throwable -> error(throwable));
    }

    /**
     * 获取被接纳工单
     */
    private void getMyTaskAdmitted(List<TaskOrderEntity> taskOrderList) {
        mModel.getMyTaskAdmitted()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<TaskOrderEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<TaskOrderEntity>> response) {
                        // Admitted orders still marked UNASSIGNED are relabelled WAITTOSTART
                        // before the merge, so they appear as ready to start.
                        response.getData().forEach(entity -> {
                            if (Objects.equals(TaskOrderStatusEnum.UNASSIGNED, entity.getStatus())) {
                                entity.setStatus(TaskOrderStatusEnum.WAITTOSTART);
                            }
                        });
                        // 两个接口的数据整合
                        taskOrderList.addAll(response.getData());
                        // 按创建时间的逆序
                        List<TaskOrderEntity> result = taskOrderList.stream().sorted(Comparator.comparing(TaskOrderEntity::getCreateTime).reversed()).collect(Collectors.toList());
                        taskOrders.postValue(result);
                    }
                }, throwable -> error(throwable));
    }

    /**
     * 更新工单状态
     */
    public void putTaskOrderStatus(Params params, int position) {
        mModel.putTaskOrderStatus(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only the position is posted; the view must update its own copy of that
                        // row.
                        updatePosition.postValue(position);
                    }
                });
    }

    /**
     * 工单接单
     */
    public void putTaskReceive(Params params, int position) {
        mModel.putTaskReceive(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        updatePosition.postValue(position);
                    }
                }, throwable -> error(throwable));
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        super.onStop(owner);
        // Disposing on onStop stops the timer, so no further requests start until the next onStart
        // creates a new one.
        stopMyTaskOrders();
    }

    /**
     * 每2秒获取一次；
     */
    public void startMyTaskOrders() {
        // The null guard stops repeated starts from stacking timers; the first tick comes two
        // seconds after subscribing, because interval does not emit right away.
        if (Objects.isNull(disposable)) {
            disposable = Observable.interval(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> getMyTaskOrders(Params.getInstance())
                            , Throwable::printStackTrace);
        }
    }

    public void stopMyTaskOrders() {
        if (Objects.nonNull(disposable)) {
            disposable.dispose();
            // Resetting to null lets startMyTaskOrders build a new timer later.
            disposable = null;
        }
    }
}
