/*
 * Drives the order screens through Robolectric as a logged-in worker would, then checks the status
 * that the server's store holds for each order. The first test opens a waiting order's details and
 * checks its text. It then starts the order and finishes it, each through a confirm dialog, and
 * follows the stored status of order 703 to CONDUCT and then to COMPLETE. The second test inserts
 * an unassigned copy of order 701. It checks that starting it assigns it to worker 1 and that
 * order 703 stays waiting. Each test begins from TestSupport.reset, which returns the server whose
 * store is read.
 */
package com.brilavia.paramedical.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.TextView;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import standin.Store;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EventTest {

    @Test
    public void myWaitingOrderShowsItsDetailsAndIsStartedAndFinished() {
        StandInServer server = TestSupport.reset();
        MainActivity main = Screen.startAs("13800000001");

        Screen.tap(main, "查看详情");
        assertTrue(Screen.shows(main, "导诊陪护"));
        TextView content = main.findViewById(R.id.tv_task_detail_content);
        assertEquals("病人：陈病人，72岁\n行动不便，需轮椅陪同至B超室", content.getText().toString().trim());
        // Back leaves the details and returns to the list, where the next taps act on the order
        // whose stored status is asserted.
        main.onBackPressed();

        Screen.tap(main, "开始");
        Screen.tap(main, "确定");
        TestSupport.waitFor(() -> Screen.shows(main, "完成"));
        assertEquals("CONDUCT", Store.string(server.store.find("taskOrders", 703), "status"));

        Screen.tap(main, "完成");
        Screen.tap(main, "确定");
        TestSupport.waitFor(() -> Screen.shows(main, "任务已完成"));
        assertEquals("COMPLETE", Store.string(server.store.find("taskOrders", 703), "status"));
        assertFalse(Screen.shows(main, "导诊任务：导诊陪护"));
        // The success text should go away by itself. Idling the main looper for five seconds of
        // app time lets its timer run out without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(Screen.shows(main, "任务已完成"));
    }

    @Test
    public void anAdmittedOrderOfMyPostComesFirstAndIsTakenWhenStarted() {
        StandInServer server = TestSupport.reset();
        // deepCopy leaves order 701 unchanged. The copy gets a fresh uid, UNASSIGNED status, a
        // createTime of its own and no workUserId, so it reads as an order that nobody has taken.
        JsonObject admitted = server.store.find("taskOrders", 701).deepCopy();
        admitted.addProperty("uid", server.store.newUid());
        admitted.addProperty("status", "UNASSIGNED");
        admitted.addProperty("createTime", "2026-12-10 08:00:00");
        admitted.remove("workUserId");
        server.store.insert("taskOrders", admitted);
        MainActivity main = Screen.startAs("13800000001");

        Screen.tap(main, "开始");
        Screen.tap(main, "确定");
        TestSupport.waitFor(() -> "CONDUCT".equals(Store.string(admitted, "status")));
        // Starting the order sets workUserId to the logged-in worker, whose id is 1 here, while
        // order 703 keeps its WAITTOSTART status.
        assertEquals(1, admitted.get("workUserId").getAsLong());
        assertEquals("WAITTOSTART", Store.string(server.store.find("taskOrders", 703), "status"));
    }
}
