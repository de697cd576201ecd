/*
 * Tracks living activities in one deque through the lifecycle callbacks: creation and resume move
 * an activity to the end, and destruction removes it.
 */
package com.brilavia.abase.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps the living activities, the newest last, so that code without a screen can reach the
 * current one.
 */
public class ActivityHelper implements Application.ActivityLifecycleCallbacks {

    /**
     * Created eagerly once per process; BaseApplication registers this same instance.
     */
    private static final ActivityHelper instance = new ActivityHelper();

    private final Deque<Activity> activities = new ArrayDeque<>();

    private ActivityHelper() {
    }

    public static ActivityHelper getInstance() {
        return instance;
    }

    @Nullable
    public Activity currentActivity() {
        // Returns null when no activity is alive, for example before the first creation or after
        // the last destruction.
        return activities.peekLast();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Removed first so that each activity appears at most once; resuming A, then B, then A
        // again leaves B, A, with A current.
        activities.remove(activity);
        activities.addLast(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        activities.remove(activity);
        activities.addLast(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
