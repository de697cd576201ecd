/*
 * View holder that looks each child up by id once and caches it, with chained setters for text and
 * click listeners built on that lookup.
 */
package com.brilavia.adialog.common;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the dialogs and their lists: finds a child once and keeps it, with chained
 * setters for the texts and clicks.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // Cached in a SparseArray keyed by id. A child that is not found is searched for again on
        // every call, because the stored null reads back as missing.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked: asking for the wrong view type fails with a ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseViewHolder setText(@IdRes int viewId, @StringRes int textId) {
        TextView textView = getView(viewId);
        textView.setText(textId);
        return this;
    }

    public BaseViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
