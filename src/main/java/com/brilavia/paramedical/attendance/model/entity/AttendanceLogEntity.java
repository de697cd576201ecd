/*
 * Holds one punch-log line: a title, a description, and flags that AttendanceLogAdapter turns into
 * text colors and into which of the late, leave-early, card-shortage and location markers appear.
 */
package com.brilavia.paramedical.attendance.model.entity;

public class AttendanceLogEntity {
    /**
     * 上下班状态
     */
    private boolean isWork;

    /**
     * When true, the adapter shows the card-shortage label on this entry.
     */
    private boolean isCardShortAge;

    /**
     * 标题
     */
    private String title;

    /**
     * 描述
     */
    private String description;

    /**
     * 是否显示定位
     */
    private boolean isShowLocation;

    /**
     * 是否迟到
     */
    private boolean isBelate;

    /**
     * 是否早退
     */
    private boolean isLeaveearly;

    /**
     * 是否补卡
     */
    private boolean isRepair;

    /**
     * True draws the title in base_text and false draws it in gray.
     */
    public boolean isWork() {
        return isWork;
    }

    public void setWork(boolean work) {
        isWork = work;
    }

    public boolean isCardShortAge() {
        return isCardShortAge;
    }

    public void setCardShortAge(boolean cardShortAge) {
        isCardShortAge = cardShortAge;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The location icon stays hidden unless this is true.
     */
    public boolean isShowLocation() {
        return isShowLocation;
    }

    public void setShowLocation(boolean showLocation) {
        isShowLocation = showLocation;
    }

    public boolean isBelate() {
        return isBelate;
    }

    public void setBelate(boolean belate) {
        isBelate = belate;
    }

    public boolean isLeaveearly() {
        return isLeaveearly;
    }

    public void setLeaveearly(boolean leaveearly) {
        isLeaveearly = leaveearly;
    }

    /**
     * A repaired entry gets an orange-red description and no location icon, whatever
     * isShowLocation says.
     */
    public boolean isRepair() {
        return isRepair;
    }

    public void setRepair(boolean repair) {
        isRepair = repair;
    }
}
