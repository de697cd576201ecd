/*
 * Binds a TaskOrderEntity into an item_task_msg row. It fills the texts, hides each label and
 * value pair whose value is empty, and styles the execution button by whether the order has extend
 * data. Some views are set twice, first in the chained call and then by the branches below, so the
 * later assignment wins for the deliver text and the initiator text.
 */
package com.brilavia.paramedical.event.ui;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.task.enums.TaskOrderStatusEnum;
import com.brilavia.paramedical.task.enums.TaskTypeEnum;

import java.util.Objects;

public class TaskMsgAdapter extends BaseRecyclerViewAdapter<TaskOrderEntity, BaseViewHolder> {

    public TaskMsgAdapter() {
        super(R.layout.item_task_msg);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskOrderEntity taskOrder) {
        // True only when inspection name, target department name and target post name are all
        // empty; it then hides both the deliver value and its title.
        boolean hideDeliver =
                TextUtils.isEmpty(taskOrder.getInspectionName()) &&
                        TextUtils.isEmpty(taskOrder.getToHospitalDepartmentName()) &&
                        TextUtils.isEmpty(taskOrder.getToPostName());
        baseViewHolder
                .setText(R.id.tv_task_title, taskOrder.getWorkTypeName() + "：" + taskOrder.getWorkName())
                .setText(R.id.tv_task_initiator, taskOrder.getFromPostName())
                .setText(R.id.tv_task_location, taskOrder.getFromPositionName())
                .setText(R.id.tv_task_contact, taskOrder.getContacts())
                .setText(R.id.tv_task_contact_title, TaskTypeEnum.dzrw.getTypeCode().equals(taskOrder.getTypeCode()) ? R.string.item_task_patient_name : R.string.contacts)
                .setText(R.id.tv_task_phone, taskOrder.getContactPhone())
                .setText(R.id.tv_task_remarks, getContext().getString(R.string.item_task_remarks, taskOrder.getNote()))
                .setText(R.id.tv_task_deliver, taskOrder.getToPostName())
                .setText(R.id.tv_task_time, taskOrder.getCreateTime())
                .setText(R.id.tv_task_deli_location, taskOrder.getToPositionName())

                .setGone(R.id.tv_task_remarks, TextUtils.isEmpty(taskOrder.getNote()))
                .setGone(R.id.tv_task_contact_title, TextUtils.isEmpty(taskOrder.getContacts()))
                .setGone(R.id.tv_task_contact, TextUtils.isEmpty(taskOrder.getContacts()))
                .setGone(R.id.tv_task_phone_title, TextUtils.isEmpty(taskOrder.getContactPhone()))
                .setGone(R.id.tv_task_phone, TextUtils.isEmpty(taskOrder.getContactPhone()))
                .setGone(R.id.tv_task_deli_location_title, TextUtils.isEmpty(taskOrder.getToPositionName()))
                .setGone(R.id.tv_task_deli_location, TextUtils.isEmpty(taskOrder.getToPositionName()))
                .setGone(R.id.btn_details, TextUtils.isEmpty(taskOrder.getExtend()))
                .setGone(R.id.v_line3, TextUtils.isEmpty(taskOrder.getExtend()))

                .setText(R.id.btn_execution, Objects.equals(taskOrder.getStatus(), TaskOrderStatusEnum.CONDUCT) ? R.string.item_task_over : R.string.item_task_click_start)
                .setGone(R.id.tv_task_deliver, hideDeliver)
                .setGone(R.id.tv_task_deliver_title, hideDeliver);


        // Picks the first non-empty value of inspection name, target department name and target
        // post name. For example, an order with no inspection name but a department shows the
        // department, overriding the post name set above.
        if (!TextUtils.isEmpty(taskOrder.getInspectionName())) {
            baseViewHolder.setText(R.id.tv_task_deliver, taskOrder.getInspectionName());
        } else if (!TextUtils.isEmpty(taskOrder.getToHospitalDepartmentName())) {
            baseViewHolder.setText(R.id.tv_task_deliver, taskOrder.getToHospitalDepartmentName());
        } else {
            baseViewHolder.setText(R.id.tv_task_deliver, taskOrder.getToPostName());
        }

        // Orders without extend data hide the details button and get a filled execution button
        // with white text; with extend data the details button shows and the execution button is
        // transparent with default-colored text.
        if (TextUtils.isEmpty(taskOrder.getExtend())) {
            baseViewHolder
                    .setBackgroundResource(R.id.btn_execution, R.drawable.shape_bg_btn_exec)
                    .setTextColor(R.id.btn_execution, ContextCompat.getColor(getContext(), R.color.white));
        } else {
            baseViewHolder
                    .setBackgroundColor(R.id.btn_execution, ContextCompat.getColor(getContext(), R.color.transparent))
                    .setTextColor(R.id.btn_execution, ContextCompat.getColor(getContext(), R.color.default_color));
        }
        // Completed tasks have no icon, so the row's icon is cleared. For any other status,
        // getStatus() must be non-null.
        if (!Objects.equals(TaskOrderStatusEnum.COMPLETE, taskOrder.getStatus())) {
            baseViewHolder.setImageResource(R.id.iv_task_status, taskOrder.getStatus().getStatusIcon());
        } else {
            baseViewHolder.setImageDrawable(R.id.iv_task_status, null);
        }

        // 调换标识
        if (!TaskTypeEnum.djgrw.getTypeCode().equals(taskOrder.getTypeCode())) {
            // For every type other than djgrw, the department name replaces the post name set
            // earlier in the chain.
            baseViewHolder.setText(R.id.tv_task_initiator, taskOrder.getFromHospitalDepartmentName());
        }
    }
}
