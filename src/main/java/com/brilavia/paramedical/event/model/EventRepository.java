/*
 * Provides one shared, lazily created repository that satisfies EventContract.Model by forwarding
 * every call unchanged to an EventDataSource built in the private constructor. It adds no caching
 * or transformation, so each method returns the data source's Observable as is.
 */
package com.brilavia.paramedical.event.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.event.contract.EventContract;
import com.brilavia.paramedical.event.model.entity.EventEntity;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class EventRepository extends BaseRepository implements EventContract.Model {

    private static EventRepository instance;
    /**
     * Fixed at construction; swapping in another DataSource here changes where every method below
     * gets its data.
     */
    private EventContract.DataSource dataSource;

    private EventRepository() {
        dataSource = new EventDataSource();
    }

    public static EventRepository getInstance() {
        if (instance == null) {
            synchronized (EventRepository.class) {
                // Checked again under the lock so that a caller who waited on it reuses the
                // instance made by the caller who got in first.
                if (instance == null) {
                    instance = new EventRepository();
                }
            }
        }

        return instance;
    }

    @Override
    public Observable<BaseResponse<List<EventEntity>>> getPlatforms(Params params) {
        return dataSource.getPlatforms(params);
    }

    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskOrders(Params params) {
        return dataSource.getMyTaskOrders(params);
    }

    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskAdmitted() {
        return dataSource.getMyTaskAdmitted();
    }

    @Override
    public Observable<BaseResponse> putTaskOrderStatus(Params params) {
        return dataSource.putTaskOrderStatus(params);
    }

    @Override
    public Observable<BaseResponse> putTaskReceive(Params params) {
        return dataSource.putTaskReceive(params);
    }
}
