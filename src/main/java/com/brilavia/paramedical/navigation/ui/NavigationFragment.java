/*
 * Side-menu screen that shows the account header and the hospital list, and routes the user to the
 * scan or review pages according to their join state. In onCreate it observes the view model's
 * hospital, joined-hospital and application streams. Once the view exists it loads hospitals,
 * fills the header and wires clicks. Picking a hospital moves the MQTT order subscription to that
 * hospital and broadcasts the change, while login and logout broadcasts reload or reset the
 * screen.
 */
package com.brilavia.paramedical.navigation.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.GenderEnum;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.helper.BroadcastHelper;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.mqtt.MqttManager;
import com.brilavia.paramedical.common.network.mqtt.QoSConstant;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentNavigationBinding;
import com.brilavia.paramedical.hospital.model.entity.ApplysHospitalEntity;
import com.brilavia.paramedical.hospital.ui.ExamineFragment;
import com.brilavia.paramedical.hospital.ui.ScanHospitalFragment;
import com.brilavia.paramedical.login.LoginActivity;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.main.ui.MainFragment;
import com.brilavia.paramedical.navigation.model.HospitalApplyStatusEnum;
import com.brilavia.paramedical.navigation.viewmodel.NavigationViewModel;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Objects;

public class NavigationFragment extends CommonFragment<NavigationViewModel> {

    public final String TAG = "NavigationViewModel";

    private FragmentNavigationBinding binding;

    private HospitalMenuAdapter adapter;

    /**
     * The shared singleton, so its paging state is visible to other holders and decides first-page
     * handling in responseHospitals.
     */
    private Params params = Params.getInstance();

