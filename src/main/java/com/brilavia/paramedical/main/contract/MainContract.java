/*
 * Sets out the MVVM contract for the main module. DataSource lists the backend operations. Model
 * extends it without adding anything, so the repository and the data source share the same
 * signatures. ViewModel is an empty marker on the base contract.
 */
package com.brilavia.paramedical.main.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.main.model.entity.OssSignature;
import com.brilavia.paramedical.main.model.entity.VersionEntity;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public interface MainContract {
    /**
     * Mixes endpoints from ApiMain with task-order queries, so one data source serves both the
     * main module and the task lists.
     */
    interface DataSource extends BaseContract.Model {
        Observable<BaseResponse<VersionEntity>> getVersion();

        Observable<BaseResponse> postLocation(Params params);

        Observable<BaseResponse<OssSignature>> getSignature();

        Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskOrders(Params params);

        Observable<BaseResponse<List<TaskOrderEntity>>> getMyTaskAdmitted();

        /**
         * The result is a Response, not a BaseResponse, so callers must check the HTTP status
         * themselves.
         */
        Observable<Response<Void>> upload(String url, Map<String, RequestBody> param, MultipartBody.Part... fileParts);

        Observable<BaseResponse<HospitalEntity>> getHospital(long uid);
    }

    /**
     * Because Model adds no methods, a repository can forward each call to a DataSource one for
     * one.
     */
    interface Model extends DataSource {

    }

    interface ViewModel extends BaseContract.ViewModel {

    }

}
