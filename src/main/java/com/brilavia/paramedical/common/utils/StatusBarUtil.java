/*
 * Each method ORs system UI flags into the decor view and never clears any.
 */
package com.brilavia.paramedical.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Status and navigation bar settings of the screens.
 */
public class StatusBarUtil {

    /**
     * A transparent status bar with dark icons; the content stays below it.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // LIGHT_STATUS_BAR makes the icons dark, so they stay readable on the transparent bar over
        // light content.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Hides the navigation keys until the user swipes them back.
     */
    public static void hideNavKey(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // With IMMERSIVE_STICKY, a swipe brings the keys back only briefly, then hides them again
        // while both flags stay set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
