/*
 * Acts on a Robolectric activity by visible text: it starts the main activity as a logged-in
 * worker, tells whether a text is shown, taps it, and lets time pass. root picks the window to
 * search. shows and tap therefore see a dialog while one is up and the activity otherwise, and tap
 * waits for its text first, so callers need no wait of their own.
 */
package com.brilavia.paramedical.task;

import static com.brilavia.paramedical.TestSupport.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Finds what a user sees: the shown texts of an activity, or of the dialog on top of it.
 */
public final class Screen {

    private Screen() {
    }

    /**
     * The app started by a worker already logged in, once the drawer has chosen his hospital.
     */
    public static MainActivity startAs(String account) {
        TestSupport.login(account, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> CacheHelper.getHospital() != null);
        return main;
    }

    /**
     * ShadowDialog only keeps the latest dialog. Once that dialog is dismissed, isShowing is false
     * and the search falls back to the activity's window.
     */
    private static View root(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    public static boolean shows(Activity activity, String text) {
        return find(root(activity), text) != null;
    }

    /**
     * Waits for the text to show, then taps it, or the row or button that holds it.
     */
    public static void tap(Activity activity, String text) {
        TestSupport.waitFor(() -> shows(activity, text));
        View view = find(root(activity), text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        TestSupport.idle();
    }

    /**
     * Lets the app run for a while, its own clock too, as a user waits for a screen to load.
     */
    public static void pause(long millis) throws InterruptedException {
        // Each 100 ms step advances both the main looper's clock and real time, so background
        // threads get time to finish as well. A pause of 1000 ms means ten steps.
        for (long spent = 0; spent < millis; spent += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
