/*
 * Binds each task order to an item_task_history row: work name, initiator, delivery target,
 * executor and times, with the time rows and the status icon shown according to status. Orders of
 * type dzrw show from-position names, and other orders show post and inspection names. After the
 * chained setters, an if-chain picks the final delivery text.
 */
package com.brilavia.paramedical.task.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.task.enums.TaskOrderStatusEnum;
import com.brilavia.paramedical.task.enums.TaskTypeEnum;

import java.util.Objects;

public class TaskHistoryAdapter extends BaseRecyclerViewAdapter<TaskOrderEntity, BaseViewHolder> {

    public TaskHistoryAdapter() {
        super(R.layout.item_task_history);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TaskOrderEntity taskOrderEntity) {

        // Only COMPLETE and CONDUCT are told apart; any other status leaves both flags false.
        boolean isComplete = Objects.equals(taskOrderEntity.getStatus(), TaskOrderStatusEnum.COMPLETE);
        // Traced result: COMPLETE hides the icon and shows start and end times; CONDUCT shows the
        // icon and only the start time; any other status shows the icon and neither time.
        boolean isConduct = Objects.equals(taskOrderEntity.getStatus(), TaskOrderStatusEnum.CONDUCT);

        // In this chain a later setGone on the same view wins, and the delivery text set here is
        // overwritten below. setVisible keeps the hidden executor title's space, while setGone
        // removes the name.
        baseViewHolder
                .setText(R.id.tv_task_type, taskOrderEntity.getWorkName())
                .setText(R.id.tv_task_initiator, TaskTypeEnum.dzrw.getTypeCode().equals(taskOrderEntity.getTypeCode()) ?
                        taskOrderEntity.getFromPositionName() : taskOrderEntity.getFromPostName())
                .setText(R.id.tv_task_deliver, TaskTypeEnum.dzrw.getTypeCode().equals(taskOrderEntity.getTypeCode()) ?
                        taskOrderEntity.getToPositionName() : taskOrderEntity.getInspectionName())
                .setText(R.id.tv_task_execution_person, taskOrderEntity.getWorkUserName())
                .setText(R.id.tv_task_execution_time, taskOrderEntity.getStartTime())
                .setText(R.id.tv_task_over_time, taskOrderEntity.getEndTime())
                .setText(R.id.tv_task_time, taskOrderEntity.getDistributionTime())

                // 作业中：显示开始时间
                .setGone(R.id.tv_task_execution_time_title, !isConduct)
                .setGone(R.id.tv_task_execution_time, !isConduct)

                // 已完成：隐藏状态图标，显示开始时间、结束时间
                // 未接单/作业中：显示状态
                .setGone(R.id.iv_task_status, isComplete)
                .setGone(R.id.tv_task_execution_time_title, !isComplete && !isConduct)
                .setGone(R.id.tv_task_execution_time, !isComplete && !isConduct)
                .setGone(R.id.tv_task_over_time_title, !isComplete)
                .setGone(R.id.tv_task_over_time, !isComplete)

                // 有执行人显示执行信息
                .setVisible(R.id.tv_task_execution_person_title, !TextUtils.isEmpty(taskOrderEntity.getWorkUserName()))
                .setGone(R.id.tv_task_execution_person, TextUtils.isEmpty(taskOrderEntity.getWorkUserName()));

        // 交付目标：优先检查项目，其次部门，最后岗位
        if (!TextUtils.isEmpty(taskOrderEntity.getInspectionName())) {
            baseViewHolder.setText(R.id.tv_task_deliver, taskOrderEntity.getInspectionName());
        } else if (!TextUtils.isEmpty(taskOrderEntity.getToHospitalDepartmentName())) {
            baseViewHolder.setText(R.id.tv_task_deliver, taskOrderEntity.getToHospitalDepartmentName());
        } else {
            // Reached when both inspection and department names are empty; the post name is shown
            // even if it is empty too.
            baseViewHolder.setText(R.id.tv_task_deliver, taskOrderEntity.getToPostName());
        }

        // 状态
        if (!isComplete) {
            // Rows that are not complete need a non-null status, because its icon is read here;
            // complete rows keep the icon hidden and get none.
            baseViewHolder.setImageResource(R.id.iv_task_status, taskOrderEntity.getStatus().getStatusIcon());
        }
    }
}
