/*
 * Exercises the workbench's new-admission flow in MainActivity as account 13800000001. The first
 * test photographs an admission notice, deletes and retakes the photo, opens it enlarged, submits
 * it for recognition, edits a field in AdmissionEditInfoActivity, picks another position in a
 * drawer and reaches the QR code screen. The other tests fill the manual form, where a known ward
 * creates an unassigned task order and an unknown ward stores nothing. The helpers work together:
 * screen and click come from HospitalTest, dialog reads the newest DialogFragment of the current
 * screen, slide animates the drawer, and takePhoto drives PictureSelector's activity and
 * HostCamera.
 */
package com.brilavia.paramedical.admission;

import static com.brilavia.paramedical.TestSupport.find;
import static com.brilavia.paramedical.hospital.HospitalTest.click;
import static com.brilavia.paramedical.hospital.HospitalTest.screen;
import static com.brilavia.paramedical.hospital.HospitalTest.workbench;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.HostCamera;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.admission.ui.AdmissionCertFragment;
import com.brilavia.paramedical.admission.ui.AdmissionCertInputMainFragment;
import com.brilavia.paramedical.admission.ui.AdmissionEditInfoActivity;
import com.brilavia.paramedical.admission.ui.AdmissionOcrInfoMainFragment;
import com.brilavia.paramedical.admission.ui.AdmissionQrCodeFragment;
import com.brilavia.paramedical.main.MainActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdmissionTest {

    @Test
    public void aPhotographedNoticeIsRecognisedCorrectedAndGetsItsQrCode() throws Exception {
        // Each test resets and keeps the server so that it can read the admissions and taskOrders
        // tables afterwards.
        StandInServer server = TestSupport.reset();
        MainActivity main = admission();
        // The sample dialog is opened and dismissed before any photo is taken.
        click(find(screen(main).getView(), "查看示例"));
        click(find(dialog(main), "知道了"));
        takePhoto(main);
        // Deleting needs the confirm dialog, and afterwards the take-photo placeholder must return
        // before the second photo.
        click(find(screen(main).getView(), "删除"));
        click(find(dialog(main), "确定"));
        assertNotNull(find(screen(main).getView(), "点此拍照"));
        takePhoto(main);
        click(find(screen(main).getView(), "放大"));
        assertNotNull(dialog(main).findViewById(R.id.iv_large));
        click(dialog(main).findViewById(R.id.ib_close));

        click(find(screen(main).getView(), "提交"));
        // Submitting moves to the recognition screen. The position text appearing shows that its
        // data has loaded.
        TestSupport.waitFor(() -> screen(main) instanceof AdmissionOcrInfoMainFragment);
        View info = screen(main).getView();
        TestSupport.waitFor(() -> find(info, "住院服务中心-1号窗口") != null);
        assertNotNull(find(info, "ZY20260001"));
        click(find(info, "陈患者"));
        // Robolectric records started activities instead of launching them, so the editor is built
        // by hand from the recorded intent.
        Intent edit = shadowOf(main).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(AdmissionEditInfoActivity.class, edit).setup().get();
        assertEquals("修改姓名", ((TextView) editor.findViewById(R.id.tv_page_title)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_value)).setText("陈新");
        click(editor.findViewById(R.id.btn_commit));
        // Committing finishes the editor. The stored name checked below shows that the edit
        // reached the form.
        assertTrue(editor.isFinishing());
        click(find(info, "住院服务中心-1号窗口"));
        // The drawer's slide-in has to be advanced before its entries can be tapped.
        slide((DrawerLayout) info);
        click(find(info, "急诊科-分诊台"));
        click(find(info, "确定"));

        click(find(info, "确认并提交"));
        TestSupport.waitFor(() -> screen(main) instanceof AdmissionQrCodeFragment);
        JsonObject admission = server.store.table("admissions").get(0);
        assertEquals("陈新", admission.get("name").getAsString());
        // The stored position id is checked against the position chosen in the drawer.
        assertEquals(902, admission.get("positionId").getAsLong());
        ImageView qrCode = screen(main).getView().findViewById(R.id.iv_qrcode);
        TestSupport.waitFor(() -> qrCode.getDrawable() != null);

        Toolbar toolbar = screen(main).getView().findViewById(R.id.toolbar);
        // The toolbar's navigation button is an ImageButton child with no id, so every such child
        // is clicked to go back to AdmissionCertFragment.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) click(toolbar.getChildAt(i));
        }
        assertTrue(screen(main) instanceof AdmissionCertFragment);
    }

    @Test
    public void aManualAdmissionNeedsEveryFieldAndSendsTheTaskToTheWard() {
        StandInServer server = TestSupport.reset();
        MainActivity main = admission();
        click(find(screen(main).getView(), "点此手动输入"));
        TestSupport.waitFor(() -> screen(main) instanceof AdmissionCertInputMainFragment);
        View form = screen(main).getView();
        TestSupport.waitFor(() -> find(form, "住院服务中心-1号窗口") != null);
        View commit = form.findViewById(R.id.btn_commit);
        type(form, R.id.et_name, "刘患者");
        type(form, R.id.et_patient_no, "ZY20260002");
        type(form, R.id.et_admission_no, "RY0002");
        // The commit button stays disabled until the ward field, the last of the four, is filled.
        assertFalse(commit.isEnabled());
        type(form, R.id.et_admission_depart, "内科病区");
        assertTrue(commit.isEnabled());

        // The row count is taken first, so the new order is found at that index even if seeded
        // orders exist.
        int orders = server.store.table("taskOrders").size();
        click(commit);
        TestSupport.waitFor(() -> screen(main) instanceof AdmissionQrCodeFragment);
        TestSupport.waitFor(() -> server.store.table("taskOrders").size() == orders + 1);
        JsonObject order = server.store.table("taskOrders").get(orders);
        assertEquals("UNASSIGNED", order.get("status").getAsString());
        assertEquals("内科病区", order.get("toHospitalDepartmentName").getAsString());
        assertEquals("1号窗口", order.get("fromPositionName").getAsString());
    }

    @Test
    public void anUnknownWardKeepsTheUserOnTheForm() {
        StandInServer server = TestSupport.reset();
        MainActivity main = admission();
        click(find(screen(main).getView(), "点此手动输入"));
        TestSupport.waitFor(() -> screen(main) instanceof AdmissionCertInputMainFragment);
        View form = screen(main).getView();
        TestSupport.waitFor(() -> find(form, "住院服务中心-1号窗口") != null);
        type(form, R.id.et_name, "刘患者");
        type(form, R.id.et_patient_no, "ZY20260002");
        type(form, R.id.et_admission_no, "RY0002");
        type(form, R.id.et_admission_depart, "骨科病区");
        click(form.findViewById(R.id.btn_commit));
        // The button enabling again marks the end of the refused request. Only then are the empty
        // table and the unchanged screen checked.
        TestSupport.waitFor(() -> form.findViewById(R.id.btn_commit).isEnabled());
        assertTrue(server.store.table("admissions").isEmpty());
        assertTrue(screen(main) instanceof AdmissionCertInputMainFragment);

    }

    /**
     * Opens the workbench's admission entry of the current hospital (101) as a member there.
     */
    private static MainActivity admission() {
        // The login has to precede building MainActivity so that the activity starts with a
        // session.
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        workbench(main, "新入病区");
        TestSupport.waitFor(() -> screen(main) instanceof AdmissionCertFragment);
        return main;
    }

    /**
     * The dialog the screen shows last.
     */
    private static View dialog(Activity main) {
        // The last child fragment is taken as the newest dialog. This fails if there are none or
        // if the last one is not a DialogFragment.
        List<Fragment> shown = screen(main).getChildFragmentManager().getFragments();
        return ((DialogFragment) shown.get(shown.size() - 1)).requireDialog().getWindow().getDecorView();
    }

    /**
     * The drawer slides in frame by frame, as the screen draws it.
     */
    private static void slide(DrawerLayout drawer) {
        // 60 frames of 16 ms give 960 ms of looper time. computeScroll moves the drawer's scroller
        // each frame, since nothing is drawn.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Takes the photo through the app's camera picker; the host's part is the camera app, which
     * "sees" the photographed notice.
     */
    private static void takePhoto(Activity main) throws Exception {
        // The camera is set up and pointed at the notice image in test resources before the tap
        // that opens the picker.
        HostCamera.install();
        System.setProperty("paramedical.camera", new File(AdmissionTest.class.getResource("/admission-notice.png").toURI()).getPath());

        click(find(screen(main).getView(), "点此拍照"));
        click(dialog(main).findViewById(R.id.tv_photo));
        ActivityController<PictureSelectorTransparentActivity> controller = Robolectric.buildActivity(
                PictureSelectorTransparentActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Activity picker = controller.get();
        ShadowActivity.IntentForResult capture;
        // Skips the other activities the picker started for a result until it reaches the image
        // capture intent. If none is left, this throws.
        do {
            capture = shadowOf(picker).getNextStartedActivityForResult();
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.intent.getAction()));
        HostCamera.answer(picker, capture.intent);
        // The commit button becoming visible shows that the photo reached the screen.
        TestSupport.waitFor(() -> screen(main).getView().findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE);
        // Tears down the picker so that a second takePhoto builds a new one.
        controller.pause().stop().destroy();
    }
}
