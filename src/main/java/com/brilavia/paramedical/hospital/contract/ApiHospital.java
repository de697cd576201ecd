/*
 * Declares the Retrofit endpoints for hospitals, their organizations and posts, the user's
 * applications and hospital membership. Each method maps its arguments to query parameters, path
 * segments, a header or a request body, and returns an RxJava Observable wrapping a BaseResponse.
 * Paths that begin with a slash resolve from the host root, not from the path of the base URL.
 */
package com.brilavia.paramedical.hospital.contract;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.hospital.model.entity.ApplysHospitalEntity;
import com.brilavia.paramedical.hospital.model.entity.OrganizationEntity;
import com.brilavia.paramedical.worker.model.entity.PostEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Under the Retrofit RxJava adapter each returned Observable is cold: the HTTP call starts only
 * when something subscribes, and it runs again for each new subscriber.
 */
public interface ApiHospital {

    /**
     * 获取医院列表
     *
     * @param currentPage 当前页
     * @param pageSize 页长
     * @return /
     */
    @GET("worker/v1/hospitals")
    Observable<BaseResponse<List<HospitalEntity>>> getHospitals(
            @Query("page") int currentPage,
            @Query("pageSize") int pageSize);

    /**
     * 获取医院
     *
     * @param uid 哈希码
     * @return /
     */
    @GET("worker/v1/hospitals/{uid}")
    Observable<BaseResponse<HospitalEntity>> getHospital(
            @Path("uid") long uid);

    /**
     * 获取组织
     *
     * @param hospital 哈希码
     * @param currentPage 当前页
     * @param pageSize 页长
     * @return /
     */
    @GET("worker/v1/organizations")
    Observable<BaseResponse<List<OrganizationEntity>>> getOrganizations(
            @Header("X-Hospital") String hospital,
            @Query("page") int currentPage,
            @Query("pageSize") int pageSize);

    /**
     * 获取职位
     *
     * @param organizationId 组织id
     * @param currentPage 当前页
     * @param pageSize 页长
     * @return /
     */
    @GET("worker/v1/organizations/{organizationId}/posts")
    Observable<BaseResponse<List<PostEntity>>> getPosts(
            @Path("organizationId") long organizationId,
            @Query("page") int currentPage,
            @Query("pageSize") int pageSize);

    /**
     * 获取申请的医院附加状态信息
     *
     * @param currentPage 当前页
     * @param pageSize 页长
     * @return /
     */
    @GET("/worker/v1/users/applys/hospitals")
    Observable<BaseResponse<List<ApplysHospitalEntity>>> getApplysHospitals(
            @Query("page") int currentPage,
            @Query("pageSize") int pageSize);

    /**
     * 获取部门列表
     *
     * @param hospitalId 医院id
     * @return /
     */
    @GET("/worker/v1/hospitals/{hospitalId}/departments")
    Observable<BaseResponse> getDepartments(
            @Path("hospitalId") long hospitalId);

    /**
     * Sends an application to join the hospital; there is no request body, so the hospital id in
     * the path is the only data sent. The response is read as a raw BaseResponse with no typed
     * payload.
     */
    @POST("worker/v1/hospitals/{hospitalId}/users/applys")
    Observable<BaseResponse> postApply(@Path("hospitalId") long hospitalId);

    /**
     * Unlike the other calls, this one sends the given Params object as the request body, encoded
     * by the converter configured on the Retrofit instance.
     */
    @POST("worker/v1/hospitals/{hospitalId}/user")
    Observable<BaseResponse> postWorker(@Path("hospitalId") long hospitalId, @Body Params params);
}
