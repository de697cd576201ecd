/*
 * Abstract controller that owns one view model of type VM. It creates the view model once during
 * construction through an overridable hook, and exposes or replaces it through accessor methods.
 */
package com.brilavia.abase.mvvm.view.base;

import android.content.Context;

import com.brilavia.abase.Controller;
import com.brilavia.abase.mvvm.contract.base.BaseContract;
import com.brilavia.abase.mvvm.viewmodel.base.BaseViewModel;

/**
 * @description：本项目内所有mvvm框架组件都建议基于此类进行使用
 * 保留接口，强制规范了一些该有的方法，
 * 依赖扩展的ViewModel接口
 */
abstract public class BaseController<VM extends BaseViewModel> extends Controller
        implements BaseContract.View {
    /**
     * 为其提供一个tag
     */
    public final String TAG = this.getClass().getSimpleName();
    protected VM mViewModel;

    public BaseController(Context context) {
        super(context);
        // Set after super(context) returns; with the default hook, mViewModel stays null.
        mViewModel = createViewModel();
    }

    /**
     * 获取viewModel
     *
     * @return viewModel
     */
    public VM getViewModel() {
        return mViewModel;
    }

    /**
     * 设置viewModel
     *
     * @param viewModel viewModel
     */
    public void setViewModel(VM viewModel) {
        // Overwrites whatever createViewModel produced; no null check is made.
        mViewModel = viewModel;
    }

    /**
     * 创建viewModel
     *
     * @return 需要创建的viewModel，不需要返回null
     */
    protected VM createViewModel() {
        return null;
    }
}
