/*
 * Adds a right gap after every item of a horizontal list, and a left inset before the first item
 * only.
 */
package com.zenvizo.teayitea.bookmarks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DecorationLinearHorizontal extends RecyclerView.ItemDecoration {

    private int left;
    private int right;

    public DecorationLinearHorizontal(int left, int right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This checks the adapter position, so only the item bound to index 0 gets the left inset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(left, 0,right, 0);
        } else {
            outRect.set(0, 0, right, 0);
        }
    }


}
