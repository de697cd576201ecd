/*
 * Robolectric checks of the Mine tab: each test clears state with TestSupport.reset(), signs in by
 * phone number through Screen.startAs, taps labels with Screen.tap and asserts on what
 * Screen.shows finds. Task lists fill asynchronously, so they are awaited by polling uids()
 * through TestSupport.waitFor. uids() reads the activity each test stores in main.
 */
package com.brilavia.paramedical.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.aweb.WebActivity;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.main.MainActivity;
import com.brilavia.paramedical.task.Screen;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.worker.ui.WorkerTaskHistoryAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WorkerTest {

    private MainActivity main;

    @Test
    public void theMineTabShowsTheWorkerAndOpensHisPostAndCompletedTasks() {
        TestSupport.reset();
        main = Screen.startAs("13800000001");
        Screen.tap(main, "工作台");
        // Waits until CacheHelper holds a post, so the Mine tab is opened only after the workbench
        // has loaded one.
        TestSupport.waitFor(() -> CacheHelper.getPost() != null);
        Screen.tap(main, "我的");
        Screen.tap(main, "我的岗位");
        assertTrue(Screen.shows(main, "张护工") && Screen.shows(main, "护工") && Screen.shows(main, "杭州市第一人民医院"));
        assertTrue(Screen.shows(main, "内科病区>护工") && Screen.shows(main, "正式版:1.3.1"));
        // Takes the next intent that main started and builds a WebActivity from it, so the page
        // its WebView loads can be checked.
        Intent web = shadowOf(main).getNextStartedActivity();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        ViewGroup content = (ViewGroup) page.findViewById(com.brilavia.aweb.R.id.loading_view).getParent();
        // The WebView is taken as the last child of the loading view's parent, so this relies on
        // that child order.
        WebView view = (WebView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("https://worker-api.example/worker/v1/posts/301/extensions", shadowOf(view).getLastLoadedUrl());

        Screen.tap(main, "我的任务");
        TestSupport.waitFor(() -> uids().equals(List.of(701L)));
    }

    @Test
    public void myPublishedTasksAreListedNewestFirst() {
        TestSupport.reset();
        main = Screen.startAs("13800000003");
        Screen.tap(main, "我的");
        Screen.tap(main, "我的发布");
        // Passes only once the adapter holds exactly these uids in this order, newest first.
        TestSupport.waitFor(() -> uids().equals(List.of(703L, 702L, 701L)));
    }

    /**
     * Gives an empty list while rv_historys is not on screen, so waitFor keeps polling instead of
     * failing on null.
     */
    private List<Long> uids() {
        RecyclerView list = main.findViewById(R.id.rv_historys);
        return list == null ? List.of() : ((WorkerTaskHistoryAdapter) list.getAdapter()).getData().stream()
                .map(TaskOrderEntity::getUid).collect(Collectors.toList());
    }
}
