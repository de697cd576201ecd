/*
 * List adapter for the side-menu hospitals that highlights the hospital held in the cache.
 * Selecting a row stores that hospital in the cache, moves it to the top of the list, and scrolls
 * there.
 */
package com.brilavia.paramedical.navigation.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.App;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.helper.CacheHelper;

import java.util.Objects;

public class HospitalMenuAdapter extends BaseRecyclerViewAdapter<HospitalEntity, BaseViewHolder> {

    public HospitalMenuAdapter() {
        super(R.layout.item_hospital_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, HospitalEntity item) {
        HospitalEntity crrHospital = CacheHelper.getHospital();
        // With no hospital cached, the row's selected state is not touched.
        if (Objects.nonNull(crrHospital)) {
            boolean selected = Objects.equals(item.getUid(), crrHospital.getUid());
            holder.findView(R.id.ll_container).setSelected(selected);
        }
        ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_avatar);
        Glide.with(getContext()).load(item.getLogo()).apply(App.defaultOptions).into(ivAvatar);
        holder.setText(R.id.tv_title, item.getName());
    }

    public HospitalEntity select(int postion) {
        HospitalEntity hospital = getItem(postion);
        CacheHelper.setHospital(hospital);
        // Removing and then inserting at 0 moves the item to the front. For [A, B, C], select(2)
        // yields [C, A, B] and returns C.
        getData().remove(hospital);
        getData().add(0, hospital);
        notifyDataSetChanged();
        getRecyclerView().smoothScrollToPosition(0);
        return hospital;
    }

    public HospitalEntity select(HospitalEntity hospital) {
        int index = getItemPosition(hospital);
        // A hospital not in the list gives -1, which falls back to the first row.
        return select(index == -1 ? 0 : index);
    }

    public HospitalEntity selectFirst() {
        // Returns null for an empty list instead of selecting anything.
        return getData().isEmpty() ? null : select(0);
    }

}
