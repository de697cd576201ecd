/*
 * Shows a bottom sheet four fifths of the screen tall, where the user picks a parent item and then
 * one of its children. The parent list comes from the constructor, and the first parent's uid and
 * children are shown at start; selectParentUid then tracks the current parent for every search.
 * Typing, or tapping a parent with no loaded children, calls the listener's search, and setData
 * puts new lists into the adapters. Tapping a child hands it to the listener and closes the sheet,
 * so setSelectItemsListener must be called before the user interacts.
 */
package com.brilavia.paramedical.task.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.databinding.DialogSelectItemsBinding;
import com.brilavia.paramedical.task.entity.SelectItemEntity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class SelectItemsDialogFragment extends BottomSheetDialogFragment {
    private DialogSelectItemsBinding binding;
    /**
     * Uid of the parent whose children are shown and searched; null when the list is empty or the
     * no-argument constructor was used, and that null is passed to search as is.
     */
    private Long selectParentUid;
    private List<SelectItemEntity> selectItemParentList;
    private SelectItemsListener selectItemsListener;
    private SelectItemParentAdapter selectItemParentAdapter;
    private SelectItemChildAdapter selectItemChildAdapter;

    public SelectItemsDialogFragment(List<SelectItemEntity> selectItemParentList) {
        this.selectItemParentList = selectItemParentList;
        if (selectItemParentList != null && selectItemParentList.size() > 0) {
            selectParentUid = selectItemParentList.get(0).getUid();
        }
    }

    public SelectItemsDialogFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), R.style.bottom_sheet_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The same height is given to the container and to the peek height, and the state is set
        // to expanded, so the sheet opens at that size at once rather than at a partly collapsed
        // peek.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout frameLayout = dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (frameLayout != null) {
            ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) params;
            layoutParams.height = getPeekHeight();
            frameLayout.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * 弹窗高度为屏幕高度的五分之四
     */
    protected int getPeekHeight() {
        // Integer division rounds the fifth down: heightPixels 2400 gives 2400 - 480 = 1920, and
        // 2399 gives 2399 - 479 = 1920.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        return peekHeight - peekHeight / 5;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSelectItemsBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData and initListener use the adapters that initView creates.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        binding.rvParentItems.setLayoutManager(new LinearLayoutManager(getContext()));
        selectItemParentAdapter = new SelectItemParentAdapter();
        binding.rvParentItems.setAdapter(selectItemParentAdapter);

        binding.rvChildItems.setLayoutManager(new LinearLayoutManager(getContext()));
        selectItemChildAdapter = new SelectItemChildAdapter();
        binding.rvChildItems.setAdapter(selectItemChildAdapter);
    }

    private void initData() {
        selectItemParentAdapter.setNewInstance(selectItemParentList);
        // Only the first parent's children are shown at start, matching selectParentUid; if it has
        // none loaded, the child list stays empty and no search is sent until the user types or
        // taps.
        if (selectItemParentList != null && selectItemParentList.size() > 0 && selectItemParentList.get(0).getChildren() != null) {
            selectItemChildAdapter.setNewInstance(selectItemParentList.get(0).getChildren());
        }
    }

    private void initListener() {
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke with the raw, untrimmed text, unlike the trimmed keyword
                // sent on a parent tap.
                selectItemsListener.search(selectParentUid, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        selectItemParentAdapter.addChildClickViewIds(R.id.tv_parent_name);
        selectItemParentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 设置选中状态
            for (int i = 0; i < selectItemParentAdapter.getData().size(); i++) {
                View itemView = selectItemParentAdapter.getViewByPosition(i, R.id.tv_parent_name);
                if (itemView != null) {
                    itemView.setSelected(false);
                }
            }
            view.setSelected(true);
            SelectItemEntity parentItem = selectItemParentAdapter.getItem(position);
            selectParentUid = parentItem.getUid();//记录选择的 PARENT
            selectItemParentAdapter.setSelectedUid(selectParentUid);
            // A parent with no children loaded asks the listener to search with the trimmed
            // keyword; one with children loaded shows them directly without a search.
            if (parentItem.getChildren() == null) {
                selectItemsListener.search(selectParentUid, binding.etSearch.getText().toString().trim());
            } else {
                selectItemChildAdapter.setNewInstance(parentItem.getChildren());
            }
        });

        selectItemChildAdapter.addChildClickViewIds(R.id.tv_child_name);
        selectItemChildAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectItemsListener.selectedChildItem(selectItemChildAdapter.getItem(position));
            dismiss();
        });
    }

    public void setSelectItemsListener(SelectItemsListener selectItemsListener) {
        this.selectItemsListener = selectItemsListener;
    }

    /**
     * Either list may be null to leave that adapter's current data as it is; a non-null list
     * replaces the old data wholesale rather than merging.
     */
    public void setData(List<SelectItemEntity> selectItemParentList, List<SelectItemEntity> selectItemEntityChildList) {
        try {
            if (selectItemParentList != null) {
                selectItemParentAdapter.setNewInstance(selectItemParentList);
            }
            if (selectItemEntityChildList != null) {
                selectItemChildAdapter.setNewInstance(selectItemEntityChildList);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here and is not valid until
        // onCreateView runs again.
        binding = null;
    }

    /**
     * search receives the current parent uid, which may be null, and the keyword;
     * selectedChildItem receives the tapped child just before the sheet closes.
     */
    public interface SelectItemsListener {
        void selectedChildItem(SelectItemEntity itemEntity);

        void search(Long id, String keyword);
    }

}
