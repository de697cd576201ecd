/*
 * Tests the feedback screen opened from the workbench's 反馈 entry. setUp resets the server, opens
 * the workbench as a worker and checks that the feedback fragment is current. view and tile look
 * up views in that fragment and in the tiles of its upload grid. The first test picks three images
 * through the picture selector's result callback, removes one, and commits. It then checks that
 * the stored feedback holds the text and the URLs of the two remaining images. The second test
 * checks that a blank text is refused with the backend's message and that nothing is stored.
 */
package com.brilavia.paramedical.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.feedback.ui.FeedbackFragment;
import com.brilavia.paramedical.main.MainActivity;
import com.brilavia.paramedical.main.ui.MainFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppRoutes;
import standin.StandInServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.reset();
        main = Workbench.open("13800000001");
        Workbench.entry(main, "反馈").performClick();
        // A frame lets the navigation to the feedback fragment complete before the fragment's type
        // is checked.
        Workbench.frame();
        assertTrue(Workbench.screen(main) instanceof FeedbackFragment);
    }

    private View view(int id) {
        return Workbench.screen(main).requireView().findViewById(id);
    }

    /**
     * The tile at the position of the upload grid.
     */
    private View tile(int position, int id) {
        // A frame first, so the grid lays out and binds its rows. findViewHolderForAdapterPosition
        // returns null for a row that is not bound, and the chained call would then throw.
        Workbench.frame();
        return ((RecyclerView) view(R.id.rv_upload)).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void commitUploadsTheImagesThenStoresTheFeedback() throws Exception {
        ((EditText) view(R.id.et_feedback)).setText("电梯经常停运");
        // The permission is granted before the first tile is tapped. That tap must set up the
        // selector whose result callback is invoked below.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tile(0, R.id.iv_img).performClick();
        // The album's answer: three images picked.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : List.of("a.jpg", "b.jpg", "c.jpg")) {
            File file = new File(main.getCacheDir(), name);
            Files.write(file.toPath(), ("image " + name).getBytes());
            LocalMedia media = LocalMedia.create();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            picked.add(media);
        }
        // Invokes the callback registered in the selector's config, as the album would on
        // returning. Three images bring the counter to 3/3.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        assertEquals("3/3", ((TextView) view(R.id.tv_upload_count)).getText().toString());
        assertEquals(3, ((RecyclerView) view(R.id.rv_upload)).getAdapter().getItemCount());

        // Closing the tile at position 1 drops b.jpg, and the counter falls to 2/3. The grid still
        // holds three items, so one of them is not an image.
        tile(1, R.id.iv_close).performClick();
        assertEquals("2/3", ((TextView) view(R.id.tv_upload_count)).getText().toString());
        assertEquals(3, ((RecyclerView) view(R.id.rv_upload)).getAdapter().getItemCount());

        view(R.id.btn_commit).performClick();
        Workbench.waitFor(() -> !server.store.table("feedbacks").isEmpty());
        JsonObject feedback = server.store.table("feedbacks").get(0);
        assertEquals("电梯经常停运", feedback.get("content").getAsString());
        // The URLs keep the picked order minus the removed image, so a.jpg and then c.jpg appear
        // under u1 at the server's baseUrl.
        assertEquals(List.of(server.baseUrl + "/oss/u1/a.jpg", server.baseUrl + "/oss/u1/c.jpg"),
                List.of(feedback.getAsJsonArray("urls").get(0).getAsString(), feedback.getAsJsonArray("urls").get(1).getAsString()));
        assertEquals(2, feedback.getAsJsonArray("urls").size());
        // The server's file store holds the upload itself, not only its URL.
        assertNotNull(AppRoutes.file("u1/c.jpg"));
        // After a successful commit the app leaves for the main fragment, and its toast is read
        // once that switch has happened.
        Workbench.waitFor(() -> Workbench.screen(main) instanceof MainFragment);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBlankTextGetsTheBackendsMessage() {
        ((EditText) view(R.id.et_feedback)).setText("   ");
        view(R.id.btn_commit).performClick();
        // The message is searched for in the activity's window. The commit button stays enabled,
        // so the user can try again.
        Workbench.waitFor(() -> TestSupport.find(main.getWindow().getDecorView(), "请填写反馈内容") != null);
        assertTrue(view(R.id.btn_commit).isEnabled());
        assertTrue(server.store.table("feedbacks").isEmpty());
    }
}
