/*
 * Declares the Retrofit HTTP endpoints for the main module. They cover the latest app version,
 * location posting, an upload signature, hospital lookup by id, two basic-info queries and
 * multipart uploads. Most paths are relative to the service's base URL. Both upload methods take
 * their target through @Url instead.
 */
package com.brilavia.paramedical.main.contract;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.main.model.entity.BasicInfoEntity;
import com.brilavia.paramedical.main.model.entity.OssSignature;
import com.brilavia.paramedical.main.model.entity.VersionEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiMain {
    @GET("worker/v1/app/versions/latest")
    Observable<BaseResponse<VersionEntity>> getVersion();

    /**
     * The Params object becomes the request body through the service's converter, and the reply is
     * read as a raw BaseResponse with no typed data.
     */
    @POST("worker/v1/users/locations")
    Observable<BaseResponse> postLocation(@Body Params params);

    @GET("worker/v1/uploader/signature")
    Observable<BaseResponse<OssSignature>> getSignature();

    /**
     * The uid argument fills the {uid} segment, so each call builds its own path.
     */
    @GET("worker/v1/hospitals/{uid}")
    Observable<BaseResponse<HospitalEntity>> getHospital(@Path("uid") long uid);

    /**
     * 上传文件
     */
    @Multipart
    @POST
    Call<Void> uploadFiles(@Url String url, @PartMap Map<String, RequestBody> param, @Part MultipartBody.Part fileParts);


    @Multipart
    @POST
    Observable<Response<Void>> uploadParts(@Url String url, @PartMap Map<String, RequestBody> param, @Part MultipartBody.Part... fileParts);


    /**
     * Both basic-info queries send title and type. Retrofit leaves out a query parameter whose
     * value is null, so either filter can be dropped by passing null.
     */
    @GET("worker/v1/basics/infos/opens")
    Observable<BaseResponse<List<BasicInfoEntity>>> getBasicInfoOpens(@Query("title") String title,
                                                                      @Query("type") String type);

    @GET("worker/v1/basics/infos")
    Observable<BaseResponse<List<BasicInfoEntity>>> getBasicInfos(@Query("title") String title,
                                                                 @Query("type") String type);

}
