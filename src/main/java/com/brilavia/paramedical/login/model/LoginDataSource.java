/*
 * Implements the login data source by forwarding each call to a Retrofit service from
 * HttpHelper.getService. Each returned Observable subscribes on Schedulers.io(), so the request
 * runs off the caller's thread once subscribed. Choosing the thread that receives results is left
 * to the caller. Params fields are unpacked only where the endpoint takes path or query values;
 * otherwise the whole object is passed on.
 */
package com.brilavia.paramedical.login.model;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.login.contract.ApiLogin;
import com.brilavia.paramedical.login.contract.LoginContract;
import com.brilavia.paramedical.main.contract.ApiMain;
import com.brilavia.paramedical.main.model.entity.BasicInfoEntity;
import com.brilavia.paramedical.main.model.entity.OssSignature;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class LoginDataSource implements LoginContract.DataSource {

    @Override
    public Observable<BaseResponse<AccountEntity>> postRegister(Params params) {
        // Nothing is sent until the Observable is subscribed, and subscribeOn moves that
        // subscription onto the io pool.
        return HttpHelper.getService(ApiLogin.class).postRegister(params).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<AccountEntity>> postLogin(Params params) {
        return HttpHelper.getService(ApiLogin.class).postLogin(params).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<AccountEntity>> postPhoneLogin(Params params) {
        // token and deviceId fill the {token} and {equipmentNo} path segments. Both must be
        // non-null, since Retrofit rejects a null path value.
        return HttpHelper.getService(ApiLogin.class).postPhoneLogin(params.token, params.deviceId).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<IdentityEntity>> postIdentity(Params params) {
        return HttpHelper.getService(ApiLogin.class).postIdentity(params).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<OssSignature>> getSignature() {
        return HttpHelper.getService(ApiLogin.class).getSignature().subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<Map<String, Object>>> getPhoneLoginCode(Params params) {
        // Only params.phone is sent, as the "phone" query parameter.
        return HttpHelper.getService(ApiLogin.class).getPhoneLoginCode(params.phone).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<AccountEntity>> postPhoneCodeLogin(Params params) {
        return HttpHelper.getService(ApiLogin.class).postPhoneCodeLogin(params).subscribeOn(Schedulers.io());
    }

    /**
     * Uses the ApiMain service rather than ApiLogin, passing the argument first together with the
     * fixed type "AGREEMENT".
     */
    @Override
    public Observable<BaseResponse<List<BasicInfoEntity>>> getUserAgreement(String title) {
        return HttpHelper.getService(ApiMain.class).getBasicInfoOpens(title, "AGREEMENT")
                .subscribeOn(Schedulers.io());
    }
}
