// Stand-in for BaseRatingBar of com.willy.ratingbar (SimpleRatingBar; no registry serves it): Android's
// own RatingBar, by default a read-only indicator, with the library's listener and switches.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

public class BaseRatingBar extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private boolean clearRatingEnabled = true;
    private boolean scrollable = true;
    private boolean clearing;
    private float ratingAtDown;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleIndicator);
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null : new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                listener.onRatingChange(BaseRatingBar.this, rating, fromUser || clearing);
            }
        });
    }

    /** When on, tapping the star that is already the rating clears the rating to 0. */
    public void setClearRatingEnabled(boolean enabled) {
        clearRatingEnabled = enabled;
    }

    /** When off, dragging across the stars does not change the rating; taps still do. */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        updateIndicator();
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        updateIndicator();
    }

    /** The user can rate while the bar is clickable or scrollable. */
    private void updateIndicator() {
        setIsIndicator(!isClickable() && !scrollable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ratingAtDown = getRating();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrollable) {
                    return true;
                }
                break;
        }
        boolean handled = super.onTouchEvent(event);
        if (handled && event.getActionMasked() == MotionEvent.ACTION_UP && clearRatingEnabled
                && ratingAtDown > 0 && getRating() == ratingAtDown) {
            clearing = true;
            setRating(0);
            clearing = false;
        }
        return handled;
    }
}
