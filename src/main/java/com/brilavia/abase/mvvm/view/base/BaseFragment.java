/*
 * Fragment base that gets a fragment-scoped view model of the class from onBindViewModel,
 * registers it as a lifecycle observer and routes its loading, complete and error LiveData to the
 * BaseContract.View callbacks. initStateBar sets a toolbar's top padding to the status bar height
 * in full-screen layouts.
 */
package com.brilavia.abase.mvvm.view.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.abase.mvvm.viewmodel.base.BaseViewModel;

import java.util.Objects;

/**
 * Fragment base of the mvvm screens: creates the fragment's view model, lets it follow the
 * lifecycle and hands its loading, complete and error states to onLoading, onComplete and onError.
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment
        implements BaseContract.View {

    protected VM mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<VM> viewModelClass = onBindViewModel();
        if (Objects.nonNull(viewModelClass)) {
            // Scoped to the fragment rather than the activity, so two fragments on one screen each
            // get their own instance of the class.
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

    /**
     * Keeps the toolbar out from under the status bar where the window is laid out beneath it.
     */
    protected void initStateBar(Toolbar toolbar) {
        View decor = requireActivity().getWindow().getDecorView();
        // Without the layout-fullscreen flag, the content already starts below the status bar, so
        // the toolbar keeps its padding.
        if ((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0) return;
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension is not found, so the padding then falls to 0
        // instead of failing.
        int top = id == 0 ? 0 : getResources().getDimensionPixelSize(id);
        // Only the top padding changes; the other three are kept.
        toolbar.setPadding(toolbar.getPaddingLeft(), top, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    /**
     * The base shows no loading dialog of its own, so there is nothing to take down here.
     */
    public void dismissLoading() {
    }
}
