/*
 * Launcher view model that gives BaseViewModel a LauncherRepository as its model and adds nothing
 * else.
 */
package com.brilavia.paramedical.launcher.viewmodel;

import android.app.Application;

import com.brilavia.abase.mvvm.viewmodel.base.BaseViewModel;
import com.brilavia.paramedical.launcher.contract.LauncherContract;
import com.brilavia.paramedical.launcher.model.LauncherRepository;

public class LauncherViewModel extends BaseViewModel<LauncherContract.Model> implements LauncherContract.ViewModel {

    public static final String TAG = "LauncherViewModel";

    public LauncherViewModel(Application application) {
        super(application);
    }

    /**
     * Factory hook from BaseViewModel: each call builds a new LauncherRepository and does not
     * share an existing one.
     */
    @Override
    protected LauncherContract.Model onCreateModel() {
        return new LauncherRepository();
    }
}
