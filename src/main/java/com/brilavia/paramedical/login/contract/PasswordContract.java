/*
 * Declares the password-reset contracts: a data source that requests a reset code and sets a new
 * password. Model adds nothing to it, so LoginRepository can implement it next to the login
 * contract.
 */
package com.brilavia.paramedical.login.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface PasswordContract {

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends DataSource{
    }

    interface ViewModel extends BaseContract.View {
    }

    interface DataSource extends BaseContract.Model {
        /**
         * Implementations read only params.phone, which becomes the "phone" query parameter.
         */
        Observable<BaseResponse<Map<String, Object>>> getPasswordPhoneCode(Params params);
        Observable<BaseResponse<Map<String, Object>>> putPassword(Params params);
    }

}
