/*
 * Tests the return-to-department form that the dispatcher account reaches from the workbench, and
 * the form's registered history. JUnit creates a new instance for each test, so the server field
 * resets the data once per test. The first test fills the form and publishes it, then reads the
 * stored fields from the last row of taskOrders. The second test opens the history pager and
 * compares the statuses that its current page holds.
 */
package com.brilavia.paramedical.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.main.MainActivity;
import com.brilavia.paramedical.task.ui.TaskHistoryAdapter;
import com.brilavia.paramedical.task.ui.TaskHistoryListFramentAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.Store;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TaskPublishTest {

    /**
     * This runs at construction, before openReturnTask logs in, so the login and the form load see
     * freshly reset data.
     */
    private final StandInServer server = TestSupport.reset();
    private MainActivity main;

    /**
     * The dispatcher opens the return-to-department task from the workbench.
     */
    private void openReturnTask() throws InterruptedException {
        main = Screen.startAs("13800000003");
        Screen.tap(main, "工作台");
        Screen.tap(main, "回科");
        // One second of both app time and thread time lets the form's data load before its fields
        // are tapped.
        Screen.pause(1000);
    }

    @Test
    public void aReturnTaskIsPublishedToTheChosenSupporter() throws InterruptedException {
        openReturnTask();
        // The commit button is disabled at first. Choosing a destination department alone enables
        // it, before any supporter is picked.
        assertFalse(main.findViewById(R.id.btn_commit).isEnabled());
        Screen.tap(main, "请选择送达科室");
        Screen.tap(main, "心内科病区");
        assertTrue(main.findViewById(R.id.btn_commit).isEnabled());
        Screen.tap(main, "请选择支援人员");
        Screen.tap(main, "李护工");
        ((EditText) main.findViewById(R.id.et_contact)).setText("王调度");
        Screen.tap(main, "确认发布");
        TestSupport.waitFor(() -> "登记成功".equals(ShadowToast.getTextOfLatestToast()));

        List<JsonObject> orders = server.store.table("taskOrders");
        // The newly published order is expected as the last row, after the seeded ones.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("回科", Store.string(order, "workName"));
        assertEquals("心内科病区", Store.string(order, "toHospitalDepartmentName"));
        assertEquals("调度员", Store.string(order, "fromPostName"));
        assertEquals("王调度", Store.string(order, "contacts"));
        assertEquals("WAITTOSTART", Store.string(order, "status"));
        // The chosen supporter is stored as workUserId 2, and the order waits to be started.
        assertEquals(2, order.get("workUserId").getAsLong());
    }

    @Test
    public void theRegisteredHistoryListsThePostsOrdersPerStatus() throws InterruptedException {
        openReturnTask();
        Screen.tap(main, "历史");
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The first page lists three orders. Tapping 已完成 switches to the page whose list holds
        // only the two completed ones.
        TestSupport.waitFor(() -> statuses(pager).size() == 3);
        Screen.tap(main, "已完成");
        TestSupport.waitFor(() -> statuses(pager).equals(List.of("COMPLETE", "COMPLETE")));
    }

    private static List<String> statuses(ViewPager pager) {
        // Reads the adapter's data rather than drawn rows, so the check does not depend on which
        // rows have been bound.
        Fragment page = ((TaskHistoryListFramentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView list = page.requireView().findViewById(R.id.rv_historys);
        return ((TaskHistoryAdapter) list.getAdapter()).getData().stream()
                .map(order -> order.getStatus().getStatus()).collect(Collectors.toList());
    }
}
