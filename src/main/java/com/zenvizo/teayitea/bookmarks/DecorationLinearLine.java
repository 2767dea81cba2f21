/*
 * Paints a divider band above each visible item except the one at adapter position 0. The band is
 * inset by the parent's horizontal padding plus margin.
 */
package com.zenvizo.teayitea.bookmarks;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DecorationLinearLine extends RecyclerView.ItemDecoration {

    private int mDividerHeight;
    private Paint mPaint;
    private int color;
    private int margin;

    /**
     * color is stored and also applied to mPaint, and every band is drawn with that paint.
     */
    public DecorationLinearLine(int height, int margin, int color) {
        this.mDividerHeight = height;
        this.margin = margin;
        this.color = color;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(color);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Only the children currently laid out are visited, so bands are drawn just for visible
        // items.
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(view) != 0) {
                float left = parent.getPaddingLeft() + margin;
                // The band occupies the mDividerHeight pixels right above the child's top. No item
                // offsets are added here, so that space has to come from somewhere else. Example:
                // parent width 1080, no padding, margin 30 gives a band from x=30 to x=1050.
                float top = view.getTop() - mDividerHeight;
                float right = parent.getWidth() - parent.getPaddingRight() - margin;
                float bottom = view.getTop();

                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

}
