/*
 * Gives each cell a share of the gap on its left and right based on its column, so every pair of
 * neighbours adds up to spacing. Every row except the first also gets spacing above it.
 */
package com.torrelin.benben.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of spacing pixels between the cells of a grid, none on its outer edges.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GridDividerItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any layout manager other than GridLayoutManager counts as a single column, so its cells
        // get no side offsets.
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        // With spacing 10 and 3 spans, columns 0, 1 and 2 get left offsets 0, 3 and 6 and right
        // offsets 7, 4 and 0. Each gap between neighbours is then 7+3 or 4+6, which is 10.
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.top = position >= spanCount ? spacing : 0;
    }
}
