/*
 * Drives MainActivity against a StandInServer reset before each test. It covers the bottom tabs
 * and drawer, the double back press to leave, the version check that opens an update dialog and
 * starts a download, and the clock reminder worker's enqueue and time windows. Tests that wait on
 * background requests advance the main looper and poll with TestSupport.waitFor until the expected
 * UI appears.
 */
package com.brilavia.paramedical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.brilavia.paramedical.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import java.time.Duration;
import java.time.LocalTime;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.brilavia.paramedical.main.worker.ClockNoticeWorker;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private StandInServer server;

    @Before
    public void setUp() {
        // Resets the backend data and returns the server, whose base URL and store the tests read.
        server = TestSupport.reset();
    }

    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the start's queued work finish before the test looks at the screen.
        TestSupport.idle();
        return main;
    }

    @Test
    public void mainScreenShowsThreeTabsAndOpensTheDrawer() {
        MainActivity main = start();
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        assertEquals(3, tabs.getMenu().size());
        assertEquals("首页", tabs.getMenu().getItem(0).getTitle().toString());
        assertEquals("工作台", tabs.getMenu().getItem(1).getTitle().toString());
        assertEquals("我的", tabs.getMenu().getItem(2).getTitle().toString());

        tabs.setSelectedItemId(R.id.navigation_work);
        TestSupport.idle();
        assertTrue(tabs.getMenu().findItem(R.id.navigation_work).isChecked());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Every ImageButton in the toolbar is clicked, which includes its navigation button.
        androidx.appcompat.widget.Toolbar toolbar = main.findViewById(R.id.bottom_host).findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        // The drawer slides in frame by frame, as the screen draws it.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // computeScroll steps the drawer's settle animation; sixty 16 ms frames give it about
            // one second.
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsLeaves() throws InterruptedException {
        MainActivity main = start();
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Waits past the two-second window, so the next press counts as a first press and warns
        // again instead of leaving.
        Thread.sleep(2100);
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Pressed right after the warning, inside the window, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialogAndSureDownloadsIt() {
        start();
        // Four seconds of looper time let anything the start posted with a delay run; waitFor then
        // polls until the dialog shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1.0.8", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());

        dialog.findViewById(R.id.btn_sure).performClick();
        assertFalse(dialog.isShowing());
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The download request points at the APK for the offered version on the server.
        assertEquals(server.baseUrl + "/downloads/paramedical-1.0.8.apk",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void anEqualVersionOpensNoDialog() {
        JsonObject version = server.store.setting("appVersion").getAsJsonObject();
        // Sets the offered versionCode to 7, so the offered version is not newer and no dialog may
        // appear.
        version.addProperty("versionCode", 7);
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TestSupport.waitFor(() -> true);
        // The sleep and idle give a late answer time to open a dialog, so the null check does not
        // pass only by being early.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        TestSupport.idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLoggedInStartEnqueuesTheClockReminder() throws Exception {
        TestSupport.login("13800000001", "123456");
        start();
        List<WorkInfo> clock = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("clock").get();
        assertEquals(1, clock.size());
        assertEquals(WorkInfo.State.ENQUEUED, clock.get(0).getState());
    }

    @Test
    public void theClockReminderNotifiesOnlyInsideItsWindows() {
        Context context = RuntimeEnvironment.getApplication();
        // Direct executors let doWork run on the test thread; the worker is built by hand rather
        // than enqueued.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        LocalTime now = LocalTime.now();
        new ClockNoticeWorker(context, parameters).doWork();
        // The windows are 7:30 to 7:59 and 16:00 to 16:30 by hour and minute: at 7:45 one
        // notification is expected, at 12:00 none.
        boolean inside = (now.getHour() == 7 && now.getMinute() >= 30) || (now.getHour() == 16 && now.getMinute() <= 30);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(inside ? 1 : 0, shadowOf(notifications).getAllNotifications().size());
        if (inside) {
            // An in-window notification must carry an intent to open when tapped.
            assertNotNull(shadowOf(notifications).getAllNotifications().get(0).contentIntent);
        }
    }
}
