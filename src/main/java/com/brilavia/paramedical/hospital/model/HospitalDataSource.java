/*
 * Implements the hospital data source by turning each Params bundle into an ApiHospital call. Each
 * method reads only the Params fields that its endpoint needs and leaves the others alone. It
 * moves the call onto the RxJava io scheduler and returns the Observable without subscribing.
 */
package com.brilavia.paramedical.hospital.model;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.hospital.contract.ApiHospital;
import com.brilavia.paramedical.hospital.contract.HospitalContract;
import com.brilavia.paramedical.hospital.model.entity.OrganizationEntity;
import com.brilavia.paramedical.worker.model.entity.PostEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class HospitalDataSource implements HospitalContract.DataSource {

    @Override
    public Observable<BaseResponse<List<HospitalEntity>>> getHospitals(Params params) {
        // The service is obtained from HttpHelper on every call; the request uses the page and
        // pageSize already set on params.
        return HttpHelper.getService(ApiHospital.class)
                .getHospitals(params.page, params.pageSize)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<HospitalEntity>> getHospital(Params params) {
        // Uses the numeric hospitalId as the path segment; the string field params.hospital is not
        // read here.
        return HttpHelper.getService(ApiHospital.class)
                .getHospital(params.hospitalId)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<OrganizationEntity>>> getOrganizations(Params params) {
        // Here the string params.hospital goes into the X-Hospital header, so it must be set
        // before this call, as well as the paging fields.
        return HttpHelper.getService(ApiHospital.class)
                .getOrganizations(params.hospital, params.page, params.pageSize)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<PostEntity>>> getPosts(Params params) {
        // Needs params.organizationId set beforehand; the paging fields come from the same Params
        // object.
        return HttpHelper.getService(ApiHospital.class)
                .getPosts(params.organizationId, params.page, params.pageSize)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse> postApply(Params params) {
        // subscribeOn(io) moves the network work off the calling thread, and the caller still
        // picks the observing thread.
        return HttpHelper.getService(ApiHospital.class)
                .postApply(params.hospitalId)
                .subscribeOn(Schedulers.io());
    }
}
