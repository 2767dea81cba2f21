/*
 * Base dialog that configures its window from layout fields during construction. A subclass sets
 * those fields in initParams; the window then gets its padding, gravity, animation and size. After
 * that the layout from getLayoutId is set and views are bound with ButterKnife. The window is
 * configured once, inside the constructor, so the setters take effect only when called from
 * initParams.
 */
package com.zenvizo.basefile;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.zenvizo.teayitea.R;
import com.zenvizo.utils.SizeConversion;

public abstract class BaseDialog extends Dialog {

    /**
     * These carry the same values as the platform's MATCH_PARENT and WRAP_CONTENT layout
     * constants.
     */
    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;

    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;
    private int paddingBottom = 0;

    private int marginLeft = 0;
    private int marginRight = 0;

    public static int CENTER_WINDOW_ANIMATION = R.style.dialogCenterStyleWithithAnimation;
    public static int BOTTOM_WINDOW_ANIMATION = R.style.dialogBottomStyleWithithAnimation;

    public int width = WRAP_CONTENT;
    public int height = WRAP_CONTENT;
    public int gravity = Gravity.CENTER;
    private int currentAnimation = CENTER_WINDOW_ANIMATION;


    public BaseDialog(@NonNull Context context) {
        this(context, R.style.dialogBaseStyle);
    }

    public void setCurrentAnimation(int currentAnimation) {
        this.currentAnimation = currentAnimation;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // initParams runs from this super constructor, before a subclass's own field initializers,
        // so it may rely only on values it sets itself.
        initParams();
        startSetParams();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    public void setMargin(int left, int right) {
        // Margins are given in dp and stored as pixels; they are used only when width is
        // MATCH_PARENT.
        this.marginLeft = SizeConversion.dip2px(getContext(), left);
        this.marginRight = SizeConversion.dip2px(getContext(), right);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = SizeConversion.dip2px(getContext(), left);
        this.paddingTop = SizeConversion.dip2px(getContext(), top);
        this.paddingRight = SizeConversion.dip2px(getContext(), right);
        this.paddingBottom = SizeConversion.dip2px(getContext(), bottom);
    }

    protected abstract int getLayoutId();

    public void initParams() {

    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    private void startSetParams() {
        Window window = getWindow();
        window.getDecorView().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        window.setGravity(gravity);
        window.setWindowAnimations(currentAnimation);
        window.setLayout(width, height);

        // Example: on a 1080-pixel-wide display with margins converting to 48 pixels each, the
        // window width becomes 1080 - 48 - 48 = 984.
        if (width == BaseDialog.MATCH_PARENT) {
            window.getAttributes().width = getContext().getResources().getDisplayMetrics().widthPixels - marginLeft - marginRight;
        }
    }
}
