/*
 * Dialog whose chained setters only store values. show inflates the layout, lets the convert
 * listener fill it through a view holder and shows the window. It then sizes the window to the
 * screen width minus the margins, wraps its height and applies the dim, gravity and animation.
 */
package com.brilavia.adialog.androidx.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.brilavia.adialog.R;
import com.brilavia.adialog.androidx.ADialogListener;
import com.brilavia.adialog.common.BaseViewHolder;

/**
 * A dialog built in a chain: its layout, the listener that fills it, the side margin, the dim and
 * the window animation, then show().
 */
public class BaseDialog extends AppCompatDialog {

    /**
     * Must be set before show, which inflates it.
     */
    @LayoutRes
    private int layoutId;
    private ADialogListener.OnDialogConvertListener convertListener;
    private int margin;
    private float dimAmount = 0.5f;
    private int gravity = Gravity.CENTER;
    @StyleRes
    private int animStyle;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.Base_Dialog);
    }

    public BaseDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BaseDialog setConvertListener(ADialogListener.OnDialogConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    /**
     * The margin on the left and right of the dialog, in dp.
     */
    public BaseDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    @Override
    public void show() {
        // Inflated anew on every show, so each showing gets fresh views and runs the convert
        // listener again.
        View view = getLayoutInflater().inflate(layoutId, null);
        setContentView(view);
        if (convertListener != null) {
            convertListener.convert(new BaseViewHolder(view), this);
        }
        // The attributes are written after super.show, so they apply to the window as it is now
        // shown.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            // The margin is in dp: with margin 16 on a 1080 px wide screen of density 3, the width
            // is 1080 - round(2 * 16 * 3) = 984 px.
            params.width = metrics.widthPixels - Math.round(2 * margin * metrics.density);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = dimAmount;
            params.gravity = gravity;
            // An animStyle of 0 keeps whatever animation the window already has.
            if (animStyle != 0) params.windowAnimations = animStyle;
            window.setAttributes(params);
        }
    }
}
