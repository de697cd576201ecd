/*
 * Declares the worker screen contract. Model extends DataSource, so the repository and the network
 * data source expose the same single method, getInitializer.
 */
package com.brilavia.paramedical.worker.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.work.model.entity.InitializerEntity;

import io.reactivex.rxjava3.core.Observable;

public interface WorkerContract {
    interface ViewModel extends BaseContract.View {}

    interface Model extends DataSource {}

    interface DataSource extends BaseContract.Model {
        Observable<BaseResponse<InitializerEntity>> getInitializer();
    }
}
