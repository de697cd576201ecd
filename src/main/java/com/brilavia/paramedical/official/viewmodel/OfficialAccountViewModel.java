/*
 * Provides the official-account screen's view model; its only job is to answer CommonViewModel's
 * model hook with OfficialAccountRepository.getInstance().
 */
package com.brilavia.paramedical.official.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.brilavia.paramedical.common.viewmodel.CommonViewModel;
import com.brilavia.paramedical.official.contract.OfficialAccountContract;
import com.brilavia.paramedical.official.model.OfficialAccountRepository;

public class OfficialAccountViewModel extends CommonViewModel<OfficialAccountContract.Model> {
    public static final String TAG = OfficialAccountViewModel.class.getSimpleName();

    public OfficialAccountViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected OfficialAccountContract.Model onCreateModel() {
        // No repository is constructed here; whatever getInstance yields becomes this view model's
        // model.
        return OfficialAccountRepository.getInstance();
    }
}
