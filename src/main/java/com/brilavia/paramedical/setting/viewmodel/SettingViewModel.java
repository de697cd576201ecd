/*
 * Handles sign-up and sign-in for the settings screen by sending the request parameters through
 * the shared SettingRepository model and receiving the result on the main thread. After a
 * successful response it first broadcasts a login event and then, only if the response carries an
 * account, stores that account in the cache and publishes it through the matching LiveData.
 * Sign-up results go to register() and sign-in results go to login(), so each screen observes only
 * its own outcome.
 */
package com.brilavia.paramedical.setting.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.BroadcastHelper;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.setting.contract.SettingContract;
import com.brilavia.paramedical.setting.model.SettingRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class SettingViewModel extends CommonViewModel<SettingContract.Model> {
    private static final String TAG = "SettingViewModel";

    /**
     * Only set from postLogin's success callback, and only with a non-null account.
     */
    private MutableLiveData<AccountEntity> login = new MutableLiveData<>();
    /**
     * Only set from postRegister's success callback, and only with a non-null account.
     */
    private MutableLiveData<AccountEntity> register = new MutableLiveData<>();
    public MutableLiveData<AccountEntity> login() {
        return login;
    }
    public MutableLiveData<AccountEntity> register() {
        return register;
    }

    public SettingViewModel(Application application) {
        super(application);
    }

    @Override
    protected SettingContract.Model onCreateModel() {

        return SettingRepository.getInstance();
    }

    /**
     * Sends the sign-up parameters and handles only the success path here.
     */
    public void postRegister(Params params) {

        Observable<BaseResponse<AccountEntity>> observable = mModel.postRegister(params);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<BaseResponse<AccountEntity>>
                () {
            @Override
            public void onSuccess(BaseResponse<AccountEntity> entity) {
                // Broadcasts before the null check, so listeners hear of a login even when the
                // response carries no account; the cache and the LiveData are then left unchanged.
                BroadcastHelper.broadcastLogin();
                AccountEntity account = entity.getData();
                if (account != null) {
                    CacheHelper.setAccount(account);
                    register().postValue(account);
                }
            }
        });
    }

    /**
     * Same flow as postRegister; only the endpoint and the LiveData that receives the account
     * differ.
     */
    public void postLogin(Params params) {

        Observable<BaseResponse<AccountEntity>> observable = mModel.postLogin(params);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<BaseResponse<AccountEntity>>() {
            @Override
            public void onSuccess(BaseResponse<AccountEntity> entity) {
                BroadcastHelper.broadcastLogin();
                AccountEntity account = entity.getData();
                if (account != null) {
                    CacheHelper.setAccount(account);
                    login().postValue(account);
                }
            }
        });
    }

}
