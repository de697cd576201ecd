/*
 * Shows task orders in a pull-to-refresh list and lets the user start or finish a task from its
 * row. List loads go through the view model's getMyTaskOrders, and their results arrive on the
 * taskOrders LiveData. A status change sets params.status and params.uid and passes the row
 * position to the view model; the updatePosition LiveData then drives the row update. The shared
 * params object therefore carries both the list query and the pending change, which is why every
 * list load clears status first.
 */
package com.brilavia.paramedical.event.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.adialog.androidx.ADialogListener;
import com.brilavia.adialog.androidx.dialogfragment.BaseDialogFragment;
import com.brilavia.adialog.common.BaseViewHolder;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.Params;
import com.brilavia.paramedical.common.contract.ScanActivityResultContract;
import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.helper.TipHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentEventBinding;
import com.brilavia.paramedical.event.model.entity.EventEntity;
import com.brilavia.paramedical.event.viewmodel.EventViewModel;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.task.enums.TaskOrderStatusEnum;
import com.brilavia.paramedical.task.enums.TaskTypeEnum;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Objects;

public class EventFragment extends CommonFragment<EventViewModel> {

    public static final String TAG = "EventFragment";

    private FragmentEventBinding binding;
    private EventAdapter adapter;
    private TaskMsgAdapter taskMsgAdapter;
    private View emptyView;
    /**
     * Obtained from Params.getInstance() and mutated in place: the page fields drive paging, and
     * uid and status describe the task being changed.
     */
    private Params params = Params.getInstance();
    /**
     * 扫描结果启动器
     */
    private ActivityResultLauncher<Integer> scanLauncher;

    @Override
    protected Class<EventViewModel> onBindViewModel() {
        return EventViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so the launcher exists before the fragment starts, as the
        // Activity Result API requires; the returned text is parsed as a Uri and handed to
        // RouterHelper for navigation in main_host.
        scanLauncher = registerForActivityResult(new ScanActivityResultContract(), scanResult -> {
            // 当取消的时候返回结果为null
            if (scanResult == null) {
                return;
            }
            Logger.e(scanResult);
            Uri uri = Uri.parse(scanResult);
            RouterHelper.go2(getActivity(), R.id.main_host, uri);
        });

        mViewModel.taskOrders.observe(this, this::responseTaskOrders);
        mViewModel.updatePosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // A null status means no change is pending from this screen, so an emission
                // arriving then is ignored.
                if (Objects.isNull(params.status)) {
                    return;
                }

                // Example: finishing the task in row 2 sets status to COMPLETE, so row 2 is
                // removed and the success dialog opens; a start request instead marks the row
                // CONDUCT, and its button then shows the finish label.
                if (Objects.equals(params.status, TaskOrderStatusEnum.COMPLETE)) {
                    taskMsgAdapter.removeAt(position);

                    openTaskSuccessDialog();
                } else {
                    TaskOrderEntity taskOrder = taskMsgAdapter.getItem(position);
                    taskOrder.setStatus(TaskOrderStatusEnum.CONDUCT);
                    taskMsgAdapter.setData(position, taskOrder);
                    taskMsgAdapter.notifyDataSetChanged();
                }

                // Cleared so the next list request is not filtered by this status and a repeated
                // emission is ignored.
                params.status = null;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEventBinding.inflate(inflater, container, false);
        emptyView = inflater.inflate(R.layout.state_empty, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initView();
        initListener();
        // Listeners are set in initView first, so this automatic refresh reaches refresh();
        // load-more is then switched off, leaving the list to pull-to-refresh.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void initToolbar() {
        binding.toolbar.setTitle(R.string.my_message);
        binding.toolbar.setNavigationOnClickListener(view -> Utils.toggle(getActivity()));
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(layout -> refresh());
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadMore());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here, so initView has to run before initListener and before any
        // updatePosition emission touches taskMsgAdapter.
        binding.recyclerView.setAdapter(taskMsgAdapter = new TaskMsgAdapter());
        taskMsgAdapter.setEmptyView(emptyView);
    }

