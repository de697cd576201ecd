/*
 * A Room entity and Lombok @Data bean for one menu entry, stored through ResourceDao. showNum has
 * no column and lives only on the object. getIconRes maps the entry's code to a drawable and falls
 * back to the placeholder for a missing or unknown code.
 */
package com.brilavia.paramedical.common.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.brilavia.paramedical.R;

import java.io.Serializable;

import lombok.Data;

/**
 * 菜单资源：工作台和我的页面的入口
 */
@Data
@Entity(tableName = "resource")
public class ResourceEntity implements Serializable {
    /**
     * 本地主键；本机添加的菜单没有服务端ID
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private Long uid;
    private String code;
    private String name;
    private String note;
    private String icon;
    private String uri;
    private Boolean enabled;
    /**
     * 角标数字，只在界面上显示
     */
    @Ignore
    private String showNum;

    /**
     * Room builds rows through this no-argument constructor and the Lombok setters.
     */
    public ResourceEntity() {
    }

    @Ignore
    public ResourceEntity(String name, String uri) {
        this.name = name;
        this.uri = uri;
    }

    /**
     * 工作台菜单的图标，按编码取
     */
    public int getIconRes() {
        // Checked first because a switch on a null String throws NullPointerException.
        if (code == null) return R.drawable.bg_image_placeholder;
        // Codes match case-sensitively: "examine" gives menu_audit, while "Examine" falls through
        // to the placeholder.
        switch (code) {
            case "attendance":
                return R.drawable.menu_attendan;
            case "examine":
                return R.drawable.menu_audit;
            case "feedback":
                return R.drawable.menu_feedback;
            case "hospitalCard":
                return R.drawable.menu_hospital;
            case "newlyAdmitted":
                return R.drawable.menu_hospitalization;
            case "inspection":
                return R.drawable.menu_inspection;
            case "myschedule":
                return R.drawable.menu_myschedule;
            case "apply":
                return R.drawable.menu_oa_apply;
            case "official":
                return R.drawable.menu_official;
            case "rankingList":
                return R.drawable.menu_ranking;
            case "returnDepartment":
                return R.drawable.menu_return;
            default:
                return R.drawable.bg_image_placeholder;
        }
    }
}
