package com.brilavia.paramedical.hospital;

import static com.brilavia.paramedical.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.db.entity.ResourceEntity;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.hospital.ui.ExamineFragment;
import com.brilavia.paramedical.hospital.ui.HospitalCardFragment;
import com.brilavia.paramedical.hospital.ui.QrHospitalFragment;
import com.brilavia.paramedical.hospital.ui.ScanHospitalFragment;
import com.brilavia.paramedical.main.MainActivity;
import com.brilavia.paramedical.main.ui.MainFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class HospitalTest {

    @Test
    public void aWorkerWithoutHospitalScansAppliesAndIsApproved() throws Exception {
        StandInServer server = TestSupport.reset();
        TestSupport.login("13800000004", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer's routing of an account without hospital opens the scanner as a gate.
        RouterHelper.go2(main, R.id.main_host, R.id.navigation_scan_hospital);
        scan(main, R.id.ll_bt_enter, poster(server, 101));
        // The name loads asynchronously, so both the fragment type and the expected name are
        // polled; this ensures the card shows the scanned hospital and not an empty card.
        TestSupport.waitFor(() -> screen(main) instanceof QrHospitalFragment && "杭州市第一人民医院".contentEquals(text(main, R.id.tv_name)));
        screen(main).getView().findViewById(R.id.bt_enter).performClick();
        TestSupport.waitFor(() -> screen(main) instanceof ExamineFragment);
        // The scanned hospital is already the cached current one while the application is still
        // under examination.
        assertEquals(101L, (long) CacheHelper.getHospital().getUid());

        post(server.baseUrl + "/standin/hospitals/101/users/4/pass");
        // A second activity is built so that the drawer loads its list again after the approval
        // instead of showing the first activity's state.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView drawer = screen(again).getView().findViewById(R.id.drawer_left_mine).findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> drawer.getAdapter().getItemCount() == 1);
        assertEquals("杭州市第一人民医院", ((HospitalEntity) ((BaseQuickAdapter<?, ?>) drawer.getAdapter()).getItem(0)).getName());
    }

    /**
     * A member who already has one hospital joins a second one from the drawer, and back on the
     * examine screen leads to MainFragment rather than to the QR or scanner screens.
     */
    @Test
    public void aMemberJoiningFromTheDrawerGoesBackToTheMainScreen() throws Exception {
        StandInServer server = TestSupport.reset();
        TestSupport.login("13800000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting until one hospital is cached ensures the drawer has loaded before tv_join is
        // tapped.
        TestSupport.waitFor(() -> CacheHelper.getHospitals().size() == 1);
        screen(main).getView().findViewById(R.id.tv_join).performClick();
        scan(main, R.id.ll_bt_enter, poster(server, 102));
        TestSupport.waitFor(() -> screen(main) instanceof QrHospitalFragment && text(main, R.id.tv_name).length() > 0);
        screen(main).getView().findViewById(R.id.bt_enter).performClick();
        TestSupport.waitFor(() -> screen(main) instanceof ExamineFragment);

        // Back goes through the dispatcher so that registered callbacks run, and idle lets the
        // navigation finish; the assertion message names the fragment actually shown.
        main.getOnBackPressedDispatcher().onBackPressed();
        TestSupport.idle();
        assertTrue(String.valueOf(screen(main)), screen(main) instanceof MainFragment);
    }

    /**
     * With an empty file as the camera image the scan yields nothing and the gate stays; back on
     * that gate then logs the account out and lands on MainFragment.
     */
    @Test
    public void backOnTheGateLogsOutWhileAScanCancelledStays() {
        TestSupport.reset();
        TestSupport.login("13800000004", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RouterHelper.go2(main, R.id.main_host, R.id.navigation_scan_hospital);
        scan(main, R.id.ll_bt_enter, new byte[0]);
        assertTrue(screen(main) instanceof ScanHospitalFragment);

        main.getOnBackPressedDispatcher().onBackPressed();
        TestSupport.idle();
        assertFalse(CacheHelper.isLogined());
        assertTrue(screen(main) instanceof MainFragment);
    }

    @Test
    public void theHospitalListMarksAClosedHospital() {
        TestSupport.reset();
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(screen(main).getView().findViewById(R.id.tv_add));
        TestSupport.waitFor(() -> find(screen(main).getView(), "西湖康复中心") != null);
        // find returns the text view with the hospital's name, and its parent is the row whose
        // tv_state is checked.
        View closed = (View) find(screen(main).getView(), "西湖康复中心").getParent();
        TextView state = closed.findViewById(R.id.tv_state);
        assertEquals("已结束", state.getText().toString());
        assertFalse(state.isEnabled());
        assertEquals("进行中", ((TextView) ((View) find(screen(main).getView(), "上海瑞金医院").getParent()).findViewById(R.id.tv_state)).getText().toString());

        closed.performClick();
        TestSupport.idle();
        // The whole window is searched because the notice need not sit inside the current
        // fragment's view.
        assertTrue(find(main.getWindow().getDecorView(), "项目已结束") != null);
    }

    /**
     * The QR bitmap on the card is written to a PNG file and fed to ScanKitActivity, which is
     * built without an intent; its decoded value must be the link with the uid in base 36. For
     * example, uid 101 is 2·36+29, which gives "2t".
     */
    @Test
    public void theHospitalCardShowsAQrCodeOfItsLinkAndSharesAnImage() throws Exception {
        TestSupport.reset();
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        workbench(main, "医院名片");
        TestSupport.waitFor(() -> screen(main) instanceof HospitalCardFragment);
        assertEquals(CacheHelper.getHospital().getName(), text(main, R.id.tv_name).toString());

        Bitmap qr = ((BitmapDrawable) ((ImageView) screen(main).getView().findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        System.setProperty("paramedical.camera", png(qr).getPath());
        ScanKitActivity scanner = Robolectric.buildActivity(ScanKitActivity.class).setup().get();
        HmsScan scan = shadowOf(scanner).getResultIntent().getParcelableExtra(ScanUtil.RESULT);
        assertEquals("https://app.example/hospitals?uid=" + Long.toString(CacheHelper.getHospital().getUid(), 36), scan.getOriginalValue());

        ((Toolbar) screen(main).getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).hasExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Opens the workbench tab and taps its entry, scrolling down to it.
     */
    @SuppressWarnings("unchecked")
    public static void workbench(Activity main, String entry) {
        // The text "申请" marks the workbench list as loaded, and climbing its parents finds the
        // RecyclerView holding it.
        click(find(main.getWindow().getDecorView(), "工作台"));
        TestSupport.waitFor(() -> find(main.getWindow().getDecorView(), "申请") != null);
        View list = find(main.getWindow().getDecorView(), "申请");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        List<ResourceEntity> entries = ((BaseQuickAdapter<ResourceEntity, ?>) ((RecyclerView) list).getAdapter()).getData();
        ((RecyclerView) list).scrollToPosition(entries.stream().map(ResourceEntity::getName).collect(Collectors.toList()).indexOf(entry));
        TestSupport.idle();
        click(find(main.getWindow().getDecorView(), entry));
    }

    public static Fragment screen(Activity activity) {
        // The cast requires the activity to be a FragmentActivity.
        return Utils.getCrrFragment((androidx.fragment.app.FragmentActivity) activity);
    }

    static CharSequence text(Activity activity, int id) {
        return ((TextView) screen(activity).getView().findViewById(id)).getText();
    }

    /**
     * Taps the view and answers the scanner it opens with what the camera sees: the image file.
     */
    public static void scan(Activity activity, int button, byte[] image) {
        // Idling first lets pending work run so the button exists and is laid out before the click
        // starts the scanner.
        TestSupport.idle();
        screen(activity).getView().findViewById(button).performClick();
        try {
            File camera = File.createTempFile("camera", ".png");
            Files.write(camera.toPath(), image);
            // The property is set after the click but before ScanKitActivity is built, which is
            // when it matters; it stays set afterwards until the next scan or png user overwrites
            // it.
            System.setProperty("paramedical.camera", camera.getPath());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // The click must have started an activity for result, otherwise there is no intent to read
        // here.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity scanner = Robolectric.buildActivity(ScanKitActivity.class, intent).setup().get();
        // The scanner's result code and intent are handed back to the activity as if the scanner
        // had returned.
        shadowOf(activity).receiveResult(intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        TestSupport.idle();
    }

    /**
     * The QR code the hospital puts up, from the stand-in's own call.
     */
    static byte[] poster(StandInServer server, long hospital) throws Exception {
        // try-with-resources closes the stream once the whole image has been read.
        try (InputStream in = new URL(server.baseUrl + "/standin/hospitals/" + hospital + "/qrcode").openStream()) {
            return in.readAllBytes();
        }
    }

    public static void post(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        // Only the status code is read; the request has no body.
        assertEquals(200, connection.getResponseCode());
    }

    public static File png(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels fills rows with a stride of the width, packed as ARGB ints, which is the same
        // layout setRGB takes for TYPE_INT_ARGB, so the values copy across unchanged.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BufferedImage image = new BufferedImage(bitmap.getWidth(), bitmap.getHeight(), BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, bitmap.getWidth(), bitmap.getHeight(), pixels, 0, bitmap.getWidth());
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Clicks the view, or the nearest clickable view holding it, as a finger would.
     */
    public static void click(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Half a second of looper time lets click-driven animations and posted work finish before
        // the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
