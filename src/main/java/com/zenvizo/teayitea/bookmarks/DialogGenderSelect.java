/*
 * Shows a bottom sheet with female, male and confidential choices plus cancel. It reports the
 * choice to the listener as a number and always closes afterwards.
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

public class DialogGenderSelect extends BaseDialog {

    @BindView(R.id.male)
    TextView male;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confidential)
    TextView confidential;
    @BindView(R.id.female)
    TextView female;

    private SexSelectListener listener;

    public DialogGenderSelect(Context context) {
        // Unlike the single-argument construction, this passes an explicit theme,
        // dialogStyleTransparency.
        super(context, R.style.dialogStyleTransparency);
    }

    @Override
    public void initParams() {
        super.initParams();
        setCurrentAnimation(BaseDialog.BOTTOM_WINDOW_ANIMATION);
        setGravity(Gravity.BOTTOM);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @OnClick({R.id.female, R.id.confidential, R.id.male, R.id.cancel})
    public void onViewClicked(View view) {
        // Codes sent to the listener: female 0, male 1, confidential 2. No callback is made when
        // no listener is set.
        switch (view.getId()) {
            case R.id.female:
                if(null != listener)
                    listener.SexSelectEvent(0);
                break;
            case R.id.confidential:
                if(null != listener)
                    listener.SexSelectEvent(2);
                break;
            case R.id.male:
                if(null != listener)
                    listener.SexSelectEvent(1);
                break;
            // Cancel reports nothing and only falls through to the dismiss below.
            case R.id.cancel:
                break;
        }
        // Runs after every branch, so each tap closes the dialog whether or not a listener
        // received a value.
        dismiss();
    }

    public void setSexSelectListener(SexSelectListener listener){
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_genderselect;
    }

    public interface SexSelectListener{
        public void SexSelectEvent(int sex);
    }
}
