/*
 * Retrofit service definition for the worker account API: registration, password and phone-code
 * logins, token login, identity verification, upload signature, reset code and password change.
 * Each call returns an Observable of BaseResponse that wraps its payload type. LoginDataSource and
 * PasswordDataSource call it and add the io scheduler. The paths are relative, so they resolve
 * against the base URL of the Retrofit instance behind HttpHelper.getService.
 */
package com.brilavia.paramedical.login.contract;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.login.model.IdentityEntity;
import com.brilavia.paramedical.main.model.entity.OssSignature;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Token login sends its token and equipmentNo as path segments of a GET. The two code requests
 * send the phone number in the "phone" query parameter. The remaining POST and PUT calls send a
 * whole Params object as the request body.
 */
public interface ApiLogin {

    /**
     * 注册
     */
    @POST("worker/v1/account/register")
    Observable<BaseResponse<AccountEntity>> postRegister (@Body Params params);

    /**
     * 登录
     */
    @POST("worker/v1/account/login")
    Observable<BaseResponse<AccountEntity>> postLogin (@Body Params params);


    /**
     * 手机令牌登录
     */
    @GET("worker/v1/login/{token}/{equipmentNo}")
    Observable<BaseResponse<AccountEntity>> postPhoneLogin (@Path("token")String token, @Path("equipmentNo")String equipmentNo);

    /**
     * 实名认证
     */
    @POST("worker/v1/identities")
    Observable<BaseResponse<IdentityEntity>> postIdentity (@Body Params params);

    /**
     * 获取oss上传签名
     */
    @GET("worker/v2/uploader/signature/lets")
    Observable<BaseResponse<OssSignature>> getSignature ();

    /**
     * 找回密码-获取手机验证码
     */
    @GET("worker/v1/phone/password/code")
    Observable<BaseResponse<Map<String, Object>>> getPasswordPhoneCode (@Query("phone") String accountPhone);

    /**
     * 修改密码
     */
    @PUT("worker/v1/account/password")
    Observable<BaseResponse<Map<String, Object>>> putPassword (@Body Params params);

    /**
     * 登录-获取手机验证码
     */
    @GET("worker/v1/phone/login/code")
    Observable<BaseResponse<Map<String, Object>>> getPhoneLoginCode (@Query("phone") String accountPhone);

    /**
     * 手机验证码登录
     */
    @POST("worker/v1/phone/code/login")
    Observable<BaseResponse<AccountEntity>> postPhoneCodeLogin (@Body Params requestJson);

}
