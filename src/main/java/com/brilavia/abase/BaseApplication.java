/*
 * Stores the application as a static context and registers the activity tracker when the
 * application is created.
 */
package com.brilavia.abase;

import android.app.Application;
import android.content.Context;

import com.brilavia.abase.common.ActivityHelper;

/**
 * Application base: keeps the application context for the helpers that have none of their own
 * and tracks the started activities.
 */
public class BaseApplication extends Application {

    public static Context mContext;

    @Override
    public void onCreate() {
        // Set first, so that everything created from here on finds the context.
        mContext = this;
        super.onCreate();
        // Registered once here, so every activity created afterwards is tracked.
        registerActivityLifecycleCallbacks(ActivityHelper.getInstance());
    }
}
