/*
 * Splits each gap between columns across the two neighbouring cells, so every cell gets the same
 * total side inset. Without a GridLayoutManager it acts as one column and only adds top gaps.
 */
package com.brilavia.paramedical.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of the given pixels between the cells of a grid, none on its outer edges.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridDividerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With space 30 and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // and column 2 gets 20 and 0, so every inner gap sums to 30 even with integer division.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Only rows after the first get a top gap, which keeps the grid's top edge flush.
        if (position >= spanCount) outRect.top = space;
    }
}
