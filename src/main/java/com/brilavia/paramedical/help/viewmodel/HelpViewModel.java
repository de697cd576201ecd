/*
 * Loads help entries through the shared HelpRepository and exposes them as helpList for the
 * fragment to observe.
 */
package com.brilavia.paramedical.help.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.help.contract.HelpContract;
import com.brilavia.paramedical.help.model.HelpRepository;
import com.brilavia.paramedical.main.model.entity.BasicInfoEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class HelpViewModel extends CommonViewModel<HelpContract.Model> {
    public static final String TAG = "HelpViewModel";
    /**
     * Holds the latest list returned by the server and stays unset until getHelps succeeds, so
     * observers receive nothing before the first response.
     */
    public MutableLiveData<List<BasicInfoEntity>> helpList = new MutableLiveData<>();
    public HelpViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected HelpContract.Model onCreateModel() {
        return HelpRepository.getInstance();
    }

    /**
     * Each call issues a new request. Results are observed on the main thread, a successful
     * response posts its data to helpList, and failures go to the inherited error handler.
     */
    public void getHelps() {
        mModel.getHelps()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultConsumer<BaseResponse<List<BasicInfoEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BasicInfoEntity>> listBaseResponse) {
                        helpList.postValue(listBaseResponse.getData());
                    }
                }, this::error);
    }
}
