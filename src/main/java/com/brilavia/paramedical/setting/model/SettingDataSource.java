/*
 * Implements the settings data source by creating the Retrofit service from HttpHelper for each
 * call and forwarding the Params to the matching endpoint.
 */
package com.brilavia.paramedical.setting.model;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.setting.contract.ApiSetting;
import com.brilavia.paramedical.setting.contract.SettingContract;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SettingDataSource implements SettingContract.DataSource {

    @Override
    public Observable<BaseResponse<AccountEntity>> postRegister(Params params) {
        // subscribeOn moves the network call onto the io scheduler. Subscribers still need their
        // own observeOn before touching views.
        return HttpHelper.getService(ApiSetting.class)
                .postRegister(params)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<AccountEntity>> postLogin(Params params) {
        return HttpHelper.getService(ApiSetting.class)
                .postLogin(params)
                .subscribeOn(Schedulers.io());
    }

}
