/*
 * Maps server task order status codes to a display name and a status icon, with UNKNOWN as the
 * fallback for unmatched codes. getByCode is the lenient lookup, while get uses valueOf and throws
 * on names it does not know.
 */
package com.brilavia.paramedical.task.enums;

import com.brilavia.paramedical.R;

import java.util.Arrays;

public enum  TaskOrderStatusEnum {

    /**
     * -1 marks a status that has no drawable icon.
     */
    COMPLETE("COMPLETE", "已完成", -1),
    UNASSIGNED("UNASSIGNED", "未分配", R.drawable.ic_status_published),
    WAITTOSTART("WAITTOSTART", "待开始", R.drawable.ic_status_begin),
    CONDUCT("CONDUCT", "进行中", R.drawable.ic_status_progress),
    UNKNOWN("UNKNOWN", "未知", -1);

    private String status;
    private String statusName;
    private int statusIcon;
    TaskOrderStatusEnum(String status, String statusName, int statusIcon) {
        this.status = status;
        this.statusName = statusName;
        this.statusIcon = statusIcon;
    }
    public String getStatus() {
        return status;
    }
    /**
     * Setters change the shared constant for the whole process; changing a status code also
     * changes what getByCode matches.
     */
    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatusName() {
        return statusName;
    }
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
    public int getStatusIcon() {
        return statusIcon;
    }
    public void setStatusIcon(int statusIcon) {
        this.statusIcon = statusIcon;
    }
    public static TaskOrderStatusEnum getDefault(){
        return UNKNOWN;
    }
    public static TaskOrderStatusEnum get(String status) {
        // Strict: throws IllegalArgumentException for an unknown name and NullPointerException for
        // null; this works only because each status code equals its constant name.
        return valueOf(status);
    }
    /**
     * Compares case-sensitively, so "complete" or null both yield UNKNOWN rather than throwing.
     */
    public static TaskOrderStatusEnum getByCode(String code){
        return Arrays.stream(TaskOrderStatusEnum.values()).filter(v->v.getStatus().equals(code)).findFirst().orElse
                (getDefault());
    }


}
