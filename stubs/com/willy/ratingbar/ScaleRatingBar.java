// Stand-in for ScaleRatingBar of com.willy.ratingbar (SimpleRatingBar; no registry serves it): the
// rating bar of BaseRatingBar, drawn without the library's scaling animation.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
