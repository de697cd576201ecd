/*
 * Binds one completed task order to a history row. It picks the icon from the order's type code,
 * fills the text fields, and hides each label and value pair whose source field is empty so that
 * blank rows collapse. The deliver-to field shows the first non-empty value among the inspection
 * name, the destination department name and the destination post name.
 */
package com.brilavia.paramedical.worker.ui;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;
import com.brilavia.paramedical.task.enums.TaskTypeEnum;

public class WorkerTaskHistoryAdapter extends BaseRecyclerViewAdapter<TaskOrderEntity, BaseViewHolder> {
    public WorkerTaskHistoryAdapter() {
        super(R.layout.item_task_history_worker);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskOrderEntity taskOrder) {
        // The icon further down is read from the constant matched to the order's type code, so the
        // row's look follows that code and not the work type name shown beside it.
        TaskTypeEnum byCode = TaskTypeEnum.getByCode(taskOrder.getTypeCode());

        // This is true only when all three deliver-to sources are empty, and it then hides both
        // the deliver-to title and its value.
        boolean isAllEmpty = false;
        if (TextUtils.isEmpty(taskOrder.getInspectionName()) &&
                TextUtils.isEmpty(taskOrder.getToHospitalDepartmentName()) &&
                TextUtils.isEmpty(taskOrder.getToPostName())) {
            isAllEmpty = true;
        }

        // For djgrw orders the initiator is the origin post name, and for every other type it is
        // the origin department. The contact label reads as a patient name for dzrw orders and as
        // contacts otherwise. The separator v_line2 is hidden together with the end time.
        baseViewHolder.setText(R.id.tv_task_type, taskOrder.getWorkTypeName())
                .setImageResource(R.id.iv_task_type, byCode.getTypeSvgIcon())
                .setText(R.id.tv_task_initiator, !TaskTypeEnum.djgrw.getTypeCode().equals(taskOrder.getTypeCode()) ? taskOrder.getFromHospitalDepartmentName() : taskOrder.getFromPostName())
                .setText(R.id.tv_task_location, taskOrder.getFromPositionName())
                .setText(R.id.tv_task_contact, taskOrder.getContacts())
                .setText(R.id.tv_task_phone, taskOrder.getContactPhone())
                .setText(R.id.tv_task_remarks, getContext().getString(R.string.item_task_remarks, taskOrder.getNote()))
                .setText(R.id.tv_task_time, taskOrder.getDistributionTime())
                .setText(R.id.tv_task_deli_location, taskOrder.getToPositionName())
                .setText(R.id.tv_task_execution_time, taskOrder.getStartTime())
                .setText(R.id.tv_task_over_time, taskOrder.getEndTime())
                .setText(R.id.tv_task_contact_title, TaskTypeEnum.dzrw.getTypeCode().equals(taskOrder.getTypeCode()) ? R.string.item_task_patient_name : R.string.contacts)
                .setGone(R.id.tv_task_deliver, isAllEmpty)
                .setGone(R.id.tv_task_deliver_title, isAllEmpty)
                .setGone(R.id.tv_task_remarks, TextUtils.isEmpty(taskOrder.getNote()))
                .setGone(R.id.tv_task_contact_title, TextUtils.isEmpty(taskOrder.getContacts()))
                .setGone(R.id.tv_task_contact, TextUtils.isEmpty(taskOrder.getContacts()))
                .setGone(R.id.tv_task_phone_title, TextUtils.isEmpty(taskOrder.getContactPhone()))
                .setGone(R.id.tv_task_phone, TextUtils.isEmpty(taskOrder.getContactPhone()))
                .setGone(R.id.tv_task_deli_location_title, TextUtils.isEmpty(taskOrder.getToPositionName()))
                .setGone(R.id.tv_task_deli_location, TextUtils.isEmpty(taskOrder.getToPositionName()))
                .setGone(R.id.tv_task_execution_time_title, TextUtils.isEmpty(taskOrder.getStartTime()))
                .setGone(R.id.tv_task_over_time_title, TextUtils.isEmpty(taskOrder.getEndTime()))
                .setGone(R.id.tv_task_execution_time, TextUtils.isEmpty(taskOrder.getStartTime()))
                .setGone(R.id.tv_task_over_time, TextUtils.isEmpty(taskOrder.getEndTime()))
                .setGone(R.id.v_line2, TextUtils.isEmpty(taskOrder.getEndTime()));

        // This is the fallback order for the deliver-to text. For example, with no inspection name
        // and a department of "Radiology", the row shows "Radiology" even if a post name is
        // present. When all three are empty the last branch writes an empty post name into a view
        // that is already hidden.
        if (!TextUtils.isEmpty(taskOrder.getInspectionName())) {
            baseViewHolder.setText(R.id.tv_task_deliver, taskOrder.getInspectionName());
        } else if (!TextUtils.isEmpty(taskOrder.getToHospitalDepartmentName())) {
            baseViewHolder.setText(R.id.tv_task_deliver, taskOrder.getToHospitalDepartmentName());
        } else {
            baseViewHolder.setText(R.id.tv_task_deliver, taskOrder.getToPostName());
        }
    }
}
