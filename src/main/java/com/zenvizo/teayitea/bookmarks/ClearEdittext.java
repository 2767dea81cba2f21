/*
 * An EditText that shows a clear icon at its right edge while it holds text, and empties itself
 * when that icon is tapped. A text watcher adds or removes the icon on each edit. The touch
 * handler records where a press began. On release it rebuilds the icon's hit rectangle from the
 * current size and padding, and clears the text only if both the press and the release fell inside
 * that rectangle.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.EditText;

import com.zenvizo.teayitea.R;

public class ClearEdittext extends EditText {
    private int imgWidth;
    private int imgHeight;
    /**
     * The icon used as the right compound drawable. Its bounds are set once in init because
     * setCompoundDrawables draws a drawable with the bounds it already has.
     */
    private Drawable drawable;
    private float startX;
    private float startY;
    private RectF rectF;


    public ClearEdittext(Context context) {
        super(context);
        init();
    }

    public ClearEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public ClearEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor. The icon's minimum size becomes both its bounds and the size of
     * the hit area, and the rectangle is allocated once here and reused on each release.
     */
    private void init() {
        drawable = getResources().getDrawable(R.mipmap.login_icon_closed);
        int width = drawable.getMinimumWidth();
        int height = drawable.getMinimumHeight();
        imgWidth = width;
        imgHeight = height;
        drawable.setBounds(0, 0, width, height);
        addTextChangedListener(new TextChangeListener());
        rectF = new RectF();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // The rectangle is recomputed on each release, so it follows the view's current
                // width, height and padding.
                calculateRectSide();
                Log.d("position", "startX:" + startX + "   startY:" + startY);
                Log.d("position", "x:" + event.getX() + "   y:" + event.getY());
                // A press that starts in the text and ends on the icon, or the reverse, does
                // nothing.
                if (pointJudge(event.getX(), event.getY())) {
                    if (!TextUtils.isEmpty(getText())) {
                        setText("");
                        resetCompoundDrawable(false);
                    }
                }
                break;
        }
        // The event is passed on in every case, so normal focus and cursor handling still runs
        // after a clear.
        return super.onTouchEvent(event);
    }

    private boolean pointJudge(float x, float y) {
        return rectF.contains(startX, startY) && rectF.contains(x, y);
    }

    /**
     * Places the hit box inside the right padding, centred vertically in the content area.
     * Example: width 300, height 100, padding 10 on all sides, icon 40x40 gives left 250, top
     * (100-10-10-40)/2+10 = 30, right 290, bottom 100-10-20 = 70.
     */
    private void calculateRectSide() {
        int Left = getWidth() - getPaddingRight() - imgWidth;
        int Top = (getHeight() - getPaddingTop() - getPaddingBottom() - imgHeight) / 2 + getPaddingTop();
        int Right=getWidth()-getPaddingRight();
        int Bottom=getHeight()-getPaddingBottom()-(getHeight() - getPaddingTop() - getPaddingBottom()-imgHeight)/2;
        Log.d("position",Left+"   "+Top+"  "+Right+"  "+Bottom);
        rectF.set(Left, Top , Right, Bottom);
    }

    private void resetCompoundDrawable(boolean isShow) {
        // Keeps the left, top and bottom drawables and replaces only the right slot.
        Drawable[] drawables=getCompoundDrawables();
        if (isShow){
            setCompoundDrawables(drawables[0],drawables[1],drawable,drawables[3]);
        }else {
            setCompoundDrawables(drawables[0],drawables[1],null,drawables[3]);
        }
    }

    private class TextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit, including the setText("") done by a tap, so the icon appears
            // with the first character and goes away when the field becomes empty.
            if (s.length() > 0) {
                resetCompoundDrawable(true);
            } else {
                resetCompoundDrawable(false);
            }
        }
    }
}
