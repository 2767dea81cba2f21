/*
 * Shows a two-button message dialog whose title, text and button labels are set by callers. Its
 * buttons report to an optional listener and then close it; both buttons dismiss whether or not a
 * listener is set. cancelBtn is the left button and confirmBtn the right one.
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

public class DialogMessage extends BaseDialog {

    @BindView(R.id.text)
    TextView text;

    private MessageBtnClickEventListener listener;
    @BindView(R.id.cancelBtn)
    TextView cancelBtn;
    @BindView(R.id.confirmBtn)
    TextView confirmBtn;
    @BindView(R.id.title)
    TextView title;

    public DialogMessage(Context context) {
        super(context);
        init();
    }

    /**
     * Runs from the constructor, so the rounded white background is in place before any show.
     */
    private void init() {
        getWindow().setBackgroundDrawableResource(R.drawable.shape_white_corner5_noborder_shape);
    }

    /**
     * Overloads Dialog.setTitle for String arguments and writes into the layout's title view
     * rather than the window title.
     */
    public void setTitle(String content) {
        title.setText(content);
    }

    /**
     * Returns the view itself so callers can change more than its text.
     */
    public TextView getTitle() {
        return title;
    }

    public void setContent(String message) {
        DialogMessage.this.text.setText(message);
    }

    public void setLeftBtnText(String string) {
        cancelBtn.setText(string);
    }

    public void setRightBtnText(String string) {
        confirmBtn.setText(string);
    }

    public TextView getLeftBtn() {
        return cancelBtn;
    }

    public TextView getRightBtn() {
        return confirmBtn;
    }

    @Override
    public void initParams() {
        super.initParams();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills the width minus the two 37 margins.
        setMargin(37, 37);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_message;
    }

    /**
     * The listener runs before dismiss in both branches, so it sees the dialog still showing.
     */
    @OnClick({R.id.cancelBtn, R.id.confirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                if (listener != null) {
                    listener.LeftBtnClickEvent();
                }
                DialogMessage.this.dismiss();
                break;
            case R.id.confirmBtn:
                if (listener != null) {
                    listener.RightBtnClickEvent();
                }
                DialogMessage.this.dismiss();
                break;
        }
    }

    public void setMessageBtnClickEventListener(MessageBtnClickEventListener listener) {
        this.listener = listener;
    }

    public interface MessageBtnClickEventListener {
        void LeftBtnClickEvent();

        void RightBtnClickEvent();
    }
}
