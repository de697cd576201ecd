/*
 * Checks the start path. After two seconds of main-looper time, the splash activity starts
 * MainActivity and finishes itself, and MainActivity built from that intent shows MainFragment as
 * its current fragment.
 */
package com.brilavia.paramedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.launcher.LauncherActivity;
import com.brilavia.paramedical.main.MainActivity;
import com.brilavia.paramedical.main.ui.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void startGoesFromTheSplashToTheMainScreen() {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Advances the paused main looper's clock by two seconds so work the splash posted with a
        // delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = Utils.getCrrFragment(main);
        // The message is the fragment found, so a failure names what was shown instead.
        assertTrue(String.valueOf(screen), screen instanceof MainFragment);
    }
}
