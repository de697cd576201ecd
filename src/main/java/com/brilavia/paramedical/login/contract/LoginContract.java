/*
 * Declares the login feature's contracts. DataSource lists the account calls, each returning an
 * Observable of BaseResponse, and Model adds nothing to it, so a repository can stand in for a
 * data source. LoginDataSource and LoginRepository implement these calls.
 */
package com.brilavia.paramedical.login.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.login.model.IdentityEntity;
import com.brilavia.paramedical.main.model.entity.BasicInfoEntity;
import com.brilavia.paramedical.main.model.entity.OssSignature;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface LoginContract {

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends DataSource{
    }

    interface ViewModel extends BaseContract.View {
    }

    interface DataSource extends BaseContract.Model {

        Observable<BaseResponse<AccountEntity>> postRegister (Params params);

        Observable<BaseResponse<AccountEntity>> postLogin (Params params);

        /**
         * Takes a Params rather than separate values; LoginDataSource reads only its token and
         * deviceId fields.
         */
        Observable<BaseResponse<AccountEntity>> postPhoneLogin (Params params);

        Observable<BaseResponse<IdentityEntity>> postIdentity (Params params);

        Observable<BaseResponse<OssSignature>> getSignature();

        /**
         * LoginDataSource reads only params.phone from this argument.
         */
        Observable<BaseResponse<Map<String, Object>>> getPhoneLoginCode (Params params);

        Observable<BaseResponse<AccountEntity>> postPhoneCodeLogin (Params params);

        // 取用户协议
        Observable<BaseResponse<List<BasicInfoEntity>>> getUserAgreement(String type);
    }
}
