/*
 * Fetches the initializer from the ApiNavigation service that HttpHelper provides.
 * WorkerRepository wraps this source and returns its stream unchanged.
 */
package com.brilavia.paramedical.worker.model;

import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.navigation.contract.ApiNavigation;
import com.brilavia.paramedical.work.model.entity.InitializerEntity;
import com.brilavia.paramedical.worker.contract.WorkerContract;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WorkerDataSource implements WorkerContract.DataSource {

    public final String TAG = WorkerDataSource.class.getSimpleName();

    @Override
    public Observable<BaseResponse<InitializerEntity>> getInitializer() {
        // subscribeOn(Schedulers.io()) makes the request run off the main thread; callers still
        // have to choose their own observe thread.
        return HttpHelper.getService(ApiNavigation.class).getInitializer().subscribeOn(Schedulers.io());
    }

}
