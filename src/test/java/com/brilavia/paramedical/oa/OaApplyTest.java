package com.brilavia.paramedical.oa;

import static com.brilavia.paramedical.TestSupport.find;
import static com.brilavia.paramedical.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.main.MainActivity;
import com.brilavia.paramedical.oa.ui.OaAddWorkApplyFragment;
import com.brilavia.paramedical.oa.ui.OaApplyLogFragment;
import com.brilavia.paramedical.oa.ui.OaBecomeApplyFragment;
import com.brilavia.paramedical.oa.ui.OaHomeFragment;
import com.brilavia.paramedical.oa.ui.OaLeaveApplyFragment;
import com.brilavia.paramedical.oa.ui.OaQuitApplyFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.Store;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OaApplyTest {

    /**
     * The main screen of the account, logged in with hospital 101 as the current one.
     */
    static MainActivity enter(String account) {
        as(account);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Four seconds in, the main screen offers the stand-in's newer version: put that aside.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Dismissing the update dialog keeps it from covering the screens and from being the
        // dialog that later dialog() calls find.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        return main;
    }

    /**
     * Logs the account in (after the one before it has left) with hospital 101 as the current one.
     */
    static void as(String account) {
        // Logging out first keeps the previous account's cached state from carrying over; the
        // hospital set here carries only uid 101, with no other fields.
        CacheHelper.logout();
        TestSupport.login(account, "123456");
        HospitalEntity hospital = new HospitalEntity();
        hospital.setUid(101L);
        CacheHelper.setHospital(hospital);
    }

    /**
     * Opens a screen the way the workbench's menu does.
     */
    static View open(MainActivity main, int destination) {
        RouterHelper.go2(main, R.id.main_host, destination, new Bundle());
        // A second lets the lists' pull-to-refresh animations end and send their loads; those
        // answer before the test goes on, so that no late page puts back a row it has changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.settleCalls();
        // The decor view is returned rather than the fragment's view, so it stays valid across
        // later form switches; tests keep using it after tapping into other modules.
        return main.getWindow().getDecorView();
    }

    /**
     * Lets the main looper's clock run, so that views are laid out and posted work is done.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Waits for the text to show under the root.
     */
    static View await(View root, String text) {
        // The limit is wall-clock time. Each round advances the looper by 300 ms and sleeps 20 ms
        // of real time, so background answers can arrive between rounds.
        long end = System.currentTimeMillis() + 10_000;
        View view;
        while ((view = find(root, text)) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("nothing shows " + text);
            settle();
            SystemClock.sleep(20);
        }
        return view;
    }

    /**
     * Clicks the text once it shows: itself, the row holding it, or its cell of a grid.
     */
    static void tap(View root, String text) {
        View view = await(root, text);
        // Cells of an AdapterView such as the picker's day grid are clicked through
        // performItemClick with their position, because the grid handles the click and not the
        // cell.
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> grid = (AdapterView<?>) view.getParent();
            int position = grid.getPositionForView(view);
            grid.performItemClick(view, position, grid.getItemIdAtPosition(position));
        } else {
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            view.performClick();
        }
        settle();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    static View dialog() {
        // This is the most recently shown dialog, so each call sees whichever picker or prompt
        // opened last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    static View screen(MainActivity main) {
        // This is the current fragment's view, which changes with navigation, unlike the root that
        // open returns.
        return Utils.getCrrFragment(main).getView();
    }

    /**
     * Picks a day of this month in the open date picker and, when asked, confirms the time picker
     * that follows it.
     */
    static void pickDay(int day, boolean time) {
        // dialog() is read again at every step because confirming the date opens the time picker
        // as a new dialog.
        tap(dialog(), String.valueOf(day));
        click(dialog(), com.google.android.material.R.id.confirm_button);
        if (time) click(dialog(), com.google.android.material.R.id.material_timepicker_ok_button);
    }

    static JsonObject committed(StandInServer server, int count) {
        // The wait is for an exact count and the last row is returned, so callers pass the running
        // total: 1, 2, 3 across one test.
        waitFor(() -> server.store.table("oaApplys").size() == count);
        List<JsonObject> rows = server.store.table("oaApplys");
        return rows.get(rows.size() - 1);
    }

    static String day(int day) {
        // This gives an ISO date of the current month, which the committed times are checked to
        // start with; days 10 to 12 exist in every month.
        return LocalDate.now().withDayOfMonth(day).toString();
    }

    @Test
    public void oaHomeOpensTheFormOfEachModuleAndTheLog() {
        TestSupport.reset();
        MainActivity main = enter("13800000001");
        View screen = open(main, R.id.navigation_oa_home);
        String[] modules = {"请假", "加班", "转正", "离职"};
        Class<?>[] forms = {OaLeaveApplyFragment.class, OaAddWorkApplyFragment.class, OaBecomeApplyFragment.class, OaQuitApplyFragment.class};
        // The two arrays are parallel. Back after each form returns to OA home before the next
        // module's text is tapped.
        for (int i = 0; i < modules.length; i++) {
            tap(screen, modules[i]);
            assertTrue(forms[i].isInstance(Utils.getCrrFragment(main)));
            main.onBackPressed();
            settle();
        }
        assertTrue(Utils.getCrrFragment(main) instanceof OaHomeFragment);
        tap(screen, "申请记录");
        assertTrue(Utils.getCrrFragment(main) instanceof OaApplyLogFragment);
    }

    @Test
    public void leaveIsCommittedWithItsTypeTimesHoursNoteAndFlow() {
        StandInServer server = TestSupport.reset();
        MainActivity main = enter("13800000001");
        View screen = open(main, R.id.navigation_oa_home);
        tap(screen, "请假");
        RecyclerView flow = screen(main).findViewById(R.id.recyclerView);
        // The approval flow list must hold its three rows before filling starts, so the commit
        // carries a full flow.
        waitFor(() -> flow.getAdapter().getItemCount() == 3);
        await(screen, "抄送人");

        click(screen(main), R.id.tv_leave_type_select);
        View wheel = dialog().findViewById(R.id.wv_leave_type);
        // A drag of 500 pixels moves the type wheel off its starting item; the committed name is
        // checked below.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 500, 0));
        tap(dialog(), "确定");
        click(screen(main), R.id.tv_start_time_select);
        pickDay(10, true);
        click(screen(main), R.id.tv_end_time_select);
        pickDay(12, true);
        TextView hours = screen(main).findViewById(R.id.tv_time_count);
        // Days 10 and 12 are two days apart, so 2 × 24 = 48 hours is expected, with both time
        // pickers confirmed as shown.
        assertTrue(hours.getText().toString(), hours.getText().toString().startsWith("48.0"));
        // Commit stays disabled while the remark is empty.
        assertFalse(screen(main).findViewById(R.id.btn_commit).isEnabled());
        ((EditText) screen(main).findViewById(R.id.et_remark)).setText("发烧就医");
        click(screen(main), R.id.btn_commit);

        JsonObject leave = committed(server, 1);
        assertEquals("LEAVE", Store.string(leave, "type"));
        assertEquals("病假", Store.string(leave, "name"));
        assertTrue(Store.string(leave, "startTime").startsWith(day(10)));
        assertTrue(Store.string(leave, "endTime").startsWith(day(12)));
        assertEquals("发烧就医", Store.string(leave, "note"));
        // After a commit the app returns to OA home and shows the success toast.
        waitFor(() -> Utils.getCrrFragment(main) instanceof OaHomeFragment);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overtimeBecomingRegularAndQuittingAreCommittedWithTheirTypes() {
        StandInServer server = TestSupport.reset();
        MainActivity main = enter("13800000001");
        View screen = open(main, R.id.navigation_oa_home);
        tap(screen, "加班");
        // Waiting for this name from the approval flow ensures the form has loaded before the
        // pickers are used.
        await(screen, "张护工");
        click(screen(main), R.id.tv_start_time_select);
        pickDay(10, true);
        click(screen(main), R.id.tv_end_time_select);
        pickDay(11, true);
        ((EditText) screen(main).findViewById(R.id.et_remark)).setText("夜班支援");
        click(screen(main), R.id.btn_commit);
        JsonObject overtime = committed(server, 1);
        assertEquals("OVERTIME", Store.string(overtime, "type"));
        // Day 10 to day 11 is 24 hours, and 0.05 allows for rounding of the double.
        assertEquals(24, overtime.get("duration").getAsDouble(), 0.05);

        // The same root is tapped again because the form returns to OA home after a commit.
        tap(screen, "转正");
        // The regularization form shows its start date filled in, and the committed end is exactly
        // three months after it, both at midnight.
        await(screen, "2025-09-01");
        ((EditText) screen(main).findViewById(R.id.et_remark)).setText("试用期工作总结");
        click(screen(main), R.id.btn_commit);
        JsonObject regular = committed(server, 2);
        assertEquals("FORMAL", Store.string(regular, "type"));
        assertEquals("2025-09-01 00:00:00", Store.string(regular, "startTime"));
        assertEquals("2025-12-01 00:00:00", Store.string(regular, "endTime"));

        tap(screen, "离职");
        await(screen, "2025-09-01");
        click(screen(main), R.id.tv_quit_time_select);
        pickDay(10, false);
        ((EditText) screen(main).findViewById(R.id.et_remark)).setText("回老家");
        click(screen(main), R.id.btn_commit);
        JsonObject quit = committed(server, 3);
        assertEquals("QUIT", Store.string(quit, "type"));
        assertEquals(day(10) + " 00:00:00", Store.string(quit, "endTime"));
        // The quit duration counts whole days from the prefilled start to day 10 of this month,
        // times 24; for example, 40 days give 960 hours.
        assertEquals(java.time.temporal.ChronoUnit.DAYS.between(LocalDate.of(2025, 9, 1), LocalDate.now().withDayOfMonth(10)) * 24,
                quit.get("duration").getAsLong());
    }
}
