/*
 * Callback interfaces for dialogs built on the platform Dialog and android.app.DialogFragment.
 * Each one receives a BaseViewHolder so callers can bind the dialog's content. The item callbacks
 * also receive the item position and the hosting Dialog.
 */
package com.brilavia.adialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.view.View;

import com.brilavia.adialog.common.BaseViewHolder;

public interface ADialogListener {
    /**
     * 对话框辅助方法的的详细实现，eg:设置要展示的view
     */
    interface OnDialogConvertListener {
        void convert(BaseViewHolder holder, Dialog dialog);
    }

    /**
     * 对话框辅助方法的的详细实现，eg:设置要展示的view
     */
    interface OnDialogFragmentConvertListener {
        void convert(BaseViewHolder holder, DialogFragment dialogFragment);
    }

    /**
     * Item点击事件监听器
     */
    interface OnItemClickListener {
        void onItemClick(View view, BaseViewHolder holder, int position, Dialog dialog);
    }

    /**
     * Item辅助方法的的详细实现
     */
    interface OnItemConvertListener {
        void onItemConvert(BaseViewHolder holder, int position, Dialog dialog);
    }
}
