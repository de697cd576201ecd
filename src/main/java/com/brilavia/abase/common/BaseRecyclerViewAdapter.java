/*
 * Builds list rows of one item layout on BaseQuickAdapter, with T as the item type and VH as its
 * holder, and adds clear, which swaps in a new empty list.
 */
package com.brilavia.abase.common;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * List adapter of the screens: BaseQuickAdapter over one item layout, which can also be emptied.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public BaseRecyclerViewAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Removes every item.
     */
    public void clear() {
        setList(new ArrayList<>());
    }
}
