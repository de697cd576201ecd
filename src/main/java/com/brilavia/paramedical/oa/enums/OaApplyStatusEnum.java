/*
 * Status of a submitted application, with a Chinese display name and a drawable resource id for
 * its status icon. ApiOa.getMyApplys takes it as its applyStatus query value. UNKNOWN reuses the
 * icon of REVIEWED.
 */
package com.brilavia.paramedical.oa.enums;

import com.brilavia.paramedical.R;

import java.util.Arrays;

public enum OaApplyStatusEnum {
    REVIEWED("REVIEWED","审批中", R.drawable.ic_status_audit),
    PASSED("PASSED","已通过", R.drawable.ic_status_adopt),
    REVOKE("REVOKE", "已撤回", R.drawable.ic_status_revoke),
    NOTPASS("NOTPASS", "已拒绝", R.drawable.ic_status_refuse),
    UNKNOWN("UNKNOWN","未知", R.drawable.ic_status_audit);
    private String status;
    private String statusName;
    private int statusIcon;

    OaApplyStatusEnum(String status, String statusName, int statusIcon) {
        this.status = status;
        this.statusName = statusName;
        this.statusIcon = statusIcon;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changes the shared constant itself, so the new value is what getByCode compares against
     * everywhere in the process.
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

    public static OaApplyStatusEnum getDefault() {
        return OaApplyStatusEnum.UNKNOWN;
    }
    /**
     * Looks up by constant name and throws for an unknown name or null instead of falling back to
     * UNKNOWN.
     */
    public static OaApplyStatusEnum get(String status) {
        return OaApplyStatusEnum.valueOf(status);
    }
    /**
     * Returns the first constant whose status equals the argument. For example, "NOTPASS" gives
     * NOTPASS, while "REJECTED" or null gives UNKNOWN.
     */
    public static OaApplyStatusEnum getByCode(String status) {
        return Arrays.stream(values())
                .filter(type -> type.getStatus().equals(status))
                .findFirst()
                .orElse(getDefault());
    }
}
