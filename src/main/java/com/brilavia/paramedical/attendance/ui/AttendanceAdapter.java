/*
 * Binds each attendance record to a row: the first scene photo loaded through Glide, the time of
 * day the record was created, and its location or a default string.
 */
package com.brilavia.paramedical.attendance.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.App;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.attendance.model.entity.AttendanceEntity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Objects;

public class AttendanceAdapter extends BaseRecyclerViewAdapter<AttendanceEntity, BaseViewHolder> {

    /**
     * createTime must match this pattern exactly; a value in any other form, or null, makes the
     * parse below throw while the row is bound.
     */
    private DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss");

    public AttendanceAdapter() {
        super(R.layout.item_attendance);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceEntity item) {
        ImageView ivScene = helper.getView(R.id.iv_scene);
        // Only the first URL is shown, and any further photos are not loaded into this row.
        List<String> sceneUrls = item.getSceneUrls();
        // With no photos the ImageView is cleared so a recycled row shows no earlier photo.
        if (Objects.nonNull(sceneUrls) && !sceneUrls.isEmpty()) {
            Glide.with(getContext())
                    .load(sceneUrls.get(0))
                    .apply(App.defaultOptions)
                    .into(ivScene);
        } else {
            Glide.with(getContext()).clear(ivScene);
            ivScene.setImageDrawable(null);
        }
        // Only the clock part of the creation time is shown. A null location shows the
        // default_value string, while an empty one is shown as it is.
        helper.setText(R.id.tv_time, LocalDateTime.parse(item.getCreateTime(), formatter).format(timeFormatter))
                .setText(R.id.tv_location, Objects.isNull(item.getLocation()) ? getContext().getString(R.string.default_value) : item.getLocation());
    }
}
