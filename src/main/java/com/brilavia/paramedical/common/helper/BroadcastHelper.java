/*
 * Sends broadcasts that stay inside this process, through LocalBroadcastManager bound to the
 * application context; the action constants below are what receivers filter on. A payload Bundle
 * always goes under the extra "key", and object payloads sit inside that bundle under "object", so
 * a receiver calls getBundleExtra("key") and then reads "object" from it.
 */
package com.brilavia.paramedical.common.helper;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilavia.abase.BaseApplication;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.task.entity.TaskOrderEntity;

public class BroadcastHelper {
    // 退出登录
    public static final String BROADCAST_LOGOUT = "com.brilavia.paramedical.android.broadcast_logout";
    public static final String BROADCAST_LOGIN = "com.brilavia.paramedical.android.broadcast_login";
    // 多国语言
    public static final String BROADCAST_I18N = "com.brilavia.paramedical.android.broadcast_i18n";
    public static final String BROADCAST_HOSPITAL = "com.brilavia.paramedical.android.broadcast_hospital";

    // 审批通知
    public static final String BROADCAST_UPDATE_APPROVAL = "com.brilavia.paramedical.android.broadcast_update_approval";
    // 入院申请审批信息
    public static final String BROADCAST_UPDATE_ADMISSION = "com.brilavia.paramedical.android.broadcast_update_admission";
    // 新任务通知
    public static final String BROADCAST_NEW_TASK = "com.brilavia.paramedical.android.broadcast_new_task";


    /**
     * 发送本地广播
     */
    public static void sendBroadcast(String action) {
        Intent intent = new Intent(action);
        // BaseApplication.mContext must already be set, because getInstance uses it to create the
        // shared manager.
        LocalBroadcastManager.getInstance(BaseApplication.mContext).sendBroadcast(intent);
    }

    /**
     * 发送本地广播，bundle放在"key"中
     */
    public static void sendBroadcast(String action, Bundle bundle) {
        Intent intent = new Intent(action);
        // Receivers get the whole bundle back with intent.getBundleExtra("key").
        intent.putExtra("key", bundle);
        LocalBroadcastManager.getInstance(BaseApplication.mContext).sendBroadcast(intent);
    }

    /**
     * 发送登录广播
     */
    public static void broadcastLogin() {
        sendBroadcast(BROADCAST_LOGIN);
    }

    /**
     * 发送退出登录广播
     */
    public static void broadcastLogout() {
        sendBroadcast(BROADCAST_LOGOUT);
    }

    /**
     * 发送医院广播
     */
    public static void broadcastHospital(HospitalEntity hospital) {
        Bundle bundle = new Bundle();
        // The hospital is stored as a Parcelable, so receivers must read it with getParcelable.
        bundle.putParcelable("object", hospital);
        sendBroadcast(BROADCAST_HOSPITAL, bundle);
    }

    /**
     * 发送新任务广播
     */
    public static void broadcastNewTask(TaskOrderEntity task) {
        Bundle bundle = new Bundle();
        // The task goes in as a Serializable, unlike the hospital above, so receivers must read it
        // with getSerializable.
        bundle.putSerializable("object", task);
        sendBroadcast(BroadcastHelper.BROADCAST_NEW_TASK, bundle);
    }
}
