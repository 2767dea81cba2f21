/*
 * Spaces a grid of single-column items. The first column gets the outer margin on its left, the
 * last column gets it on its right, and inner edges get half the item gap, so neighbours are
 * itemDistance apart. Only the first row gets topDistance above it. Every row except the last gets
 * bottomDistance below it, and the last row gets lastLineDistance, which stays 0 unless its setter
 * is called.
 */
package com.zenvizo.teayitea.bookmarks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DecorationHomeGridGoodsShow extends RecyclerView.ItemDecoration {

    private int leftRightMargin;

    private int itemDistance;

    private int topDistance;

    private int bottomDistance;

    private int lastLineDistance;


    public DecorationHomeGridGoodsShow(int leftRightMargin, int itemDistance, int topDistance, int bottomDistance) {
        this.leftRightMargin = leftRightMargin;
        this.itemDistance = itemDistance;
        this.topDistance = topDistance;
        this.bottomDistance = bottomDistance;
    }

    public DecorationHomeGridGoodsShow() {
    }

    public void setLeftRightMargin(int leftRightMargin) {
        this.leftRightMargin = leftRightMargin;
    }

    public void setItemDistance(int itemDistance) {
        this.itemDistance = itemDistance;
    }

    public void setTopDistance(int topDistance) {
        this.topDistance = topDistance;
    }

    public void setBottomDistance(int bottomDistance) {
        this.bottomDistance = bottomDistance;
    }

    public void setLastLineDistance(int lastLineDistance) {
        this.lastLineDistance = lastLineDistance;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The layout manager must be a GridLayoutManager, or this cast throws.
        int spanSize = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // Position is made 1-based, so position % spanSize gives 1 for the first column and 0 for
        // the last.
        int position = parent.getChildLayoutPosition(view) + 1;
        int divideNumber = position % spanSize;
        // rowCount holds the remainder, not a row count. It only serves to round countAll up.
        // Example: 7 items and 3 columns give 7 % 3 = 1, so countAll = 2 + 1 = 3 rows.
        int rowCount = parent.getAdapter().getItemCount() % spanSize;
        int countAll = parent.getAdapter().getItemCount() / spanSize + (rowCount == 0 ? 0 : 1);
        // Example: 3 columns, adapter index 6 gives position 7, divideNumber 1 and row 2 + 1 = 3.
        // That is the last of 3 rows, so the item takes lastLineDistance and the first-column
        // margins.
        int currentRowCount = position / spanSize + (divideNumber > 0 ? 1 : 0);
        boolean hasBottomDis = currentRowCount < countAll ? true : false;
        boolean hasTopDis = currentRowCount == 1;
        // With 2 columns the middle branch is never reached. With 1 column divideNumber is always
        // 0, so every item takes the last-column offsets.
        if (divideNumber == 1) {
            outRect.set(leftRightMargin, hasTopDis ? topDistance : 0, itemDistance / 2, hasBottomDis ? bottomDistance : lastLineDistance);
        } else if (divideNumber == 0) {
            outRect.set(itemDistance / 2, hasTopDis ? topDistance : 0, leftRightMargin, hasBottomDis ? bottomDistance : lastLineDistance);
        } else {
            outRect.set(itemDistance / 2, hasTopDis ? topDistance : 0, itemDistance / 2, hasBottomDis ? bottomDistance : lastLineDistance);
        }
    }
}
