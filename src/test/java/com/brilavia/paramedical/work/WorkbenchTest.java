package com.brilavia.paramedical.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.TestSupport;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.html.HtmlTemplateActivity;
import com.brilavia.paramedical.main.MainActivity;
import com.brilavia.paramedical.work.model.entity.WeekEnum;
import com.brilavia.paramedical.work.ui.WorkMenuAdapter;
import com.google.gson.JsonParser;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.reset();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) Workbench.tab(main).requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheHospitalsMenuBadgeNoticesAndWeather() {
        // An application of hospital 101 whose next approver is the account (uid 3).
        server.store.insert("oaApplys", JsonParser.parseString("{hospitalId:101,userId:2,applyStatus:'REVIEWED',process:["
                + "{userId:2,involvedType:'PROMOTER',status:'APPROVED'},{userId:3,involvedType:'APPROVER',status:'NOT_APPROVED'}]}").getAsJsonObject());
        MainActivity main = Workbench.open("13800000003");
        TestSupport.waitFor(() -> text(main, R.id.tv_weather_num).equals("23")
                && "1".equals(((WorkMenuAdapter) Workbench.menu(main).getAdapter()).getItem(6).getShowNum()));
        Workbench.frame();

        assertEquals("杭州市第一人民医院工作台", ((Toolbar) Workbench.tab(main).requireView().findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(WeekEnum.getDesByCode(LocalDate.now().getDayOfWeek().toString()), text(main, R.id.tv_week));
        assertEquals(List.of("我的排班", "回科", "检查", "排行榜", "新入病区", "申请", "审核", "反馈", "库存查询", "公众号", "医院名片"), Workbench.names(main));
        assertEquals("1", ((TextView) Workbench.entry(main, "审核").findViewById(R.id.tv_num)).getText().toString());
        assertEquals("23", CacheHelper.getWeather());
        assertEquals("调度员", CacheHelper.getPost().getName());
        assertEquals(2, CacheHelper.getRoles().size());

        assertEquals("冬季防滑安全提醒", text(main, R.id.tv_notice));
        Workbench.tap(main, "冬季防滑安全提醒");
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(HtmlTemplateActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("冬季防滑安全提醒", notice.getStringExtra("PAGE_TITLE"));
    }

    @Test
    public void aTapRoutesTheEntrysCode() {
        server.store.insert("resources", JsonParser.parseString("{hospitalId:101,code:'stocktaking',name:'盘点',enabled:true}").getAsJsonObject());
        MainActivity main = Workbench.open("13800000001");

        Workbench.entry(main, "盘点").performClick();
        assertEquals("功能即将上线，敬请期待", ShadowToast.getTextOfLatestToast());
        Workbench.entry(main, "排行榜").performClick();
        TestSupport.idle();
        assertEquals(R.id.navigation_ranking, Navigation.findNavController(main, R.id.main_host).getCurrentDestination().getId());
    }

    @Test
    public void aHospitalChangeReloadsItAndALogoutEmptiesIt() {
        MainActivity main = Workbench.open("13800000001");

        Workbench.drawer(main);
        Workbench.tap(main, "上海瑞金医院");
        Workbench.waitFor(() -> Workbench.names(main).equals(List.of("反馈", "公众号", "医院名片")) && text(main, R.id.tv_weather_num).equals("19"));
        assertEquals("上海瑞金医院工作台", ((Toolbar) Workbench.tab(main).requireView().findViewById(R.id.toolbar)).getTitle().toString());

        CacheHelper.logout();
        TestSupport.idle();
        assertTrue(Workbench.names(main).isEmpty());
    }

    @Test
    public void theScanIconAsksForTheCameraThenRoutesTheScannedLink() {
        MainActivity main = Workbench.open("13800000001");
        View scan = Workbench.tab(main).requireView().findViewById(R.id.iv_scan);

        scan.performClick();
        assertTrue(List.of(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan.performClick();
        Intent scanner = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanKitActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra(ScanUtil.RESULT, new HmsScan("https://app.example/hospitals?uid=101")));
        TestSupport.idle();
        NavBackStackEntry top = Navigation.findNavController(main, R.id.main_host).getCurrentBackStackEntry();
        assertEquals(R.id.navigation_qr_hospital, top.getDestination().getId());
        assertEquals("101", top.getArguments().getString("uid"));
    }
}
