/*
 * Runs the workbench screen: it shows today's date and weekday, the cached weather, rotating
 * notice titles and a grid of function tiles for the hospital held in CacheHelper. Pull-to-refresh
 * and the login and hospital broadcasts call mViewModel.getInitializer(). The initializer response
 * is observed in onViewCreated; it fills the grid and then asks the view model for notices,
 * weather and the apply quantity, whose LiveData observers from onCreate update the views. Tile
 * clicks and scan results navigate through RouterHelper. The notice timer disposable is shared by
 * the notice observer, the logout receiver and onDestroyView, and binding is nulled when the view
 * is destroyed.
 */
package com.brilavia.paramedical.work.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.BigBinder;
import com.brilavia.paramedical.common.contract.ScanActivityResultContract;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.db.entity.ResourceEntity;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentWorkBinding;
import com.brilavia.paramedical.html.HtmlTemplateActivity;
import com.brilavia.paramedical.work.model.entity.InitializerEntity;
import com.brilavia.paramedical.work.model.entity.NoticeEntity;
import com.brilavia.paramedical.work.model.entity.WeekEnum;
import com.brilavia.paramedical.work.viewmodel.WorkViewModel;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 工作台
 */
public class WorkFragment extends CommonFragment<WorkViewModel> {

    public static final String TAG = "WorkFragment";

    /**
     * Subscription of the 5-second notice rotation timer, or null when no rotation runs; it is
     * disposed before a new list starts, on logout and in onDestroyView.
     */
    private Disposable disposable;
    /**
     * Index of the next notice the timer shows; it wraps back to 0 once it reaches the list size.
     */
    private int noticeIndex = 0;
    /**
     * Notice whose title is currently shown; tapping the notice text opens this one.
     */
    private NoticeEntity notice;
    private FragmentWorkBinding binding;
    private ActivityResultLauncher<Integer> scanLauncher;
    private WorkMenuAdapter adapter;
    /**
     * Inflated in onCreateView and shown by the adapter when it has no tiles.
     */
    private View emptyView;
    @Override
    protected Class<WorkViewModel> onBindViewModel() {
        return WorkViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册扫码返回
        scanLauncher = registerForActivityResult(new ScanActivityResultContract(),
            s -> {
                // A null result from the scan contract ends here without navigating.
                if(s == null){
                    return;
                }
                Logger.e(s);
                // The scanned text is parsed as a URI, and RouterHelper picks the destination from
                // it.
                Uri uri = Uri.parse(s);
                RouterHelper.go2(getActivity(), R.id.main_host, uri);
            });
        // 监听天气
        mViewModel.weatherNum.observe(this, str -> {
            binding.tvWeatherNum.setText(str);
            // Caching the weather lets initData show the last value on the next view creation,
            // before a fresh request returns.
            CacheHelper.setWeather(str);
        });
        // 监听公告
        mViewModel.noticeList.observe(this, notices -> {
            // A null or empty list leaves the current title and any running rotation untouched.
            if(Objects.isNull(notices) || notices.isEmpty()){
                return;
            }
            noticeIndex = 0;
            binding.tvNotice.setVisibility(View.VISIBLE);
            binding.tvNotice.setText(notices.get(noticeIndex).getTitle());
            notice = notices.get(noticeIndex);
            // The rotation of an earlier list stops, so that it no longer shows that list's notices.
            if (Objects.nonNull(disposable)) {
                disposable.dispose();
                disposable = null;
            }
            // With a single notice no timer starts, so its title stays fixed.
            if(notices.size() <= 1){
                return;
            }
            // 大于1时，每隔5s一次公告
            disposable = Observable.interval(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // binding is null after onDestroyView, so a tick that arrives then does
                        // nothing.
                        if(Objects.isNull(binding)){
                            return;
                        }
                        // With three notices the title goes 0 (set above), then 0, 1, 2, 0, 1 at
                        // each tick, so the first title stays for two intervals.
                        if(noticeIndex >= notices.size()){
                            noticeIndex = 0;
                        }
                        notice = notices.get(noticeIndex);
                        binding.tvNotice.setText(notice.getTitle());
                        noticeIndex++;
                    }, Throwable::printStackTrace);
        });

