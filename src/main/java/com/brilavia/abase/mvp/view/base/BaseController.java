/*
 * Ties an MVP presenter to a Controller view: the constructor gets it from createPresenter,
 * subclasses use mPresenter, and onDestroy clears and releases it.
 */
package com.brilavia.abase.mvp.view.base;

import android.content.Context;

import com.brilavia.abase.Controller;
import com.brilavia.abase.mvp.contract.base.BaseContract;

public abstract class BaseController<P extends BaseContract.Presenter> extends Controller implements BaseContract.View {

    public final String TAG = getClass().getSimpleName();

    protected P mPresenter;

    public BaseController(Context context) {
        super(context);
        // Called from the base constructor, so a subclass override runs before that subclass's own
        // fields are initialized.
        mPresenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onClear();
            mPresenter = null;
        }
    }

    public P getPresenter() {
        return mPresenter;
    }

    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    /**
     * By default there is no presenter, which the null check in onDestroy allows for.
     */
    protected P createPresenter() {
        return null;
    }

}
