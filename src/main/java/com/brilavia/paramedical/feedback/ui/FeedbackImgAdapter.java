/*
 * Renders each attachment cell. An empty path draws the add icon and hides the close and play
 * overlays. Any other path loads a center-cropped thumbnail with a close button, and shows a play
 * overlay when the path contains "video".
 */
package com.brilavia.paramedical.feedback.ui;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.GlideEngine;

public class FeedbackImgAdapter extends BaseRecyclerViewAdapter<String, BaseViewHolder> {
    public FeedbackImgAdapter() {
        super(R.layout.item_upload);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String path) {
        // 空路径为添加按钮的占位项
        helper.setGone(R.id.iv_close, TextUtils.isEmpty(path)).setGone(R.id.iv_play, TextUtils.isEmpty(path));
        if (TextUtils.isEmpty(path)) {
            helper.setImageResource(R.id.iv_img, R.drawable.ic_add_46dp);
        } else {
            // Video detection is a substring test, so any path containing "video" anywhere gets
            // the play icon.
            if (path.indexOf("video") > -1) {
                helper.setGone(R.id.iv_play, false);
            } else {
                helper.setGone(R.id.iv_play, true);
            }
            AppCompatImageView imageView = helper.getView(R.id.iv_img);
            imageView.setBackgroundResource(R.drawable.shape_bg_rect_img_solid);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            GlideEngine.createGlideEngine().loadAlbumCover(getContext(), path, imageView);
        }
    }
}
