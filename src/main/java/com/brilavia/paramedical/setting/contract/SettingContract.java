/*
 * Groups the settings contracts. The view model contract adds nothing to the base view, and the
 * model contract is exactly the data source, which declares observable register and login calls
 * returning account responses.
 */
package com.brilavia.paramedical.setting.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.login.model.AccountEntity;

import io.reactivex.rxjava3.core.Observable;

public interface SettingContract {

    interface ViewModel extends BaseContract.View {

    }

    interface Model extends DataSource {

    }

    interface DataSource extends BaseContract.Model {
        /**
         * 注册账号
         */
        Observable<BaseResponse<AccountEntity>> postRegister(Params params);

        /**
         * 登录
         */
        Observable<BaseResponse<AccountEntity>> postLogin(Params params);
    }
}
