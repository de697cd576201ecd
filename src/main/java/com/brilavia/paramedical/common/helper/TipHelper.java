/*
 * Drives a looping vibration and a ring-stream sound for an alert, held in static fields shared by
 * all callers. startVibratorAndSoundPlay lazily creates the Vibrator and MediaPlayer through init,
 * then starts both. destroy cancels and releases them and clears the fields, so a later start
 * builds new ones. vibrate and play use the fields directly and rely on init having run first.
 */
package com.brilavia.paramedical.common.helper;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;

import com.brilavia.paramedical.R;

/**
 * 描述：震动和声音播放
 */
public class TipHelper {

    @SuppressLint("StaticFieldLeak")
    private static Vibrator vibrator;
    private static MediaPlayer mediaPlayer;
    @SuppressLint("StaticFieldLeak")
    static private Context myContext;

    private static void init(Context context) {
        // The first context passed is kept until destroy clears it; later calls keep that earlier
        // context.
        if (null == myContext) {
            myContext = context;
        }
        // Both objects are rebuilt if either one is missing.
        if (null == vibrator || null == mediaPlayer) {
            vibrator = (Vibrator) myContext.getSystemService(Service.VIBRATOR_SERVICE);
            mediaPlayer = new MediaPlayer();
        }
    }

    /**
     * 描述：单次震动.
     *
     * @param milliseconds 震动时间
     */
    public static void vibrate(final long milliseconds) {
        vibrator.vibrate(milliseconds);
    }

    /**
     * 描述：持续震动.
     *
     * @param isRepeat 是否循环播放
     */
    public static void vibrate(boolean isRepeat) {
        // With repeat index 1, the first 100 ms pause runs once, and then 400 ms on, 100 ms off,
        // 400 ms on loops until cancel; with -1 the four steps play once.
        long[] pattern = {100, 400, 100, 400};   //停止、开启、停止、开启
        vibrator.vibrate(pattern, isRepeat ? 1 : -1);
    }

    /**
     * 描述：销毁震动和播放的对象.
     */
    public static void destroy() {
        if (vibrator == null || mediaPlayer == null) return;
        vibrator.cancel();
        mediaPlayer.stop();
        mediaPlayer.release();
        vibrator = null;
        mediaPlayer = null;
        myContext = null;
    }


    /**
     * 描述：开始播放.
     */
    public static void play() {
        try {
            mediaPlayer.reset();
            mediaPlayer.setLooping(true);               //设置是否循环播放
            mediaPlayer.setVolume(1, 1);             //设置音量大小
            Uri uri = Uri.parse("android.resource://" + myContext.getPackageName() + "/" + R.raw.new_task_msg);
            mediaPlayer.setDataSource(myContext, uri);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 描述：开启震动和声音.
     *
     * @param context 上下文
     */
    public static void startVibratorAndSoundPlay(Context context) {
        // A live MediaPlayer means an alert is already running, so repeat calls return here until
        // destroy sets it to null.
        if (mediaPlayer != null) return;
        init(context);
        TipHelper.vibrate(true);        // 持续震动
        TipHelper.play();                 // 音乐播放
    }
}
