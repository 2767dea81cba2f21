/*
 * Spaces a vertical list. Every item gets leftRightDistance on both sides, the first item also
 * gets topmargin above it, and every item except the last gets bottomDistance below it.
 */
package com.zenvizo.teayitea.bookmarks;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DecorationLinearVertical extends RecyclerView.ItemDecoration {

    private int topmargin;
    private int leftRightDistance;
    private int bottomDistance;

    public DecorationLinearVertical(int leftRightDistance, int topmargin, int bottomDistance) {
        this.leftRightDistance = leftRightDistance;
        this.topmargin = topmargin;
        this.bottomDistance = bottomDistance;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildLayoutPosition(view)==0){
            // A single-item list gets topmargin but no bottom gap, matching the last-item rule.
            if (parent.getAdapter().getItemCount()==1){
                outRect.set(leftRightDistance, topmargin, leftRightDistance, 0);
            }else {
                outRect.set(leftRightDistance, topmargin, leftRightDistance, bottomDistance);
            }

        }else{
            // The last item is found by comparing its 1-based position with the adapter's item
            // count. It gets no bottom gap.
            if (parent.getChildLayoutPosition(view)+1==parent.getAdapter().getItemCount()){
                outRect.set(leftRightDistance, 0, leftRightDistance, 0);
            }else {
                outRect.set(leftRightDistance, 0, leftRightDistance, bottomDistance);
            }
        }


    }

    /**
     * Only calls the superclass, so no separators are drawn.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }
}
