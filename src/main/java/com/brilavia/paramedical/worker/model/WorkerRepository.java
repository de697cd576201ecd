/*
 * Singleton repository that forwards getInitializer to a WorkerDataSource, which it creates once
 * in its private constructor.
 */
package com.brilavia.paramedical.worker.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.work.model.entity.InitializerEntity;
import com.brilavia.paramedical.worker.contract.WorkerContract;

import io.reactivex.rxjava3.core.Observable;

public class WorkerRepository extends BaseRepository implements WorkerContract.Model {

    private static WorkerRepository instance;
    private WorkerContract.DataSource dataSource;

    private WorkerRepository() {
        this.dataSource = new WorkerDataSource();
    }

    /**
     * The first call creates the instance inside a lock on the class. Later calls skip the lock
     * and return the same object.
     */
    public static WorkerRepository getInstance() {
        if (instance == null) {
            synchronized (WorkerRepository.class) {
                if (instance == null) {
                    instance = new WorkerRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<InitializerEntity>> getInitializer() {
        // Pure delegation, so any scheduler or error handling comes from the data source.
        return dataSource.getInitializer();
    }
}
