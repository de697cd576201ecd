/*
 * Bottom sheet that shows a titled list of BaseEntity names and reports taps through a callback.
 * Callers chain setData and setOnItemClickListener before showing it; convertView then sets up the
 * cancel button, a divider and an inline adapter that reads mData each time a row is bound. Only
 * the list reference is stored, so changes made to that list show up only once the adapter rebinds
 * its rows.
 */
package com.brilavia.paramedical.common.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.adialog.bottomsheet.BaseBottomSheetDialogFragment;
import com.brilavia.adialog.common.BaseViewHolder;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.model.entity.BaseEntity;

import java.util.List;

/**
 * 用户选择弹窗
 */
public class SelectorBottomSheet extends BaseBottomSheetDialogFragment {
    public static final String TAG = "SelectorBottomSheet";
    private List<BaseEntity> mData;
    private OnItemClickListener itemClickListener;
    private RecyclerView.Adapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_selector;
    }

    @Override
    public void convertView(BaseViewHolder holder, BaseBottomSheetDialogFragment dialog) {
        holder
                .setText(R.id.tv_title_selector, "选择")
                .setOnClickListener(R.id.tv_cancel_selector, v -> dismiss());


        RecyclerView recyclerView = holder.getView(R.id.recyclerView_selector);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration;
        // The divider is added only when the fragment has a context; if the drawable resource
        // cannot be loaded, the decoration keeps its default divider.
        if (getContext() != null) {
            decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_divider_selector);
            if (drawable != null) {
                decoration.setDrawable(drawable);
            }
            recyclerView.addItemDecoration(decoration);
        }
        adapter = new RecyclerView.Adapter<BaseViewHolder>() {

            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(getLayoutInflater().inflate(R.layout.item_rv_selector, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
                holder.setText(R.id.tv_item_rv_selector, mData.get(position).getName());
                // The position is read when the row is clicked, not when it was bound, so it
                // follows later moves; getOnItemClickListener never returns null, so a click with
                // no listener set does nothing.
                holder.itemView.setOnClickListener(v -> getOnItemClickListener().onItemClick(v, holder, holder.getAbsoluteAdapterPosition(), SelectorBottomSheet.this));
            }

            @Override
            public int getItemCount() {
                // A null list shows as an empty sheet instead of throwing.
                return mData == null ? 0 : mData.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public List<BaseEntity> getData() {
        return mData;
    }

    /**
     * Takes a raw List and stores it as List<BaseEntity>, so every element must be a BaseEntity;
     * any other type throws ClassCastException only later, in onBindViewHolder.
     */
    public SelectorBottomSheet setData(List mData) {
        this.mData = mData;
        return this;
    }

    public OnItemClickListener getOnItemClickListener() {

        // Returns a no-op listener when none is set, so callers never need a null check.
        if (itemClickListener != null) return itemClickListener;
        return (view, holder, position, fragment) -> {
        };
    }

    public SelectorBottomSheet setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, BaseViewHolder holder, int position, DialogFragment fragment);
    }
}