    private void initListener() {
        binding.ivScan.setOnClickListener(view -> {
            scanLauncher.launch(0);
        });

        // Registering these ids routes clicks on the two buttons to the child listener; with only
        // two ids, the else branch below always handles btn_execution.
        taskMsgAdapter.addChildClickViewIds(R.id.btn_details, R.id.btn_execution);
        taskMsgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_details) {
                Bundle bundle = new Bundle();
                // The whole TaskOrderEntity is passed as a Serializable under the key object for
                // the details destination.
                bundle.putSerializable("object", taskMsgAdapter.getItem(position));
                RouterHelper.go2(getActivity(), R.id.main_host, R.id.navigation_task_details, bundle);
            } else {
                TaskOrderEntity item = taskMsgAdapter.getItem(position);
                // WAITTOSTART and UNASSIGNED rows ask to start, CONDUCT rows ask to finish, and
                // any other status ignores the tap.
                if (Objects.equals(item.getStatus(), TaskOrderStatusEnum.WAITTOSTART) || Objects.equals(item.getStatus(), TaskOrderStatusEnum.UNASSIGNED)) {
                    DialogHelper.common(R.string.confirm_exec_task_tips, v -> {
                        params.status = TaskOrderStatusEnum.CONDUCT;
                        TipHelper.destroy();
                        params.uid = item.getUid();
                        // Tasks whose type code matches dzrw are accepted through putTaskReceive;
                        // all others have their status set through putTaskOrderStatus.
                        if (!TaskTypeEnum.dzrw.getTypeCode().equals(item.getTypeCode())) {
                            mViewModel.putTaskOrderStatus(params, position);
                        } else {
                            mViewModel.putTaskReceive(params, position);
                        }
                    }, getChildFragmentManager());
                } else if (Objects.equals(item.getStatus(), TaskOrderStatusEnum.CONDUCT)) {
                    DialogHelper.common(R.string.confirm_over_task_tips, v -> {
                        params.status = TaskOrderStatusEnum.COMPLETE;
                        params.uid = item.getUid();
                        mViewModel.putTaskOrderStatus(params, position);
                    }, getChildFragmentManager());
                }
            }
        });
    }

    private void refresh() {
        params.status = null;
        // Without a cached hospital no request is made, and the refresh indicator is stopped here
        // because no response will arrive to stop it.
        if (Objects.isNull(CacheHelper.getHospital())) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        params.pageFirst();
        mViewModel.getMyTaskOrders(params);
    }

    private void loadMore() {
        // Advances the page before the request; error rolls it back with pageUp if this load
        // fails.
        params.pageDown();
        params.status = null;
        mViewModel.getMyTaskOrders(params);
    }

    private void responseTaskOrders(List<TaskOrderEntity> data) {
        binding.refreshLayout.finishRefresh();
        taskMsgAdapter.setNewInstance(data);
    }

    private void responsePlatforms(List<EventEntity> data) {
        // Null or empty data ends loading with no more data to fetch, and also stops the refresh
        // when this was the first page.
        if (data == null || data.isEmpty()) {
            binding.refreshLayout.finishLoadMore(0, true, true);
            if (params.isFirstPage()) {
                binding.refreshLayout.finishRefresh();
            }
        } else {
            binding.refreshLayout.setEnableLoadMore(true);
            if (params.isFirstPage()) {
                binding.refreshLayout.finishRefresh();
                adapter.setNewInstance(data);
                binding.refreshLayout.setNoMoreData(false);   // 恢复上拉状态
            } else {
                adapter.addData(data);
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    private void openTaskSuccessDialog() {
        new BaseDialogFragment()
                .setLayoutId(R.layout.dialog_task_success)
                .setConvertListener(new ADialogListener.OnDialogFragmentConvertListener() {
                    @Override
                    public void convert(BaseViewHolder viewHolder, DialogFragment dialogFragment) {
                        // Posted on the fragment's root view, the dismissal runs 5000 ms after the
                        // dialog content is bound, and the null check skips it when no dialog
                        // instance is given.
                        getView().postDelayed(() -> {
                            if (Objects.nonNull(dialogFragment)) {
                                dialogFragment.dismiss();
                            }
                        }, 5000);

                    }
                })
                .setDimAmount(0.5f)
                .show(getChildFragmentManager());
    }


    @Override
    public void error(BaseResponse response) {
        super.error(response);
        DialogHelper.toast(response.getMessage());
        if (adapter == null) {
            binding.refreshLayout.finishRefresh();
            return;
        }

        if (params.isFirstPage()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            // Undoes the pageDown from loadMore so the next attempt asks for the same page, and
            // reports the load as failed without marking the end of data.
            params.pageUp();
            binding.refreshLayout.finishLoadMore(0, false, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the view hierarchy is not held after destruction; binding is valid only
        // between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void registerReceiver() {
        super.registerReceiver();
        // On logout only stopMyTaskOrders is called; on login the list is refreshed from the first
        // page and startMyTaskOrders is called.
        registerReceiver(() -> mViewModel.stopMyTaskOrders(),
                new String[]{"com.brilavia.paramedical.android.broadcast_logout"});

        registerReceiver(() -> {
            refresh();
            mViewModel.startMyTaskOrders();
        }, new String[]{"com.brilavia.paramedical.android.broadcast_login"});

        registerReceiver(() -> {
            params.status = null;
            if (Objects.isNull(CacheHelper.getHospital())) {
                return;
            }
            // A new-task broadcast reloads with whatever page params currently holds rather than
            // resetting it, and is skipped when no hospital is cached.
            mViewModel.getMyTaskOrders(params);
        }, new String[]{"com.brilavia.paramedical.android.broadcast_new_task"});
    }
}
