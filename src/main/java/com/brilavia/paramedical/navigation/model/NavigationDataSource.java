/*
 * Supplies the navigation feature's data. The hospital list is emitted from the local cache first
 * and then from the network, and each successful network response is written back into the cache.
 * Failures in either hospital source are logged and turned into an empty stream, so a subscriber
 * sees zero, one or two emissions and no error. Join applications come straight from the network.
 */
package com.brilavia.paramedical.navigation.model;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.hospital.contract.ApiHospital;
import com.brilavia.paramedical.hospital.model.entity.ApplysHospitalEntity;
import com.brilavia.paramedical.navigation.contract.NavigationContract;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class NavigationDataSource implements NavigationContract.DataSource {

    public final String TAG = "NavigationDataSource";

    @Override
    public Observable<BaseResponse<List<HospitalEntity>>> getHospitals(Params params) {
        // concat subscribes to the network call only after the local stream completes, so the
        // cached list always arrives before the fresh one.
        return Observable.concat(this.getHospitalsFromLocal(), this.getHospitalsFromNetwork(params)).subscribeOn(Schedulers.io());
    }

    private Observable<BaseResponse<List<HospitalEntity>>> getHospitalsFromNetwork(Params params) {
        return HttpHelper.getService(ApiHospital.class).getHospitals(params.page, params.pageSize)
                .doOnNext(response -> {
                    if (response.isSuccessful()) {
                        // Only successful responses overwrite the cache; unsuccessful ones still
                        // pass downstream unchanged.
                        CacheHelper.setHospitals(response.getData());
                    }
                }).onErrorResumeNext(e -> {
                    e.printStackTrace();
                    return Observable.empty();
                }).subscribeOn(Schedulers.io());
    }

    private Observable<BaseResponse<List<HospitalEntity>>> getHospitalsFromLocal() {
        return Observable.<BaseResponse<List<HospitalEntity>>>create(e -> {
            try {
                e.onNext(BaseResponse.success(CacheHelper.getHospitals()));
            } catch (Exception ee) {
                ee.printStackTrace();
                e.onError(ee);
            } finally {
                // After onError the emitter is already terminated and this call has no effect; on
                // success it ends the one-item stream.
                e.onComplete();
            }
        }).onErrorResumeNext(e -> {
            e.printStackTrace();
            return Observable.empty();
        }).subscribeOn(Schedulers.computation());
    }

    @Override
    public Observable<BaseResponse<List<ApplysHospitalEntity>>> getApplysHospitals(Params params) {
        // Unlike getHospitals, errors here are not swallowed and reach the subscriber.
        return HttpHelper.getService(ApiHospital.class).getApplysHospitals(params.page, params.pageSize).subscribeOn(Schedulers.io());
    }

}
