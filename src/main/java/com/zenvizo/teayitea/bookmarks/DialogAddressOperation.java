/*
 * A full-width dialog pinned to the bottom of the screen with close, edit and delete buttons. A
 * click on edit or delete is forwarded to an optional ClickEventListener. Every click, including
 * close, then dismisses the dialog.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.teayitea.R;

public class DialogAddressOperation extends BaseDialog {
    public DialogAddressOperation(@NonNull Context context) {
        super(context);

    }

    /**
     * These package-private fields are assigned by DialogAddressOperation_ViewBinding.
     */
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.editbtn)
    TextView editbtn;
    @BindView(R.id.deletebtn)
    TextView deletebtn;
    /**
     * Optional. Clicks still dismiss the dialog when this is null.
     */
    private ClickEventListener listener;

    @Override
    public void initParams() {
        super.initParams();
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //底部
        setGravity(Gravity.BOTTOM);
        //动画
        setCurrentAnimation(BaseDialog.BOTTOM_WINDOW_ANIMATION);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_addressoperation;
    }

    public void setClickEventListener(ClickEventListener clickEventLitener){
        this.listener = clickEventLitener;
    }

    /**
     * The one handler receives all three buttons and tells them apart by view id.
     */
    @OnClick({R.id.close, R.id.editbtn, R.id.deletebtn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.close:
                // Close has no callback of its own. It only falls through to the dismiss below.
                break;
            case R.id.editbtn:
                if (listener!=null){
                    listener.EditClickEvent();
                }
                break;
            case R.id.deletebtn:
                if (listener!=null){
                    listener.DeleteClickEvent();
                }
                break;
        }
        // The listener runs before the dialog is dismissed, so it can still read the dialog's
        // state.
        dismiss();
    }

    /**
     * Callbacks for the two actions. Each is called at most once per click.
     */
    public interface ClickEventListener{
        void EditClickEvent();
        void DeleteClickEvent();
    }
}
