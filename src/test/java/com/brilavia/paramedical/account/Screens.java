/*
 * Helpers the account tests share for reading the current navigation destination, tapping like a
 * user and reading the last toast.
 */
package com.brilavia.paramedical.account;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brilavia.paramedical.TestSupport;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * What the account tests share: the screen on top of a navigation host, a user's tap and the
 * toast the app showed.
 */
final class Screens {

    private Screens() {
    }

    /**
     * Takes the current destination as the primary navigation fragment of the host's child
     * manager. This throws if no fragment sits at the host id.
     */
    static Fragment top(FragmentActivity activity, int host) {
        return activity.getSupportFragmentManager().findFragmentById(host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * A tap as a user makes it: apart from the last one by more than the guards against double
     * taps (the app's NoMultiClickListener reads the wall clock, PictureSelector the device's).
     */
    static void tap(View view) {
        try {
            // 650 ms passes on both clocks: the real sleep moves the wall clock, and idleFor moves
            // the main looper's clock.
            Thread.sleep(650);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(650));
        view.performClick();
        // Runs the work the click posted, so assertions right after a tap see its effect.
        TestSupport.idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