        mViewModel.applyQuantity.observe(this, str -> {
            // A count of "0" leaves the tile badge as it is.
            if (str.equals(ZERO)) {
                return;
            }
            // Sets the badge text on the first tile whose code is "examine"; the adapter shows the
            // badge only when that text is non-empty.
            List<ResourceEntity> resources = adapter.getData();
            for (int i = 0; i < resources.size(); i++) {
                ResourceEntity resource = resources.get(i);
                if (resource.getCode().equals("examine")) {
                    resource.setShowNum(str);
                    adapter.setData(i, resource);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWorkBinding.inflate(inflater, container, false);
        // Inflated against container only for layout params, not attached; initView hands it to
        // the adapter.
        emptyView = inflater.inflate(R.layout.state_empty,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        // initView creates the adapter, so it must run before initListener, which attaches the
        // item click listener to it.
        initView();
        initData();
        initListener();
        binding.refreshLayout.autoRefresh();
        // The view lifecycle owner stops delivery once the view is gone, so responseInitializer
        // never sees a null binding.
        mViewModel.initializer().observe(getViewLifecycleOwner(), this::responseInitializer);
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(v -> Utils.toggle(getActivity()));
    }

    private void initData() {
        // LocalDate.toString gives year-month-day; the dashes become slashes.
        binding.tvCurrentDay.setText(LocalDate.now().toString().replaceAll("-", "/"));
        // DayOfWeek.toString gives the upper-case English name, such as "MONDAY", which WeekEnum
        // maps to its description.
        binding.tvWeek.setText(WeekEnum.getDesByCode(LocalDate.now().getDayOfWeek().toString()));
        // 天气
        if(!TextUtils.isEmpty(CacheHelper.getWeather())){
            binding.tvWeatherNum.setText(CacheHelper.getWeather());
        }
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // With no cached hospital the refresh indicator is stopped at once and nothing is
            // requested.
            if(Objects.isNull(CacheHelper.getHospital())){
                binding.refreshLayout.finishRefresh();
                return;
            }
            // 获取资源
            mViewModel.getInitializer();
        });
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter = new WorkMenuAdapter());
        adapter.setEmptyView(emptyView);
    }

    private void initListener(){
        // 扫码
        binding.ivScan.setOnClickListener(v -> {
            // Without camera permission it requests camera and storage permissions with request
            // code 1 and returns, so the scan starts only on a later tap once camera permission is
            // granted.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Permission has not been granted and must be requested.
                ActivityCompat.requestPermissions(getActivity(), new String[]{ Manifest.permission.CAMERA
                        , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
                return;
            }
            scanLauncher.launch(0);
        });
        // 公告点击
        binding.tvNotice.setOnClickListener(v -> {
            // notice stays null until the first non-empty notice list arrives.
            if(Objects.nonNull(notice)){
                Intent intent = new Intent(getActivity(), HtmlTemplateActivity.class);
                intent.putExtra("PAGE_TITLE",notice.getTitle());
                // The content travels inside a binder under "PAGE_CONTENT", while the title goes
                // as a plain extra under "PAGE_TITLE".
                BigBinder binder = new BigBinder();
                binder.setContent(notice.getContent());
                Bundle data = new Bundle();
                data.putBinder("PAGE_CONTENT",binder);
                intent.putExtras(data);
                ActivityCompat.startActivity(getContext(), intent, null);
            }
        });

        // The lambda parameter named adapter hides the field, so the tile is read through
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            HospitalEntity entity = CacheHelper.getHospital();
            Bundle bundle = new Bundle();
            // Each destination receives the cached hospital under "object", which can be null.
            bundle.putParcelable("object", entity);
            String code = this.adapter.getItem(i).getCode();
            switch (code) {
                // 未落实
                case "inventory"://库存查询
                case "progress"://调配进度
                    DialogHelper.toast(R.string.coming_soon);
                    break;
                // 待办
                case "returnDepartment"://回科
                    // The returnDepartment and inspection tiles both open navigation_task and
                    // differ only by pageTag "hk" or "pj".
                    bundle.putString("pageTag", "hk");
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_task, bundle);
                    break;
                case "examine"://审核
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_oa_approval_manage, bundle);
                    break;
                // Tapping the report tile does nothing.
                case "report"://上报
                    break;
                // 排班
                case "myschedule"://我的排班
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_attendance_my_schedule, bundle);
                    break;
                case "rankingList"://排班排行榜
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_ranking, bundle);
                    break;
                // 绩效
                case "inspection"://检查
                    bundle.putString("pageTag", "pj");
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_task, bundle);
                    break;
                case "hospitalCard"://护理质量评价
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_hospital_card, bundle);
                    break;

                case "newlyAdmitted"://新入病区
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_admission_cert, bundle);
                    break;

                case "feedback"://反馈
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_feedback, bundle);
                    break;
                case "apply"://申请
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_oa_home, bundle);
                    break;
                case "official"://公文
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_official_account, bundle);
                    break;
                // 考勤
                case "attendance"://普通考勤
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_attendance, bundle);
                    break;
                // Unknown codes get the same coming-soon toast as inventory and progress.
                default:
                    DialogHelper.toast(R.string.coming_soon);
                    break;
            }
        });
    }

    /**
     * Apply-quantity value that leaves the examine badge unchanged.
     */
    private final String ZERO ="0";
    @Override
    public void registerReceiver() {
        super.registerReceiver();
        // 退出登录
        registerReceiver(() ->{
            // Logout empties the grid and stops the notice rotation; the last notice title stays
            // visible.
            adapter.clear();
            if(Objects.nonNull(disposable)){
                disposable.dispose();
                disposable = null;
            }
        }, new String[]{"com.brilavia.paramedical.android.broadcast_logout"});
        // 重新登录
        registerReceiver(() -> {
            // Login repeats the refresh listener's logic: with no hospital it stops the indicator,
            // otherwise it requests the initializer.
            if(Objects.isNull(CacheHelper.getHospital())){
                binding.refreshLayout.finishRefresh();
                return;
            }
            // 获取资源
            mViewModel.getInitializer();
        }, new String[]{"com.brilavia.paramedical.android.broadcast_login"});
        // 医院切换
        registerReceiver(() -> {
            // 清空数据
            adapter.clear();
            // 新医院
            initHospital(CacheHelper.getHospital());
            // 数据更新
            if(Objects.isNull(CacheHelper.getHospital())){
                // initHospital has already requested notices, so even with no hospital the notice
                // list is refreshed.
                return;
            }
            // 重新请求
            binding.refreshLayout.autoRefresh();
            // 获取资源
            mViewModel.getInitializer();
        }, new String[]{"com.brilavia.paramedical.android.broadcast_hospital"});
    }

    private void responseInitializer(InitializerEntity entity) {
        // The indicator stops first, and initHospital updates the title, notices and weather. The
        // tiles are replaced before getApplyQuantity runs, because the apply-quantity observer
        // searches the adapter's current data for the examine tile.
        binding.refreshLayout.finishRefresh();
        // 初始化头
        initHospital(CacheHelper.getHospital());
        adapter.setNewInstance(entity.getResources());
        mViewModel.getApplyQuantity();
    }

    private void initHospital(HospitalEntity entity) {
        // 获取公告，无论哪里都初始化
        mViewModel.getNotices();
        // Notices are requested with or without a hospital, but the title and weather need one.
        if(Objects.isNull(entity)){
            return;
        }
        // Fills the workbench_name format string with the hospital name.
        binding.toolbar.setTitle(getString(R.string.workbench_name, entity.getName()));
        // 医院所在地的天气
        mViewModel.getWeatherInfo(entity.getLocation());
    }

    @Override
    public void error(BaseResponse response) {
        super.error(response);
        // Shows the response message and stops the refresh indicator, so a failed request does not
        // leave it spinning.
        DialogHelper.snackbar(getView(),response.getMessage());
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(Objects.nonNull(disposable)) {
            disposable.dispose();
            disposable = null;
        }
        // Nulling binding releases the view, and the timer's null check relies on it.
        binding = null;
    }
}
