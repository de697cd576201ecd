/*
 * Shortcuts for short on-screen messages and a shared confirm dialog. Toasts use the application
 * context, so they need no Activity; snackbars skip a null view and swallow any exception from
 * Snackbar.make, for example when it finds no suitable parent. The common overloads fill the
 * dialog_common layout in a BaseDialogFragment with a title, a cancel button and a confirm button
 * that dismisses the dialog before calling the listener. The last overload also disables the
 * confirm button during a countdown and makes the dialog non-cancelable.
 */
package com.brilavia.paramedical.common.helper;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.brilavia.abase.BaseApplication;
import com.brilavia.adialog.androidx.dialogfragment.BaseDialogFragment;
import com.brilavia.paramedical.R;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DialogHelper {
    private static final String TAG = "DialogHelper";

    public static void toast(String msg) {
        // The toast is created with empty text and then filled in by setText, so the same steps
        // work for both overloads.
        Toast toast = Toast.makeText(BaseApplication.mContext, "", Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    public static void toast(@StringRes int resid) {
        Toast toast = Toast.makeText(BaseApplication.mContext, "", Toast.LENGTH_SHORT);
        toast.setText(resid);
        toast.show();
    }

    public static void snackbar(View view, CharSequence msg) {
        if (Objects.isNull(view)) {
            return;
        }
        try {
            Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    public static void snackbar(View view, @StringRes int resid) {
        if (Objects.isNull(view)) {
            return;
        }
        try {
            Snackbar.make(view, resid, Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    /**
     * The listener must not be null; a null one throws only when the confirm button is tapped,
     * after the dialog is already dismissed.
     */
    public static void common(@StringRes int resId, View.OnClickListener listener, FragmentManager fragmentManager) {
        new BaseDialogFragment()
                .setLayoutId(R.layout.dialog_common)
                .setConvertListener((holder, dialog) ->
                        holder
                                .setText(R.id.tv_title_common_dialog, resId)
                                .setOnClickListener(R.id.tv_negative_common_dialog, v -> dialog.dismiss())
                                .setOnClickListener(R.id.tv_positive_common_dialog, v -> {
                                    dialog.dismiss();
                                    listener.onClick(v);
                                }))
                .setMargin(32)
                .show(fragmentManager);
    }

    /**
     * Same as the overload above, but takes the title as text instead of a string resource.
     */
    public static void common(CharSequence title, View.OnClickListener listener, FragmentManager fragmentManager) {
        new BaseDialogFragment()
                .setLayoutId(R.layout.dialog_common)
                .setConvertListener((holder, dialog) ->
                        holder
                                .setText(R.id.tv_title_common_dialog, title)
                                .setOnClickListener(R.id.tv_negative_common_dialog, v -> dialog.dismiss())
                                .setOnClickListener(R.id.tv_positive_common_dialog, v -> {
                                    dialog.dismiss();
                                    listener.onClick(v);
                                }))
                .setMargin(32)
                .show(fragmentManager);
    }

    /**
     * 确认按钮在disConfirmSec秒内不可点击，并显示倒计时
     */
    public static void common(@StringRes int resId, View.OnClickListener listener, FragmentManager fragmentManager, int disConfirmSec) {
        BaseDialogFragment dialogFragment = new BaseDialogFragment()
                .setLayoutId(R.layout.dialog_common)
                .setConvertListener((holder, dialog) ->
                {
                    holder
                            .setText(R.id.tv_title_common_dialog, resId)
                            .setOnClickListener(R.id.tv_negative_common_dialog, v -> dialog.dismiss())
                            .setOnClickListener(R.id.tv_positive_common_dialog, v -> {
                                dialog.dismiss();

                                listener.onClick(v);
                            });
                    // With disConfirmSec = 3, onSubscribe disables the button at once, then
                    // interval emits 0, 1, 2 at one, two and three seconds, and the label shows 3,
                    // 2, 1. take(3) then completes, and onComplete enables the button and sets the
                    // sure text. A value of 0 or less skips the countdown and leaves the button
                    // enabled.
                    if (disConfirmSec > 0) {
                        Observable.interval(1, TimeUnit.SECONDS)
                                .take(disConfirmSec).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        holder.getView(R.id.tv_positive_common_dialog).setEnabled(false);
                                    }

                                    @Override
                                    public void onNext(@NonNull Long aLong) {
                                        // Remaining seconds = disConfirmSec - aLong, passed as a
                                        // string into the sure_count format.
                                        String text = holder.getView(R.id.tv_positive_common_dialog).getContext().getString(R.string.sure_count, String.valueOf(disConfirmSec - aLong));
                                        holder.setText(R.id.tv_positive_common_dialog, text);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        // An error also re-enables the button so the dialog can
                                        // still be confirmed.
                                        holder.getView(R.id.tv_positive_common_dialog).setEnabled(true);
                                        holder.setText(R.id.tv_positive_common_dialog, R.string.sure);
                                    }

                                    @Override
                                    public void onComplete() {
                                        holder.getView(R.id.tv_positive_common_dialog).setEnabled(true);
                                        holder.setText(R.id.tv_positive_common_dialog, R.string.sure);
                                    }
                                });
                    }
                })
                .setMargin(32);
        // Back presses and taps outside the dialog do not dismiss it, so it can only be closed
        // with its two buttons.
        dialogFragment.setCancelable(false);
        dialogFragment.show(fragmentManager);
    }

}
