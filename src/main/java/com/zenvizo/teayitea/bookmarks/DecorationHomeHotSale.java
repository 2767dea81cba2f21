/*
 * Spaces a two-column grid. The first two positions sit under marginTop, and the rest get distance
 * on every side except the outer one.
 */
package com.zenvizo.teayitea.bookmarks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DecorationHomeHotSale extends RecyclerView.ItemDecoration {

    private int distance;
    private int marginTop;

    public DecorationHomeHotSale(int distance, int marginTop) {
        this.distance = distance;
        this.marginTop = marginTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int index = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        int position = parent.getChildLayoutPosition(view);
        // Positions 0 and 1 are handled before the span index is checked, so the first row always
        // gets marginTop on top.
        if (position==0){
            outRect.set(0,marginTop,distance,distance);
        }else if (position==1){
            outRect.set(distance,marginTop,0,distance);
        }else if (index==0){
            outRect.set(0,distance,distance,distance);
        }else {
            outRect.set(distance,distance,0,distance);
        }
    }
}
