/*
 * Clocks in through the attendance workbench entry as account 13800000001 before shift A starts.
 * The test taps the clock button, builds the picker activity from the started intent, chooses
 * photo in its dialog and lets HostCamera answer the capture. It then checks that the on-duty
 * status flips without a late mark, that the shown time equals the stored punch's createTime, and
 * that the scene photo URL resolves to an uploaded file.
 */
package com.brilavia.paramedical.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brilavia.paramedical.HostCamera;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.AppRoutes;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AttendanceClockTest {

    /**
     * Before the start of the A shift: the photo goes to the upload host, the punch is an on
     * punch in time, and the screen reloads.
     */
    @Test
    public void clockInWithAPhotoBeforeTheShift() throws Exception {
        StandInServer server = TestSupport.reset();
        // The camera has to be set up before the picker can fire a capture.
        HostCamera.install();
        MainActivity main = Screens.workbenchEntry("13800000001", "考勤打卡");
        // The button text shows that the screen has loaded today's shift before the tap.
        TestSupport.waitFor(() -> "上班打卡".equals(Screens.text(main.getWindow().getDecorView(), R.id.btn_clock)));
        assertEquals("未打卡", Screens.text(main.getWindow().getDecorView(), R.id.tv_on_duty_status));

        main.findViewById(R.id.btn_clock).performClick();
        TestSupport.idle();
        Intent picker = shadowOf(main).getNextStartedActivity();
        // The picker's class is read from the started intent's component, so no picker class is
        // named here.
        Activity camera = Robolectric.buildActivity(Class.forName(picker.getComponent().getClassName()).asSubclass(Activity.class), picker).setup().get();
        ShadowDialog.getLatestDialog().findViewById(com.luck.picture.lib.R.id.ps_tv_photo).performClick();
        TestSupport.idle();
        // The capture intent is recorded on the application rather than on the picker activity, so
        // it is read from there.
        HostCamera.answer(camera, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        TestSupport.waitFor(() -> "已打卡".equals(Screens.text(main.getWindow().getDecorView(), R.id.tv_on_duty_status)));
        assertEquals(View.GONE, main.findViewById(R.id.iv_late).getVisibility());
        JsonObject punch = server.store.table("attendanceLogs").get(0);
        // The screen must show the server's own timestamp for the punch.
        assertEquals(punch.get("createTime").getAsString(), Screens.text(main.getWindow().getDecorView(), R.id.tv_on_duty_time));
        String url = punch.getAsJsonArray("sceneUrls").get(0).getAsString();
        assertNotNull(AppRoutes.file(url.substring(url.indexOf("/oss/") + 5)));
    }
}
