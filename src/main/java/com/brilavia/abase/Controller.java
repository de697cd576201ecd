/*
 * Holds a screen's context for a view controller until onDestroy, which drops the reference, so
 * getContext then returns null.
 */
package com.brilavia.abase;

import android.content.Context;

/**
 * Base of the view controllers: a part of a screen that lives with the screen's context.
 */
public abstract class Controller {

    protected Context mContext;

    public Controller(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void onDestroy() {
        mContext = null;
    }
}
