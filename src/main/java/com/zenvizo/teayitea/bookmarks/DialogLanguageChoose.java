/*
 * Offers three language choices in a rounded white dialog. Tapping any choice reports a fixed code
 * to the optional listener and then closes the dialog.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.teayitea.R;

public class DialogLanguageChoose extends BaseDialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.chineseSimplified)
    TextView chineseSimplified;
    @BindView(R.id.chineseTraditional)
    TextView chineseTraditional;
    @BindView(R.id.english)
    TextView english;
    private onLanguageChangeedListener listener;

    public DialogLanguageChoose(Context context) {
        super(context);
        init();
    }


    /**
     * The dialog window's default backdrop is replaced with a white rounded-corner drawable. This
     * needs the window, which exists once the super constructor has run.
     */
    private void init() {
        //用白色圆角背景替换Dialog默认背景
        getWindow().getDecorView().setBackgroundResource(R.drawable.shape_white_corner5_noborder_shape);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_language_choose;
    }

    @Override
    public void initParams() {
        super.initParams();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The dialog spans the full width minus margins of 40 on each side.
        setMargin(40, 40);
    }

    @OnClick({R.id.chineseSimplified, R.id.chineseTraditional, R.id.english})
    public void onViewClicked(View view) {
        // Each view maps to a fixed code: chineseSimplified gives 0, chineseTraditional gives 1
        // and english gives 2. With no listener set, the click only closes the dialog.
        switch (view.getId()) {
            case R.id.chineseSimplified:
                if (listener != null) {
                    listener.onLanguageChanged(0);
                }
                break;
            case R.id.chineseTraditional:
                if (listener != null) {
                    listener.onLanguageChanged(1);
                }
                break;
            case R.id.english:
                if (listener != null) {
                    listener.onLanguageChanged(2);
                }
                break;
        }
        // This runs for every handled click, whether or not a listener is set.
        dismiss();
    }

    public void setOnLanguageChangeedListener(onLanguageChangeedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the code 0, 1 or 2 chosen in onViewClicked.
     */
    public interface onLanguageChangeedListener {
        void onLanguageChanged(int language);
    }
}
