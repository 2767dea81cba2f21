/*
 * Offsets items in a grid where an item's span size may be 1 or 2. Items in span index 0 get a
 * right gap unless they span 2. Every item except the one at the top of its column gets
 * topDistance above it. Each call logs the item's span index, position and span size.
 */
package com.zenvizo.teayitea.bookmarks;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DecorationHomrImgShow extends RecyclerView.ItemDecoration {

    private int topDistance;
    private int rightDistance;

    public DecorationHomrImgShow(int topDistance, int rightDistance) {
        this.topDistance = topDistance;
        this.rightDistance = rightDistance;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // The view's layout params must be GridLayoutManager.LayoutParams, so this decoration fits
        // only a GridLayoutManager.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanSize = lp.getSpanSize();
        int sideIndex = lp.getSpanIndex();
        int position = parent.getChildLayoutPosition(view);
        Log.d("onlineshop", "sideIndex = " + sideIndex + "  position = " + position + "  spanSize = " + spanSize);
        if (sideIndex == 0) {
            if (position == 0) {
                // An item spanning 2 gets no right gap, because nothing sits beside it to separate
                // from.
                if (spanSize == 2) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, rightDistance, 0);
                }
            } else {
                if (spanSize == 2) {
                    outRect.set(0, topDistance, 0, 0);
                } else {
                    outRect.set(0, topDistance, rightDistance, 0);
                }
            }
        } else {
            // Position 1 is taken to be the top of the second column, so it gets no top gap. Every
            // later item in that column gets topDistance.
            if (position == 1) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, topDistance, 0, 0);
            }
        }
    }

    /**
     * This method and onDrawOver only call the superclass, so nothing is painted.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

    }
}
