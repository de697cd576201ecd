/*
 * Lombok data holder that pairs an icon resource integer with the display name of one settings
 * row.
 */
package com.brilavia.paramedical.setting.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SettingEntity {

    /**
     * 图标
     */
    private int icon;
    /**
     * 功能名称
     */
    private String name;
}
