/*
 * Shows a bottom sheet with two photo-source choices and a cancel entry, and passes the chosen
 * action to an optional PhotoSelectModeListener. Every tap on any of the three entries dismisses
 * the sheet, and the listener is called first when it is set.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.teayitea.R;

public class DialogPhotoSelect extends BaseDialog {
    public interface PhotoSelectModeListener {
        void SelectFromAlbum();
        void TakePhotoEvent();
    }
    @BindView(R.id.chooseFormAlbum)
    TextView chooseFormAlbum;
    @BindView(R.id.takeAPicture)
    TextView takeAPicture;
    @BindView(R.id.cancel)
    TextView cancel;
    private PhotoSelectModeListener modeListener;

    public DialogPhotoSelect(Context context) {
        // Uses the dialogStyleTransparency theme instead of the one-argument base constructor used
        // by the other dialogs here.
        super(context, R.style.dialogStyleTransparency);
    }

    @Override
    public void initParams() {
        super.initParams();
        setCurrentAnimation(BOTTOM_WINDOW_ANIMATION);
        setGravity(Gravity.BOTTOM);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_photoselect;
    }

    @OnClick({R.id.chooseFormAlbum, R.id.takeAPicture, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chooseFormAlbum:
                if (modeListener != null)
                    modeListener.SelectFromAlbum();
                break;
            case R.id.takeAPicture:
                if (modeListener != null)
                    modeListener.TakePhotoEvent();
                break;
        }
        // Runs after every branch, so the listener's callback fires before the sheet closes.
        dismiss();
    }

    public void setPhotoSelectModeListener(PhotoSelectModeListener listener) {
        this.modeListener = listener;
    }
}
