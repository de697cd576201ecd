/*
 * Provides one process-wide MainRepository that implements Model by forwarding every call to a
 * MainDataSource. It adds no caching, mapping or threading of its own. Scheduling comes from the
 * data source, so callers get the same IO-subscribed, cold Observables.
 */
package com.brilavia.paramedical.main.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.main.contract.MainContract;
import com.brilavia.paramedical.main.model.entity.OssSignature;
import com.brilavia.paramedical.main.model.entity.VersionEntity;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class MainRepository extends BaseRepository implements MainContract.Model {

    /**
     * Stays null until the first getInstance call creates it.
     */
    private static MainRepository instance;
    /**
     * Set at construction and never reassigned in this class. Every public method delegates to it.
     */
    private MainContract.DataSource dataSource = new MainDataSource();

    /**
     * The constructor is private so that instances come only from getInstance.
     */
    private MainRepository() {
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each building an instance.
     */
    public static MainRepository getInstance() {
        if (instance == null) {
            synchronized (MainRepository.class) {
                if (instance == null) {
                    instance = new MainRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<VersionEntity>> getVersion() {
        return dataSource.getVersion();
    }

    @Override
    public Observable<BaseResponse> postLocation(Params params) {
        return dataSource.postLocation(params);
    }

    @Override
    public Observable<BaseResponse<OssSignature>> getSignature() {
        return dataSource.getSignature();
    }

    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskOrders(Params params) {
        return dataSource.getMyTaskOrders(params);
    }

    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskAdmitted() {
        return dataSource.getMyTaskAdmitted();
    }

    /**
     * The varargs array goes to the data source unchanged.
     */
    @Override
    public Observable<Response<Void>> upload(String url, Map<String, RequestBody> param, MultipartBody.Part... fileParts) {
        return dataSource.upload(url, param, fileParts);
    }

    @Override
    public Observable<BaseResponse<HospitalEntity>> getHospital(long uid) {
        return dataSource.getHospital(uid);
    }
}
