/*
 * Same callback set as the platform-fragment variant, except that OnDialogFragmentConvertListener
 * takes an androidx DialogFragment. The other listeners keep the platform Dialog, so the item
 * callbacks have matching signatures in both packages.
 */
package com.brilavia.adialog.androidx;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.brilavia.adialog.common.BaseViewHolder;

public interface ADialogListener {

    /**
     * 对话框辅助方法的的详细实现，eg:设置要展示的view
     */
    interface OnDialogFragmentConvertListener {
        void convert(BaseViewHolder holder, DialogFragment dialog);
    }

    /**
     * 对话框辅助方法的的详细实现，eg:设置要展示的view
     */
    interface OnDialogConvertListener {
        void convert(BaseViewHolder holder, Dialog dialog);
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
