/*
 * Shows the admission positions in a drawer list with single selection. When the list loads, the
 * first entity is marked selected and handed to the adapter, which matches the default
 * selectPosition of 0. Tapping a row marks only that index and records it. Confirm broadcasts the
 * entity at selectPosition under "object" with the update-admission action and closes the drawer
 * through Utils.toggle. Cancel only toggles the drawer.
 */
package com.brilavia.paramedical.admission.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.admission.model.entity.AdmissionPositionEntity;
import com.brilavia.paramedical.admission.viewmodel.AdmissionLocationViewModel;
import com.brilavia.paramedical.common.helper.DialogHelper;
import com.brilavia.paramedical.common.network.http.BaseResponse;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.common.utils.Utils;
import com.brilavia.paramedical.databinding.FragmentAdmissionLocationBinding;

public class AdmissionLocationFragment extends CommonFragment<AdmissionLocationViewModel> {

    public final static String TAG = "AdmissionLocationFragment";
    private FragmentAdmissionLocationBinding binding;
    private AdmissionLocationAdapter adapter;
    /**
     * 单选的索引
     */
    private int selectPosition = 0;

    @Override
    protected Class<AdmissionLocationViewModel> onBindViewModel() {
        return AdmissionLocationViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is registered in onCreate, but it uses the adapter created in initView.
        // Empty results are ignored, so the list keeps its previous contents.
        mViewModel.admissionPositionList.observe(this, admissionPositionEntities -> {
            if (admissionPositionEntities.isEmpty()) {
                return;
            }
            admissionPositionEntities.get(0).setSelected(true);
            adapter.setNewInstance(admissionPositionEntities);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAdmissionLocationBinding.inflate(inflater, container, false);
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
        // The adapter is created here, before initListener attaches the child-click handler to it.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AdmissionLocationAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mViewModel.postAdmissionPositions();
    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        // 取消
        binding.btnCancel.setOnClickListener(v -> Utils.toggle(getActivity()));
        // 确定
        binding.btnSure.setOnClickListener(v -> {
            // With no items loaded, confirm does nothing and the drawer stays open.
            if (adapter.getItemCount() == 0) {
                return;
            }
            // selectPosition indexes the current list. For example, tapping the third row sets it
            // to 2, and confirm then sends item 2.
            AdmissionPositionEntity selectObject = adapter.getItem(selectPosition);
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", selectObject);
            sendBroadcast("com.brilavia.paramedical.android.broadcast_update_admission", bundle);
            Utils.toggle(getActivity());
        });
        // 列表子View点击
        adapter.addChildClickViewIds(R.id.tv_location);
        // The lambda's adapter parameter hides the field, so the body uses this.adapter. The loop
        // sets the flag true only at the tapped index and false everywhere else, and
        // notifyDataSetChanged rebinds the rows so convert refreshes each highlight.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 单选逻辑
            for (int i = 0; i < this.adapter.getItemCount(); i++) {
                this.adapter.getItem(i).setSelected(position == i);
            }
            this.selectPosition = position;
            this.adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void error(BaseResponse<?> response) {
        super.error(response);
        // After the base error handling, shows the server message in a snackbar. The list and the
        // selection are left unchanged.
        DialogHelper.snackbar(getView(), response.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding. initView builds a new adapter when the view is recreated, and
        // initData requests the list again.
        binding = null;
    }
}
