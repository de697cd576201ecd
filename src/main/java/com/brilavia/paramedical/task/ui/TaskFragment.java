/*
 * Builds the form for publishing either a return task (page tag "hk") or an inspection task,
 * collects choices through SelectItemsDialogFragment pickers and posts them through TaskViewModel.
 * Loading runs as a chain of view-model callbacks: getWorkTypes fills crrWorkType, which requests
 * the works for pageTag, whose answer fills crrWorkInfo and requests that work's posts and
 * delivery departments. The dialog in use and methodTag say which picker is open, and observers,
 * search and selectedChildItem all branch on methodTag. Commit copies the form and selections into
 * params, disables the button, and leaves it disabled until error re-enables it or success
 * navigates back.
 */
package com.brilavia.paramedical.task.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brilavia.abase.common.NoMultiClickListener;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentTaskBinding;
import com.brilavia.paramedical.task.entity.SelectItemEntity;
import com.brilavia.paramedical.task.entity.WorkEntity;
import com.brilavia.paramedical.task.entity.WorkTypeEntity;
import com.brilavia.paramedical.task.viewmodel.TaskViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// 发布还台任务/稽查
public class TaskFragment
        extends CommonFragment<TaskViewModel>
        implements SelectItemsDialogFragment.SelectItemsListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is usable only between those two
     * calls.
     */
    private FragmentTaskBinding binding;
    private Params params = Params.getInstance();
    /**
     * Kind of picker currently open, one of "project", "department", "location" or "user"; it must
     * be set before a dialog opens so that callbacks reach the right branch.
     */
    private String methodTag = "project";
    /**
     * Read from the "pageTag" argument and also passed to getWorks, so the work list matches the
     * page mode.
     */
    private String pageTag;
    /**
     * Filled by the workType and workInfo observers; commit refuses to submit while either of them
     * is null.
     */
    private WorkTypeEntity crrWorkType;
    private WorkEntity crrWorkInfo;
    /**
     * Posts of the current work. The supporter picker shows them, and the uid of the first one
     * seeds the user query.
     */
    private List<SelectItemEntity> postList;
    /**
     * Delivery departments of the current work, shown as they are by the department picker with no
     * server search.
     */
    private List<SelectItemEntity> workDepartList;
    /**
     * Replaced each time a picker opens; observers push data into it only when methodTag matches
     * their kind.
     */
    private SelectItemsDialogFragment selectItemsDialogFragment;
    /**
     * Current picks. Department and location clear each other, and each one still null is sent as
     * null fields on commit.
     */
    private SelectItemEntity selectedProjectItem;
    private SelectItemEntity selectedDepartmentItem;
    private SelectItemEntity selectedLocationItem;
    private SelectItemEntity selectedPostUserItem;


    @Override
    protected Class<TaskViewModel> onBindViewModel() {
        return TaskViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are registered once per fragment instance, before any view exists, with the
        // fragment as the lifecycle owner.
        initObserves();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTaskBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initData, because it sets pageTag, which the workType observer
        // passes to getWorks once getWorkTypes answers.
        initToolbar();
        initView();
        initData();
        initListener();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
    }

    private void initObserves() {
        // projectList, userList and workPostList each feed the current dialog only while the
        // picker of their own kind is open.
        mViewModel.projectList.observe(this, selectItems -> {
            if (selectItemsDialogFragment != null && "project".equals(methodTag)) {
                selectItemsDialogFragment.setData(null, selectItems);
            }
        });

        // Only cached, because the supporter picker takes this list when it is opened.
        mViewModel.postList.observe(this, posts -> postList = posts);

        mViewModel.userList.observe(this, selectItems -> {
            if (selectItemsDialogFragment != null && "user".equals(methodTag)) {
                selectItemsDialogFragment.setData(null, selectItems);
            }
        });

        // Second link of the loading chain: each work type received starts the lookup of works for
        // the current page mode.
        mViewModel.workType.observe(this, workType -> {
            crrWorkType = workType;
            mViewModel.getWorks(workType.getUid(), pageTag);
        });

        // Third link: the uid of the received work loads both its posts, into postList, and its
        // delivery departments, into workDepartList.
        mViewModel.workInfo.observe(this, workInfo -> {
            crrWorkInfo = workInfo;
            mViewModel.getWorkPosts(workInfo.getUid());
            mViewModel.getWorksFromsDepartments(workInfo.getUid());
        });

        mViewModel.WorksFromDepartList.observe(this, selectItems -> workDepartList = selectItems);

        mViewModel.workPostList.observe(this, selectItems -> {
            if (selectItemsDialogFragment != null && "location".equals(methodTag)) {
                selectItemsDialogFragment.setData(null, selectItems);
            }
        });

        // Success toasts and leaves the page, so the commit button disabled for the request is not
        // re-enabled here.
        mViewModel.registerSuccess.observe(this, result -> {
            DialogHelper.toast(R.string.register_success);
            RouterHelper.back(getView());
        });
    }

    private void initView() {
        // The initiator is the post cached by CacheHelper; on commit the same post supplies
        // fromPostId and fromPostName.
        binding.tvInitiator.setText(CacheHelper.getPost().getName());
        // 分发类型
        pageTag = getArguments().getString("pageTag");
        // The arguments must hold a non-null "pageTag". "hk" shows the department and location
        // rows and hides the project rows; any other value does the reverse.
        boolean isHk = pageTag.equals("hk");
        binding.tvPageTitle.setText(isHk ? R.string.page_title_publish_return_task : R.string.page_title_publish_inspe_task);

        // 页面元素显示
        binding.tvCheckProjectTitle.setVisibility(isHk ? View.GONE : View.VISIBLE);
        binding.tvSelectedProject.setVisibility(isHk ? View.GONE : View.VISIBLE);
        binding.tvRedStar.setVisibility(isHk ? View.GONE : View.VISIBLE);
        binding.vLine2.setVisibility(isHk ? View.GONE : View.VISIBLE);

        binding.tvDepartmentTitle.setVisibility(isHk ? View.VISIBLE : View.GONE);
        binding.tvSelectedDepartment.setVisibility(isHk ? View.VISIBLE : View.GONE);
        binding.vLine3.setVisibility(isHk ? View.VISIBLE : View.GONE);

        binding.tvLocationTitle.setVisibility(isHk ? View.VISIBLE : View.GONE);
        binding.tvSelectedLocation.setVisibility(isHk ? View.VISIBLE : View.GONE);
        binding.vLine4.setVisibility(isHk ? View.VISIBLE : View.GONE);
    }

    private void initData() {
        // Starts the loading chain described by the workType and workInfo observers.
        mViewModel.getWorkTypes();
    }

    private void initListener() {

        binding.tvTaskHistory.setOnClickListener(v ->
                RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_task_history)
        );

        binding.tvSelectedProject.setOnClickListener(v -> {
            methodTag = "project";
            // The picker opens at once with a single "All" item that has no uid; the projectList
            // observer replaces that list when getInspections with an empty key answers.
            List<SelectItemEntity> selectItems = new ArrayList<>();
            SelectItemEntity itemAll = new SelectItemEntity();
            itemAll.setName(getString(R.string.all));
            selectItems.add(itemAll);
            selectItemsDialogFragment = new SelectItemsDialogFragment(selectItems);
            selectItemsDialogFragment.setSelectItemsListener(TaskFragment.this);
            selectItemsDialogFragment.show(getParentFragmentManager(), null);

            mViewModel.getInspections("");
        });

        binding.tvSelectedDepartment.setOnClickListener(v -> {
            methodTag = "department";
            // Nothing is fetched here: workDepartList is whatever the workInfo observer last
            // stored, which can be null if that answer has not arrived.
            selectItemsDialogFragment = new SelectItemsDialogFragment(workDepartList);
            selectItemsDialogFragment.setSelectItemsListener(TaskFragment.this);
            selectItemsDialogFragment.show(getParentFragmentManager(), null);
        });

        binding.tvSelectedLocation.setOnClickListener(v -> {
            // Posts are looked up by work uid, so without crrWorkInfo the tap is ignored.
            if (Objects.isNull(crrWorkInfo)) return;
            methodTag = "location";
            List<SelectItemEntity> selectItems = new ArrayList<>();
            SelectItemEntity itemAll = new SelectItemEntity();
            // Unlike the project picker's item, this "All" item carries the work uid, so choosing
            // it sends that uid as toPostId.
            itemAll.setUid(crrWorkInfo.getUid());
            itemAll.setName(getString(R.string.all));
            selectItems.add(itemAll);
            selectItemsDialogFragment = new SelectItemsDialogFragment(selectItems);
            selectItemsDialogFragment.setSelectItemsListener(TaskFragment.this);
            selectItemsDialogFragment.show(getParentFragmentManager(), null);

            // The workPostList observer puts the returned posts into this dialog because methodTag
            // is now "location".
            mViewModel.getWorksFromsPosts(crrWorkInfo.getUid(), null);
        });

        binding.tvSelectedSupporter.setOnClickListener(v -> {
            methodTag = "user";

            selectItemsDialogFragment = new SelectItemsDialogFragment(postList);
            selectItemsDialogFragment.setSelectItemsListener(TaskFragment.this);
            selectItemsDialogFragment.show(getParentFragmentManager(), null);
            // Users are fetched only for the first post; with a null or empty postList the dialog
            // keeps whatever list it was given.
            if (postList != null && postList.size() > 0)
                mViewModel.getUsers(postList.get(0).getUid(), null);

        });

        binding.btnCommit.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                // 异常数据补全更新
                if (crrWorkType == null) {
                    // A missing work type or work means the loading chain has not finished. The
                    // tap only restarts the missing step, and the user must tap again after it
                    // completes.
                    mViewModel.getWorkTypes();
                    return;
                }
                if (crrWorkInfo == null) {
                    mViewModel.getWorks(crrWorkType.getUid(), pageTag);
                    return;
                }

                // params outlives a failed submission, so fields without a choice are cleared and
                // values from an earlier submission are not sent again.
                params.contactPhone = binding.etContactPhone.getText().toString();
                params.contacts = binding.etContact.getText().toString();
                // fromPost comes from the same cached post shown as the initiator in initView.
                params.fromPostId = CacheHelper.getPost().getUid();
                params.fromPostName = CacheHelper.getPost().getName();
                params.note = binding.etRemark.getText().toString();
                params.workId = crrWorkInfo.getUid();
                params.workName = crrWorkInfo.getName();
                params.workTypeId = crrWorkType.getUid();

                // Example: on an "hk" page with only a location picked, the inspection and
                // department fields are sent as null and toPostId/toPostName carry the location.
                if (selectedProjectItem != null) {
                    params.inspectionId = selectedProjectItem.getUid();
                    params.inspectionName = selectedProjectItem.getName();
                } else {
                    params.inspectionId = null;
                    params.inspectionName = null;
                }

                if (selectedDepartmentItem != null) {
                    params.toHospitalDepartmentId = selectedDepartmentItem.getUid();
                    params.toHospitalDepartmentName = selectedDepartmentItem.getName();
                } else {
                    params.toHospitalDepartmentId = null;
                    params.toHospitalDepartmentName = null;
                }

                if (selectedLocationItem != null) {
                    params.toPostId = selectedLocationItem.getUid();
                    params.toPostName = selectedLocationItem.getName();
                } else {
                    params.toPostId = null;
                    params.toPostName = null;
                }

                if (selectedPostUserItem != null) {
                    params.workUserId = selectedPostUserItem.getUid();
                    params.workUserName = selectedPostUserItem.getName();
                } else {
                    params.workUserId = null;
                    params.workUserName = null;
                }

                // Disabled before posting so that one request runs at a time; error() turns it
                // back on, and success leaves the page.
                binding.btnCommit.setEnabled(false);
                mViewModel.postRegister(params);
            }
        });
    }

    @Override
    public void search(Long parentUid, String key) {
        switch (methodTag) {
            case "project" -> mViewModel.getInspections(key);
            case "department" -> {
            }
            case "location" -> mViewModel.getWorksFromsPosts(parentUid, key);
            case "user" -> mViewModel.getUsers(parentUid, key);
        }
    }

    @Override
    public void selectedChildItem(SelectItemEntity item) {
        switch (methodTag) {
            case "project" -> {
                // 选择检查项目
                selectedProjectItem = item;
                binding.tvSelectedProject.setText(item.getName());
                binding.tvSelectedProject.setSelected(true);
                btnCommitEnabled();
            }
            case "department" -> {
                // 选择交付部门，清空送达地点
                selectedDepartmentItem = item;
                binding.tvSelectedDepartment.setText(item.getName());
                binding.tvSelectedDepartment.setSelected(true);

                selectedLocationItem = null;
                binding.tvSelectedLocation.setText(R.string.publish_select_delivery_location);
                binding.tvSelectedLocation.setSelected(false);
                btnCommitEnabled();
            }
            case "location" -> {
                // 选择交付地点，清空交付部门
                selectedLocationItem = item;
                binding.tvSelectedLocation.setText(item.getName());
                binding.tvSelectedLocation.setSelected(true);

                selectedDepartmentItem = null;
                binding.tvSelectedDepartment.setText(R.string.publish_select_delivery_department);
                binding.tvSelectedDepartment.setSelected(false);
                btnCommitEnabled();
            }
            // Picking a supporter does not change whether commit is enabled.
            case "user" -> {
                // 选择保障人
                selectedPostUserItem = item;
                binding.tvSelectedSupporter.setText(item.getName());
                binding.tvSelectedSupporter.setSelected(true);
            }
        }
    }

    /**
     * Example: with only a department picked, this enables commit; picking a location then clears
     * the department but keeps commit enabled.
     */
    private void btnCommitEnabled() {
        binding.btnCommit.setEnabled(selectedProjectItem != null || selectedDepartmentItem != null || selectedLocationItem != null);
    }

    @Override
    public void error(BaseResponse<?> response) {
        super.error(response);
        // Re-enabled so that a failed submission can be sent again.
        binding.btnCommit.setEnabled(true);
        DialogHelper.toast(response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding so the destroyed view hierarchy is not held; binding must not
        // be used until onCreateView runs again.
        binding = null;
    }
}
