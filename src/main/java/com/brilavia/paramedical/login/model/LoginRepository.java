/*
 * Shared repository for the login and password flows. It implements both contracts by delegating
 * each call to one of two data sources it owns. Login, registration, identity, signature,
 * phone-code and agreement calls go to LoginDataSource, while the reset-code and password-change
 * calls go to PasswordDataSource. It adds no caching or transformation, so each returned
 * Observable is exactly the one the data source built.
 */
package com.brilavia.paramedical.login.model;

import com.brilavia.abase.mvvm.model.base.BaseRepository;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.login.contract.LoginContract;
import com.brilavia.paramedical.login.contract.PasswordContract;
import com.brilavia.paramedical.main.model.entity.BasicInfoEntity;
import com.brilavia.paramedical.main.model.entity.OssSignature;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public class LoginRepository extends BaseRepository implements LoginContract.Model , PasswordContract.Model{

    /**
     * Both data sources are created along with the repository and are never replaced here, so the
     * single instance keeps them for its whole lifetime.
     */
    private LoginContract.DataSource loginDataSource = new LoginDataSource();
    private PasswordContract.DataSource passwordDataSource = new PasswordDataSource();

    private static LoginRepository instance;
    /**
     * The constructor is private, so instances come only from getInstance.
     */
    private LoginRepository () {}
    /**
     * Creates the instance lazily on first use. The second null check inside the lock stops two
     * threads that both saw null from each building an instance.
     */
    public static LoginRepository getInstance() {
        if (instance == null) {
            synchronized (LoginRepository.class) {
                if (instance == null) {
                    instance = new LoginRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<AccountEntity>> postRegister(Params params) {
        return loginDataSource.postRegister(params);
    }

    @Override
    public Observable<BaseResponse<AccountEntity>> postLogin(Params params) {
        return loginDataSource.postLogin(params);
    }

    @Override
    public Observable<BaseResponse<AccountEntity>> postPhoneLogin(Params params) {
        return loginDataSource.postPhoneLogin(params);
    }

    @Override
    public Observable<BaseResponse<IdentityEntity>> postIdentity(Params params) {
        return loginDataSource.postIdentity(params);
    }

    @Override
    public Observable<BaseResponse<OssSignature>> getSignature() {
        return loginDataSource.getSignature();
    }

    /**
     * Password-reset calls go to the separate password data source, not the login one.
     */
    @Override
    public Observable<BaseResponse<Map<String, Object>>> getPasswordPhoneCode(Params params) {
        return passwordDataSource.getPasswordPhoneCode(params);
    }

    @Override
    public Observable<BaseResponse<Map<String, Object>>> putPassword(Params params) {
        return passwordDataSource.putPassword(params);
    }

    @Override
    public Observable<BaseResponse<Map<String, Object>>> getPhoneLoginCode(Params params) {
        return loginDataSource.getPhoneLoginCode(params);
    }

    @Override
    public Observable<BaseResponse<AccountEntity>> postPhoneCodeLogin(Params params) {
        return loginDataSource.postPhoneCodeLogin(params);
    }

    @Override
    public Observable<BaseResponse<List<BasicInfoEntity>>> getUserAgreement(String title) {
        return loginDataSource.getUserAgreement(title);
    }
}
