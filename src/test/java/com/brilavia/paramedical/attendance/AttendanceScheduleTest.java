/*
 * Checks the marks in the attendance log under the statistics calendar. Account 13800000002 is ten
 * minutes into shift B and posts two punches straight through ApiAttendance, then expects a late
 * mark on the first row and an early-leave mark on the second. Account 13800000001 looks three
 * days back, where the on punch shows as repaired and the off punch as missing. row and
 * assertMarks read each log row's three marks.
 */
package com.brilavia.paramedical.attendance;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.attendance.contract.ApiAttendance;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AttendanceScheduleTest {

    /**
     * The B shift began ten minutes ago: an on punch now is late, a second one leaves early, and
     * today's log in the calendar marks both.
     */
    @Test
    public void todaysLogMarksALateOnAndAnEarlyOffPunch() {
        TestSupport.reset();
        MainActivity main = Screens.workbenchEntry("13800000002", "考勤打卡");
        // The button reading as a late punch shows that the screen has loaded the shift before the
        // punches are posted.
        TestSupport.waitFor(() -> "迟到打卡".equals(Screens.text(main.getWindow().getDecorView(), R.id.btn_clock)));
        // Punches are posted through the API with a fixed scene URL, without going through the
        // camera. Params is a shared instance, and both calls send it.
        Params params = Params.getInstance();
        params.sceneUrls = List.of("scene.jpg");
        ApiAttendance api = HttpHelper.getService(ApiAttendance.class);
        // blockingFirst waits for each response, so the second punch is posted after the first.
        api.postAttendances(params).blockingFirst();
        api.postAttendances(params).blockingFirst();

        main.findViewById(R.id.tv_attendance_statistics).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.rv_attendance_log) != null);
        RecyclerView log = main.findViewById(R.id.rv_attendance_log);
        // The log fills asynchronously after the switch to statistics, so the test waits for
        // exactly the two posted punches.
        TestSupport.waitFor(() -> log.getAdapter().getItemCount() == 2);
        assertMarks(row(log, 0), View.VISIBLE, View.GONE, View.GONE);
        assertMarks(row(log, 1), View.GONE, View.VISIBLE, View.GONE);
    }

    /**
     * Three days ago the A shift had no punch: its on punch was repaired, its off punch is missing.
     */
    @Test
    public void aRepairedOnPunchAndAMissingOffPunch() {
        TestSupport.reset();
        MainActivity main = Screens.workbenchEntry("13800000001", "考勤打卡");
        main.findViewById(R.id.tv_attendance_statistics).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.rv_attendance_log) != null);
        Screens.tapDay(main, LocalDate.now().minusDays(3));
        RecyclerView log = main.findViewById(R.id.rv_attendance_log);
        assertEquals(2, log.getAdapter().getItemCount());
        assertEquals("上班缺卡（正常）", Screens.text(row(log, 0), R.id.tv_description));
        // The repaired on punch carries no mark. Only the off punch shows the missing-card mark.
        assertMarks(row(log, 0), View.GONE, View.GONE, View.GONE);
        assertMarks(row(log, 1), View.GONE, View.GONE, View.VISIBLE);
    }

    private static View row(RecyclerView log, int position) {
        // Idling first lets the RecyclerView lay out. A position that is not laid out has no
        // holder, and itemView then throws.
        TestSupport.idle();
        return log.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The expected visibilities are in the order late, leave early, missing card.
     */
    private static void assertMarks(View row, int late, int leave, int cardShortage) {
        assertEquals(late, row.findViewById(R.id.tv_late).getVisibility());
        assertEquals(leave, row.findViewById(R.id.tv_leave).getVisibility());
        assertEquals(cardShortage, row.findViewById(R.id.tv_card_shortage).getVisibility());
    }
}
