/*
 * Shows one task order's name and its HTML details, read from the "object" argument when the view
 * is created; it has no view model and makes no request.
 */
package com.brilavia.paramedical.task.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brilavia.paramedical.common.helper.RouterHelper;
import com.brilavia.paramedical.common.ui.CommonFragment;
import com.brilavia.paramedical.databinding.FragmentTaskDetailsBinding;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;

/**
 * 任务详情：任务名称和详情（HTML）
 */
public class TaskDetailsFragment extends CommonFragment {

    private FragmentTaskDetailsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTaskDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(RouterHelper::back);
        // The arguments must carry a TaskOrderEntity under "object"; missing arguments or a value
        // of another type throw here.
        TaskOrderEntity taskOrder = (TaskOrderEntity) getArguments().getSerializable("object");
        binding.tvTaskName.setText(taskOrder.getWorkName());
        // Html.fromHtml turns the HTML in extend into styled text; compact mode separates block
        // elements with single line breaks.
        binding.tvTaskDetailContent.setText(Html.fromHtml(taskOrder.getExtend(), Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
