/*
 * Maps task type codes from the server to a display name, a list icon and a smaller icon variant.
 * Each code equals its constant name, so the strict get and the lenient getByCode accept the same
 * strings for known types. They differ on anything else: get throws, and getByCode returns
 * UNKNOWN. UNKNOWN reuses the routine task icons, so an unrecognised type still gets a drawable.
 */
package com.brilavia.paramedical.task.enums;

import com.brilavia.paramedical.R;

import java.util.Arrays;

public enum TaskTypeEnum {
    /**
     * Constant names are lowercase so that valueOf in get can resolve the server codes directly.
     */
    cgrw("cgrw", "常规任务", R.drawable.ic_task_routine, R.drawable.ic_task_routine_24dp),
    ddrw("ddrw", "调度任务", R.drawable.ic_task_scheduling, R.drawable.ic_task_scheduling_24dp),
    djgrw("djgrw", "登记岗任务", R.drawable.ic_task_register, R.drawable.ic_task_register_24dp),
    dzrw("dzrw", "导诊任务", R.drawable.ic_task_triage, R.drawable.ic_task_triage_22dp),
    dxrw("dxrw", "定向任务", R.drawable.ic_task_orientation, R.drawable.ic_task_orientation_24dp),
    /**
     * Both icons are real drawables here, unlike the -1 placeholders used in TaskOrderStatusEnum.
     */
    UNKNOWN("UNKNOWN", "未知", R.drawable.ic_task_routine, R.drawable.ic_task_routine_24dp);

    private String typeCode;
    private String typeName;
    private int typeIcon;
    /**
     * The second, smaller drawable; its size suffix varies by type, for example 22dp for dzrw and
     * 24dp for the others.
     */
    private int typeSvgIcon;

    TaskTypeEnum(String typeCode, String typeName, int typeIcon, int typeSvgIcon) {
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.typeIcon = typeIcon;
        this.typeSvgIcon = typeSvgIcon;
    }

    public int getTypeSvgIcon() {
        return typeSvgIcon;
    }

    public void setTypeSvgIcon(int typeSvgIcon) {
        this.typeSvgIcon = typeSvgIcon;
    }

    public String getTypeCode() {
        return typeCode;
    }

    /**
     * Mutates the shared constant, which changes getByCode matching for every caller.
     */
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypeIcon() {
        return typeIcon;
    }

    public void setTypeIcon(int typeIcon) {
        this.typeIcon = typeIcon;
    }

    public static TaskTypeEnum getDefault(){
        return UNKNOWN;
    }
    public static TaskTypeEnum get(String type) {
        // valueOf is case-sensitive: "cgrw" resolves, but "CGRW" throws IllegalArgumentException,
        // and null throws NullPointerException.
        return valueOf(type);
    }
    /**
     * Returns the first constant whose code equals the input, for example "ddrw" gives ddrw, while
     * "CGRW" or null gives UNKNOWN.
     */
    public static TaskTypeEnum getByCode(String type) {
        return Arrays.stream(TaskTypeEnum.values()).filter(v->v.getTypeCode().equals(type)).findFirst().orElse
                (getDefault());
    }

}
