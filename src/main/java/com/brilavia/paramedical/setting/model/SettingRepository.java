/*
 * Answers the setting contract's register and login calls by returning the data source's
 * Observable as is. Subscribing, threading and error handling therefore stay with the caller.
 */
package com.brilavia.paramedical.setting.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.setting.contract.SettingContract;

import io.reactivex.rxjava3.core.Observable;

/**
 * Process-wide singleton that passes calls to one SettingDataSource.
 */
public class SettingRepository extends BaseRepository implements SettingContract.Model {
    private static SettingRepository instance;
    /**
     * Built once in the private constructor and shared by every call.
     */
    private final SettingContract.DataSource dataSource;

    private SettingRepository() {
        dataSource = new SettingDataSource();
    }

    public static SettingRepository getInstance() {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock keeps two first callers from each building a repository.
        if (instance == null) {
            synchronized (SettingRepository.class) {
                if (instance == null) {
                    instance = new SettingRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<AccountEntity>> postRegister(Params params) {
        return dataSource.postRegister(params);
    }

    @Override
    public Observable<BaseResponse<AccountEntity>> postLogin(Params params) {
        return dataSource.postLogin(params);
    }
}
