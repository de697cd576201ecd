/*
 * Dialog fragment configured by chained setters before show(FragmentManager), which adds it under
 * the fixed TAG. Its fields survive recreation through the saved state bundle. onCreateView
 * inflates the layout, onViewCreated passes the views to the convert listener, and onStart sizes
 * the window to the screen width minus the margins, with the stored dim, gravity and animation.
 */
package com.brilavia.adialog.androidx.dialogfragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brilavia.adialog.R;
import com.brilavia.adialog.androidx.ADialogListener;
import com.brilavia.adialog.common.BaseViewHolder;

/**
 * A dialog fragment built in a chain: its layout, the listener that fills it, the side margin, the
 * dim, the gravity and the window animation, then show(FragmentManager).
 */
public class BaseDialogFragment extends DialogFragment {

    public static final String TAG = "BaseDialogFragment";

    @LayoutRes
    private int layoutId;
    /**
     * Not kept in the saved state, so a fragment the system recreates starts with no listener, and
     * onViewCreated then fills nothing.
     */
    private ADialogListener.OnDialogFragmentConvertListener convertListener;
    private int margin;
    private float dimAmount = 0.5f;
    private int gravity = Gravity.CENTER;
    @StyleRes
    private int animStyle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the style and the missing title apply to
        // it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Base_Dialog);
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt("layout_id");
            margin = savedInstanceState.getInt("margin");
            // Defaults are passed for dim and gravity, so a missing key keeps 0.5 and CENTER
            // rather than 0.
            dimAmount = savedInstanceState.getFloat("dim_amount", dimAmount);
            gravity = savedInstanceState.getInt("gravity", gravity);
            animStyle = savedInstanceState.getInt("anim_style");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putInt("layout_id", layoutId);
        outState.putInt("margin", margin);
        outState.putFloat("dim_amount", dimAmount);
        outState.putInt("gravity", gravity);
        outState.putInt("anim_style", animStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container only supplies layout params; false keeps the inflater from attaching the
        // view, which the dialog does itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (convertListener != null) {
            convertListener.convert(new BaseViewHolder(view), this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is shown without a dialog, and then there is no
        // window to size.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // With margin 16 dp at density 2 on a 720 px wide screen, the width is 720 - round(2 * 16
        // * 2) = 656 px.
        params.width = metrics.widthPixels - Math.round(2 * margin * metrics.density);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = dimAmount;
        params.gravity = gravity;
        // A value of 0 leaves the window's animation as the style set it.
        if (animStyle != 0) params.windowAnimations = animStyle;
        window.setAttributes(params);
    }

    public BaseDialogFragment setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BaseDialogFragment setConvertListener(ADialogListener.OnDialogFragmentConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    /**
     * The margin on the left and right of the dialog, in dp.
     */
    public BaseDialogFragment setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseDialogFragment setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialogFragment setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseDialogFragment setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseDialogFragment show(FragmentManager manager) {
        // Returns this, so the call can end a setter chain.
        show(manager, TAG);
        return this;
    }
}