    @Override
    protected Class<NavigationViewModel> onBindViewModel() {
        return NavigationViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化监听
        mViewModel.hospitals().observe(this, this::responseHospitals);
        mViewModel.joinHospitals.observe(this, joined -> {
            // Applications are fetched only for a user who has joined no hospital, and that result
            // drives the routing below.
            if (joined.isEmpty()) {
                mViewModel.getApplysHospitals();
            }
        });
        mViewModel.applyHospitals.observe(this, applications -> {
            Fragment fragment = Utils.getCrrFragment(getActivity());
            if (applications.isEmpty()) {
                // Equivalent to the current fragment not being a ScanHospitalFragment, so
                // navigation is skipped when that page is already showing.
                if (!Objects.nonNull(fragment) || !(fragment instanceof ScanHospitalFragment)) {
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_scan_hospital);
                }
            } else {
                boolean existsReviewd = false;
                boolean existsNotPass = false;
                for (ApplysHospitalEntity h : applications) {
                    if (Objects.equals(HospitalApplyStatusEnum.REVIEWED, h.getApplyStatus())) {
                        existsReviewd = true;
                    }
                    if (Objects.equals(HospitalApplyStatusEnum.NOTPASS, h.getApplyStatus())) {
                        existsNotPass = true;
                    }
                }
                // A pending review wins over a rejection: with one REVIEWED and one NOTPASS
                // application the user goes to the examine page. If no application has either
                // status, no navigation happens.
                if (existsReviewd) {
                    if (!Objects.nonNull(fragment) || !(fragment instanceof ExamineFragment)) {
                        RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_examine);
                    }
                } else if (existsNotPass) {
                    if (!Objects.nonNull(fragment) || !(fragment instanceof ScanHospitalFragment)) {
                        RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_scan_hospital);
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNavigationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here, so initListener must run after initView or setting the item
        // listener would hit a null adapter.
        binding.recyclerView.setAdapter(this.adapter = new HospitalMenuAdapter());
    }

    private void initData() {
        // The hospital request is issued before the account check, so the list loads even when no
        // account is cached.
        mViewModel.getHospitals(this.params);
        // 初始化用户信息
        AccountEntity account = CacheHelper.getAccount();
        if (Objects.isNull(account)) {
            return;
        }
        int place_holder = R.drawable.ic_avatar_male_64dp;
        if (Objects.nonNull(CacheHelper.getIdentity()) && GenderEnum.MALE.getCode().equals(CacheHelper.getIdentity().getGender())) {
            place_holder = R.drawable.ic_avatar_female_64dp;
        }
        Glide.with(getContext()).load(account.getAvatar()).apply(new RequestOptions().transform(new RoundedCorners(Utils.dp2px(getContext(), 4))).placeholder(place_holder).error(place_holder)).into(binding.ivAvatar);
        binding.tvAccount.setText(account.getPhone());
        binding.tvName.setText(account.getNickname());
    }

    private void initListener() {
        binding.clHeader.setOnClickListener(v -> {
            if (!CacheHelper.isLogined()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                ActivityCompat.startActivity(getContext(), intent, null);
            }
        });
        binding.tvAdd.setOnClickListener(v -> RouterHelper.go2(v, R.id.navigation_hospital));
        binding.tvJoin.setOnClickListener(v -> RouterHelper.go2(v, R.id.navigation_scan_hospital, new Bundle()));
        binding.tvHelp.setOnClickListener(v -> RouterHelper.go2(v, R.id.navigation_help));
        binding.btSettings.setOnClickListener(v -> RouterHelper.go2(v, R.id.navigation_setting));
        this.adapter.setOnItemClickListener((adapter1, view, i) -> {
            Logger.e("postion==>"+i);
            // Tapping the hospital already in the cache returns early, so there is no
            // resubscription and no broadcast.
            if (Objects.equals(this.adapter.getItem(i).getUid(), CacheHelper.getHospital().getUid())) {
                return;
            }
            // Must run before select, which replaces the cached hospital whose uid forms the old
            // topic. For example, switching from hospital 1 to hospital 2 for user 9 drops
            // /hospitals/1/users/9/orders/# and adds /hospitals/2/users/9/orders/#. The trailing #
            // is the MQTT multi-level wildcard.
            MqttManager.unsubscribe("/hospitals/" + CacheHelper.getHospital().getUid() + "/users/" + CacheHelper.getAccount().getUid() + "/orders/#");
            HospitalEntity hospital = this.adapter.select(i);
            MqttManager.subscribe("/hospitals/" + hospital.getUid() + "/users/" + CacheHelper.getAccount().getUid() + "/orders/#", QoSConstant.EXACTLY_ONCE);
            Utils.toggle(getActivity());
            view.postDelayed(() -> BroadcastHelper.broadcastHospital(hospital), 300);
        });
    }

    @Override
    public void registerReceiver() {
        super.registerReceiver();
        // Two receivers share the login action. One refills the header and reloads hospitals at
        // once; the other fetches joined hospitals two seconds later, which can in turn trigger
        // the application routing.
        registerReceiver(this::initData, new String[]{"com.brilavia.paramedical.android.broadcast_login"});
        registerReceiver(() -> getView().postDelayed(() -> mViewModel.getJoinHospitals(this.params), 2000), new String[]{"com.brilavia.paramedical.android.broadcast_login"});
        registerReceiver(() -> {
            this.adapter.clear();
            binding.tvName.setText(R.string.click_to_login);
            binding.tvAccount.setText(R.string.default_value);
            Fragment fragment = Utils.getCrrFragment(getActivity());
            if (Objects.isNull(fragment)) {
                return;
            }
            // Any page other than MainFragment is popped back to the main destination; with no
            // current fragment, nothing is navigated.
            if (!(fragment instanceof MainFragment)) {
                RouterHelper.back(getView(), R.id.navigation_main, false);
            }
        }, new String[]{"com.brilavia.paramedical.android.broadcast_logout"});
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds the destroyed view hierarchy while the fragment may live on, so
        // dropping it lets those views be collected.
        this.binding = null;
    }

    private void responseHospitals(List<HospitalEntity> hospitals) {
        // Null or empty results are ignored, leaving the current list and selection as they are.
        if (Objects.isNull(hospitals) || hospitals.isEmpty()) {
            return;
        }
        // The first page replaces the data outright; later pages are applied through
        // setDiffNewData.
        if (this.params.isFirstPage()) {
            this.adapter.setNewInstance(hospitals);
        } else {
            this.adapter.setDiffNewData(hospitals);
        }
        HospitalEntity hospital = CacheHelper.getHospital();
        // Moves the cached hospital's row to the top, or the first row when none is cached or it
        // is missing from the list, then broadcasts it. The empty check above keeps selectFirst
        // from returning null here.
        BroadcastHelper.broadcastHospital(Objects.isNull(hospital) ? this.adapter.selectFirst() : this.adapter.select(hospital));
    }

}
