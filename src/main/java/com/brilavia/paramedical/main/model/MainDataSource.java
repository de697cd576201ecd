/*
 * Implements the main data source over the network. Each call fetches a Retrofit service from
 * HttpHelper and returns its Observable with subscribeOn(Schedulers.io()). The returned streams
 * are cold: no request is sent until a subscriber arrives. Task-order calls go to ApiTask and the
 * rest to ApiMain. The class holds no state.
 */
package com.brilavia.paramedical.main.model;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.main.contract.ApiMain;
import com.brilavia.paramedical.main.contract.MainContract;
import com.brilavia.paramedical.main.model.entity.OssSignature;
import com.brilavia.paramedical.main.model.entity.VersionEntity;
import com.brilavia.paramedical.task.contract.ApiTask;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class MainDataSource implements MainContract.DataSource {
    @Override
    public Observable<BaseResponse<VersionEntity>> getVersion() {
        // subscribeOn only picks where the request starts. Results are also delivered on the IO
        // thread unless the caller adds observeOn.
        return HttpHelper.getService(ApiMain.class)
                .getVersion()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> postLocation(Params params) {
        return HttpHelper.getService(ApiMain.class)
                .postLocation(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<OssSignature>> getSignature() {
        return HttpHelper.getService(ApiMain.class)
                .getSignature()
                .subscribeOn(Schedulers.io());
    }

    /**
     * params must not be null. Its page, pageSize and status fields are read here, at call time,
     * so a null throws before any subscription.
     */
    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskOrders(Params params) {
        return HttpHelper.getService(ApiTask.class)
                .getMyTaskOrders(params.page, params.pageSize, params.status)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskAdmitted() {
        return HttpHelper.getService(ApiTask.class)
                .getMyTaskAdmitted()
                .subscribeOn(Schedulers.io());
    }

    /**
     * An empty fileParts array is passed through unchanged and yields a request that carries only
     * the PartMap fields.
     */
    @Override
    public Observable<Response<Void>> upload(String url, Map<String, RequestBody> param, MultipartBody.Part... fileParts) {
        // Delegates to the varargs uploadParts endpoint, not uploadFiles, which accepts a single part
        // and returns a Call.
        return HttpHelper.getService(ApiMain.class)
                .uploadParts(url, param, fileParts)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<HospitalEntity>> getHospital(long uid) {
        return HttpHelper.getService(ApiMain.class)
                .getHospital(uid)
                .subscribeOn(Schedulers.io());
    }
}
