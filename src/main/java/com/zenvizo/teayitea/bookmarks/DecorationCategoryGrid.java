/*
 * Gives every item in a RecyclerView the same top and bottom offset and no side offset.
 */
package com.zenvizo.teayitea.bookmarks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DecorationCategoryGrid extends RecyclerView.ItemDecoration {

    private int topBottomdistance;
    public DecorationCategoryGrid(int topBottomdistance) {
        this.topBottomdistance=topBottomdistance;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Because each item gets the distance both above and below, two neighbouring items end up
        // 2 × topBottomdistance apart.
        outRect.set(0,topBottomdistance,0,topBottomdistance);
    }
}
