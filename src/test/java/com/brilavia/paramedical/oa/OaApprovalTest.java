package com.brilavia.paramedical.oa;

import static com.brilavia.paramedical.TestSupport.waitFor;
import static com.brilavia.paramedical.oa.OaApplyTest.as;
import static com.brilavia.paramedical.oa.OaApplyTest.await;
import static com.brilavia.paramedical.oa.OaApplyTest.dialog;
import static com.brilavia.paramedical.oa.OaApplyTest.enter;
import static com.brilavia.paramedical.oa.OaApplyTest.open;
import static com.brilavia.paramedical.oa.OaApplyTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.common.CommonTypeEnum;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.main.MainActivity;
import com.brilavia.paramedical.oa.entity.OaApplyLogEntity;
import com.brilavia.paramedical.oa.enums.OaApplyStatusEnum;
import com.brilavia.paramedical.oa.ui.OaApplyDetailActivity;
import com.brilavia.paramedical.oa.viewmodel.OaApplyLogViewModel;
import com.brilavia.paramedical.oa.viewmodel.OaApplyViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.Store;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OaApprovalTest {

    /**
     * Applies as the worker through the app's view model; the stand-in's new row.
     */
    static JsonObject submit(StandInServer server, CommonTypeEnum type, long moduleId, String name) {
        // Submission always happens as the worker; the times are a day apart, matching the 24-hour
        // duration.
        as("13800000001");
        Params params = Params.getInstance();
        params.type = type;
        params.moduleId = moduleId;
        params.name = name;
        params.startTime = "2026-12-10 08:00:00";
        params.endTime = "2026-12-11 08:00:00";
        params.duration = 24;
        params.note = "说明";
        int before = server.store.table("oaApplys").size();
        new OaApplyViewModel(RuntimeEnvironment.getApplication()).postUserApply(params);
        waitFor(() -> server.store.table("oaApplys").size() == before + 1);
        // The new row is taken at the old size, which is the index where a row appended at the end
        // lands.
        return server.store.table("oaApplys").get(before);
    }

    static List<?> rows(View screen) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    static OaApplyDetailActivity detail(MainActivity main, boolean showAuditBtns) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The default is the opposite of the expected value, so a missing extra fails the check
        // instead of passing.
        assertEquals(showAuditBtns, intent.getBooleanExtra("showAuditBtns", !showAuditBtns));
        return Robolectric.buildActivity(OaApplyDetailActivity.class, intent).setup().get();
    }

    /**
     * Two pending applications are shown; the first "同意" found belongs to the later overtime
     * application. Refusing the leave without a reason gives a toast, and the reason entered
     * afterwards is stored on the second step of its process.
     */
    @Test
    public void approverAgreesToOnePendingApplicationAndRefusesTheOtherWithAReason() {
        StandInServer server = TestSupport.reset();
        JsonObject leave = submit(server, CommonTypeEnum.LEAVE, 901, "病假");
        JsonObject overtime = submit(server, CommonTypeEnum.OVERTIME, 902, "张护工");
        MainActivity main = enter("13800000003");
        View screen = open(main, R.id.navigation_oa_approval_manage);
        waitFor(() -> rows(screen).size() == 2);

        tap(screen, "同意");
        tap(dialog(), "确定");
        waitFor(() -> "PASSED".equals(Store.string(overtime, "applyStatus")) && rows(screen).size() == 1);
        tap(screen, "拒绝");
        tap(dialog(), "确定");
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.et_refuse_content)).setText("人手不足");
        tap(dialog(), "确定");
        waitFor(() -> "NOTPASS".equals(Store.string(leave, "applyStatus")) && rows(screen).isEmpty());
        JsonObject step = leave.getAsJsonArray("process").get(1).getAsJsonObject();
        assertEquals("人手不足", Store.string(step, "rejectReason"));
    }

    /**
     * A detail opened from the approver list has audit buttons and no withdraw; after a refusal,
     * agree is hidden and the list empties.
     */
    @Test
    public void detailShowsTheApplicationWithItsFlowAndTheRefusalReachesTheList() {
        StandInServer server = TestSupport.reset();
        submit(server, CommonTypeEnum.LEAVE, 901, "病假");
        MainActivity main = enter("13800000003");
        View screen = open(main, R.id.navigation_oa_approval_manage);
        tap(screen, "张护工（请假）");
        OaApplyDetailActivity detail = detail(main, true);
        View page = detail.getWindow().getDecorView();
        await(page, "审批中");
        await(page, "病假");
        await(page, "待审批");
        assertEquals(View.GONE, page.findViewById(R.id.btn_withdraw).getVisibility());

        tap(page, "拒绝");
        ((EditText) dialog().findViewById(R.id.et_refuse_content)).setText("人手不足");
        tap(dialog(), "确定");
        await(page, "已拒绝");
        assertEquals(View.GONE, page.findViewById(R.id.btn_agree).getVisibility());
        waitFor(() -> rows(screen).isEmpty());
    }

    /**
     * The log lists the newest application first. Its detail has no audit buttons, and a confirmed
     * withdrawal finishes the detail and turns the leave's row to REVOKE.
     */
    @Test
    public void logListsMyApplicationsAndTheirDetailWithdrawsOne() {
        StandInServer server = TestSupport.reset();
        JsonObject leave = submit(server, CommonTypeEnum.LEAVE, 901, "病假");
        submit(server, CommonTypeEnum.OVERTIME, 902, "张护工");
        MainActivity main = enter("13800000001");
        View screen = open(main, R.id.navigation_oa_apply_log);
        waitFor(() -> rows(screen).size() == 2);
        assertEquals(CommonTypeEnum.OVERTIME, ((OaApplyLogEntity) rows(screen).get(0)).getType());

        tap(screen, "张护工（请假）");
        OaApplyDetailActivity detail = detail(main, false);
        View page = detail.getWindow().getDecorView();
        assertEquals(View.GONE, page.findViewById(R.id.btn_agree).getVisibility());
        tap(page, "撤回");
        tap(dialog(), "确定");
        waitFor(() -> "REVOKE".equals(Store.string(leave, "applyStatus")) && detail.isFinishing());
        waitFor(() -> ((OaApplyLogEntity) rows(screen).get(1)).getApplyStatus() == OaApplyStatusEnum.REVOKE);
    }

    /**
     * The withdraw confirmation must show again after the activity is recreated.
     */
    @Test
    public void aQuestionOnTheDetailIsAskedAgainWhenTheScreenIsRecreated() {
        StandInServer server = TestSupport.reset();
        submit(server, CommonTypeEnum.LEAVE, 901, "病假");
        MainActivity main = enter("13800000001");
        tap(open(main, R.id.navigation_oa_apply_log), "张护工（请假）");
        OaApplyDetailActivity detail = detail(main, false);
        tap(detail.getWindow().getDecorView(), "撤回");
        detail.recreate();
        TestSupport.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(dialog().findViewById(R.id.tv_positive_common_dialog));
    }

    static List<OaApplyLogEntity> pending() {
        OaApplyLogViewModel model = new OaApplyLogViewModel(RuntimeEnvironment.getApplication());
        Params params = Params.getInstance();
        // REVIEWED together with APPROVER asks for the applications waiting on the logged-in
        // approver.
        params.applyStatus = OaApplyStatusEnum.REVIEWED;
        params.instanceInvolvedType = "APPROVER";
        model.getMyApplys(params);
        waitFor(() -> model.approvalLogList.getValue() != null);
        return model.approvalLogList.getValue();
    }

    /**
     * Examines the application through the app's view model: the application that comes back,
     * else the message of the refusal.
     */
    static Object examine(JsonObject apply, OaApplyStatusEnum status, String reason) {
        OaApplyLogViewModel model = new OaApplyLogViewModel(RuntimeEnvironment.getApplication());
        Params params = Params.getInstance();
        params.uid = Store.uid(apply);
        params.applyStatus = status;
        params.rejectReason = reason;
        model.putExamine(params);
        // Either the application or an error arrives; the error value is an array whose first
        // element is the server's BaseResponse.
        waitFor(() -> model.applyLog.getValue() != null || model.error().getValue() != null);
        return model.applyLog.getValue() != null ? model.applyLog.getValue().getApplyStatus()
                : ((BaseResponse<?>) model.error().getValue()[0]).getMessage();
    }

    static String withdraw(JsonObject apply) {
        OaApplyViewModel model = new OaApplyViewModel(RuntimeEnvironment.getApplication());
        Params params = Params.getInstance();
        params.uid = Store.uid(apply);
        params.applyStatus = OaApplyStatusEnum.REVOKE;
        model.putApplys(params);
        waitFor(() -> model.error().getValue() != null);
        return ((BaseResponse<?>) model.error().getValue()[0]).getMessage();
    }

    @Test
    public void aMultiStepFlowWaitsOnEachApproverInTurn() {
        StandInServer server = TestSupport.reset();
        JsonObject regular = submit(server, CommonTypeEnum.FORMAL, 903, "张护工");
        as("13800000003");
        assertEquals(1, pending().size());
        assertEquals(OaApplyStatusEnum.REVIEWED, examine(regular, OaApplyStatusEnum.PASSED, null));
        assertTrue(pending().isEmpty());
        as("13800000002");
        assertEquals(1, pending().size());
        assertEquals(OaApplyStatusEnum.PASSED, examine(regular, OaApplyStatusEnum.PASSED, null));
    }

    /**
     * A blank reason is refused. An approver cannot withdraw someone else's application, a refused
     * application can't be examined again, and the applicant can't withdraw it once it has been
     * handled.
     */
    @Test
    public void aRefusalNeedsAReasonAndOnlyTheApplicantWithdrawsWhileUnderReview() {
        StandInServer server = TestSupport.reset();
        JsonObject leave = submit(server, CommonTypeEnum.LEAVE, 901, "病假");
        as("13800000003");
        assertEquals("请输入拒绝理由", examine(leave, OaApplyStatusEnum.NOTPASS, " "));
        assertEquals("只能撤回自己的申请", withdraw(leave));
        assertEquals(OaApplyStatusEnum.NOTPASS, examine(leave, OaApplyStatusEnum.NOTPASS, "人手不足"));
        assertEquals("该申请不在您的待审批中", examine(leave, OaApplyStatusEnum.PASSED, null));
        as("13800000001");
        assertEquals("该申请已处理，不能撤回", withdraw(leave));
    }
}
