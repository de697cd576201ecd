/*
 * Declares the help-list contract: a data source that fetches help entries, a model that adds
 * nothing to it, and a marker interface for the view model.
 */
package com.brilavia.paramedical.help.contract;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.main.model.entity.BasicInfoEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface HelpContract {
    interface DataSource extends BaseContract.Model {
        Observable<BaseResponse<List<BasicInfoEntity>>> getHelps();
    };

    interface Model extends DataSource {};
    interface ViewModel extends BaseContract.ViewModel {};
}
