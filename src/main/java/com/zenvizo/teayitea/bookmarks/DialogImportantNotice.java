/*
 * Shows a centered notice dialog with a title, content text, a view-now button and a close icon.
 * By default it uses the transparent dialog style. Only the close icon dismisses it.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.teayitea.R;

public class DialogImportantNotice extends BaseDialog {
    @BindView(R.id.viewNowBtn)
    Button viewNowBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;

    public DialogImportantNotice(Context context) {
        // When no theme is given, dialogStyleTransparency is used.
        this(context, R.style.dialogStyleTransparency);
    }

    public DialogImportantNotice(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initParams() {
        super.initParams();
        //dialog出场动画
        setCurrentAnimation(CENTER_WINDOW_ANIMATION);
        //Dialog位置
        setGravity(Gravity.CENTER);
        //dialog展示宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full width minus the margins of 32 on each side set here.
        setMargin(32, 32);
    }

    @OnClick({R.id.viewNowBtn, R.id.closeBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // closeBtn dismisses the dialog. A viewNowBtn click reaches the next case and returns
            // without further action.
            case R.id.closeBtn:
                dismiss();
                break;
            case R.id.viewNowBtn:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_important_notice;
    }
}
