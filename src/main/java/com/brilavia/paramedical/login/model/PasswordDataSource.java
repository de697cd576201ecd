/*
 * Implements the password data source by calling the ApiLogin service from HttpHelper and
 * subscribing on the io scheduler, so requests run off the caller's thread.
 */
package com.brilavia.paramedical.login.model;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.login.contract.ApiLogin;
import com.brilavia.paramedical.login.contract.PasswordContract;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class PasswordDataSource implements PasswordContract.DataSource {

    @Override
    public Observable<BaseResponse<Map<String, Object>>> getPasswordPhoneCode(Params params) {
        // Only params.phone is sent; it becomes the "phone" query parameter of the reset-code
        // request.
        return HttpHelper.getService(ApiLogin.class).getPasswordPhoneCode(params.phone).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<Map<String, Object>>> putPassword(Params params) {
        // The whole Params object is sent as the PUT request body.
        return HttpHelper.getService(ApiLogin.class).putPassword(params).subscribeOn(Schedulers.io());
    }
}
