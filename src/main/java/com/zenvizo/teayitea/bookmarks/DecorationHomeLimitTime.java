/*
 * Adds a fixed gap to the right of every item and no other offset.
 */
package com.zenvizo.teayitea.bookmarks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DecorationHomeLimitTime extends RecyclerView.ItemDecoration {

    private int rightDistance;

    public DecorationHomeLimitTime(int rightDistance) {
        this.rightDistance = rightDistance;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The last item also gets the gap, so the list ends rightDistance short of its own right
        // edge.
        outRect.set(0,0,rightDistance,0);
    }
}
