/*
 * Fetches help entries from the network by asking the basic-info endpoint for the HELP type, with
 * the first argument left null.
 */
package com.brilavia.paramedical.help.model;

import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.help.contract.HelpContract;
import com.brilavia.paramedical.main.contract.ApiMain;
import com.brilavia.paramedical.main.model.entity.BasicInfoEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class HelpDataSource implements HelpContract.DataSource {

    @Override
    public Observable<BaseResponse<List<BasicInfoEntity>>> getHelps() {
        // subscribeOn(Schedulers.io()) moves the request off the caller's thread, so callers only
        // choose where results are observed.
        return HttpHelper.getService(ApiMain.class)
                .getBasicInfos(null, "HELP")
                .subscribeOn(Schedulers.io());
    }
}
