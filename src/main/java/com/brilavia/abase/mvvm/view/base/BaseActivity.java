/*
 * Activity base that asks onBindViewModel for a class, gets that view model from the activity's
 * ViewModelProvider, registers it as a lifecycle observer and routes its three state LiveData to
 * the BaseContract.View callbacks. Subclasses override onBindViewModel to pick another class, or
 * return null to skip all of it.
 */
package com.brilavia.abase.mvvm.view.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.abase.mvvm.viewmodel.base.BaseViewModel;

import java.util.Objects;

/**
 * Activity base of the mvvm screens: creates the activity-scoped view model, lets it follow the
 * lifecycle and hands its loading, complete and error states to onLoading, onComplete and onError.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity
        implements BaseContract.View {

    protected VM mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<VM> viewModelClass = onBindViewModel();
        // With no class, mViewModel stays null and no state reaches the callbacks.
        if (Objects.nonNull(viewModelClass)) {
            // The provider keeps the instance across configuration changes, so a recreated
            // activity gets the same view model, and the LiveData hand the last states to the new
            // observers.
            mViewModel = new ViewModelProvider(this).get(viewModelClass);
            getLifecycle().addObserver(mViewModel);
            mViewModel.loading().observe(this, args -> onLoading((Object[]) args));
            mViewModel.complete().observe(this, args -> onComplete((Object[]) args));
            // The raw view model gives a raw LiveData: the states arrive as one Object, the array.
            mViewModel.error().observe(this, args -> onError((Object[]) args));
        }
    }

    /**
     * The view model class; by default the type argument the subclass gives, none for a raw one.
     */
    protected Class<VM> onBindViewModel() {
        return ViewModels.fromTypeArgument(getClass());
    }

    protected void initStateBar() {
    }

    /**
     * The base shows no loading dialog of its own, so there is nothing to take down here.
     */
    public void dismissLoading() {
    }
}
