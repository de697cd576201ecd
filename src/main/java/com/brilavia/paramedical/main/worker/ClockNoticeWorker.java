/*
 * Background job that posts a clock-in reminder notification only when it runs inside the morning
 * or afternoon window. It reports success either way, so a run outside the window is not retried.
 */
package com.brilavia.paramedical.main.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.helper.NotificationHelper;

import java.time.LocalTime;

/**
 * 打卡通知
 */
public class ClockNoticeWorker extends Worker {
    public ClockNoticeWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        int hour = LocalTime.now().getHour();
        int minute = LocalTime.now().getMinute();
        // The windows are 07:30–07:59 and 16:00–16:30 inclusive. For example, 16:30 notifies,
        // while 16:31 and 07:29 do not.
        boolean result = (hour == 7 && minute >= 30 && minute < 60) || (hour == 16 && minute >= 0 && minute <= 30);
        if (result) {
            NotificationHelper.notifyTask(getApplicationContext(), getApplicationContext().getString(R.string.clock_remind), "", R.drawable.ic_clock_32dp);
        }
        return Result.success();
    }
}
