/*
 * Shows the worker profile page: account name and avatar, a horizontal role list and a vertical
 * resource menu, all fed by LiveData from WorkerViewModel. Observers are registered in onCreate.
 * Views and adapters are built in onViewCreated before onInitialize starts loading. A logout
 * broadcast clears the name and roles, while login or hospital broadcasts reload the initializer
 * after a delay. Menu taps are dispatched on the resource code to a web page, a navigation
 * destination or a coming-soon toast.
 */
package com.brilavia.paramedical.worker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.GenderEnum;
import com.brilavia.paramedical.common.db.entity.ResourceEntity;
import com.brilavia.paramedical.common.db.entity.RoleEntity;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentWorkerBinding;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.login.model.IdentityEntity;
import com.brilavia.paramedical.worker.viewmodel.WorkerViewModel;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Objects;

public class WorkerFragment extends CommonFragment<WorkerViewModel> {

    public final String TAG = WorkerFragment.class.getSimpleName();

    private FragmentWorkerBinding binding;
    private RoleAdapter roleAdapter;
    private WorkerMenuAdapter workerMenuAdapter;

    @Override
    protected Class<WorkerViewModel> onBindViewModel() {
        return WorkerViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LiveData delivers only while the fragment is started, which comes after onViewCreated,
        // so these callbacks find binding and the adapters already created.
        mViewModel.account().observe(this, this::account);
        mViewModel.roles().observe(this, this::roles);
        mViewModel.workerMenus().observe(this, this::workerMenus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWorkerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initView();
        initListener();
        // Called last so that the adapters the observers fill already exist.
        mViewModel.onInitialize();
    }

    private void initToolbar() {
        initStateBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> Utils.toggle(getActivity()));

    }

    private void initView() {
        binding.rvRoles.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvRoles.setAdapter(roleAdapter = new RoleAdapter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(workerMenuAdapter = new WorkerMenuAdapter());
        //版本名
        CharSequence tips = getText(R.string.release_version);
        // The version label is the release_version text followed by ":1.3.1".
        binding.tvAppVersion.setText(tips + ":1.3.1");
        //医院名
        if (CacheHelper.getHospital() != null) {
            binding.tvMineTitle.setText(CacheHelper.getHospital().getName());
        }

    }


    private void initListener() {
        workerMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            Logger.e("p==>" + position);
            ResourceEntity resourceEntity = workerMenuAdapter.getItem(position);
            // Codes other than post, myTask and myPublish, including "organization", only show a
            // coming-soon toast.
            switch (resourceEntity.getCode()) {
                case "post":
                    RouterHelper.go2Web(getActivity(), R.id.main_host, resourceEntity.getUri());
                    break;
                case "myTask":
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_worker_task_history);
                    break;
                case "myPublish":
                    RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_worker_publish);
                    break;
                case "organization":
                    DialogHelper.toast(R.string.coming_soon);
                    break;
                default:
                    DialogHelper.toast(R.string.coming_soon);
                    break;
            }

        });
    }


    @Override
    public void registerReceiver() {
        super.registerReceiver();
        // On logout the name falls back to default_value and the role chips are emptied.
        registerReceiver(() -> {
            binding.tvName.setText(R.string.default_value);
            roleAdapter.clear();
        }, new String[]{"com.brilavia.paramedical.android.broadcast_logout"});
        registerReceiver(this::reLoad, new String[]{"com.brilavia.paramedical.android.broadcast_login"});
        registerReceiver(this::reLoad, new String[]{"com.brilavia.paramedical.android.broadcast_hospital"});
    }

    private void reLoad() {
        // A null roleAdapter means the view was never built, so there is nothing to refresh.
        if (Objects.isNull(roleAdapter)) {
            return;
        }
        // Runs 1000 ms later. By then the view may be destroyed, which is why binding is checked
        // inside before the title is set.
        getView().postDelayed(() -> {
            mViewModel.getInitializer();
            if (Objects.isNull(CacheHelper.getHospital())) {
                return;
            }
            if (Objects.isNull(binding)) {
                return;
            }
            binding.tvMineTitle.setText(CacheHelper.getHospital().getName());
        }, 1000);
    }

    private void account(AccountEntity account) {
        // Account updates are ignored when not logged in, so the logout reset of the name is not
        // overwritten.
        if (!CacheHelper.isLogined()) {
            return;
        }
        binding.tvName.setText(account.getNickname());
        int defaultAvatar = R.drawable.ic_avatar_male_64dp;
        IdentityEntity identityEntity = CacheHelper.getIdentity();
        // The default avatar depends on the cached identity's gender and serves as both the
        // placeholder and the error image.
        if (Objects.nonNull(identityEntity) && GenderEnum.MALE.getCode().equals(identityEntity.getGender())) {
            defaultAvatar = R.drawable.ic_avatar_female_64dp;
        }
        // The corner radius is 4 dp, converted to pixels for the current screen density.
        Glide.with(getContext())
                .load(account.getAvatar())
                .apply(new RequestOptions().transform(new RoundedCorners(Utils.dp2px(getContext(), 4))).placeholder(defaultAvatar).error(defaultAvatar))
                .into(binding.ivAvatar);
    }

    private void roles(List<RoleEntity> roles) {
        // Roles are ignored when logged out, so the chips cleared on logout stay empty.
        if (!CacheHelper.isLogined()) return;
        roleAdapter.setNewInstance(roles);
    }

    private void workerMenus(List<ResourceEntity> resourceEntities) {
        workerMenuAdapter.setNewInstance(resourceEntities);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so that the destroyed views are not held. The delayed task in
        // reLoad checks for this null.
        binding = null;
    }


}
