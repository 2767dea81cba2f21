/*
 * A dialog that shows advertising items in an auto-running banner, with a circle indicator and a
 * close button. The banner's adapter is built over this dialog's own list. resetList then adds
 * items to that same list and tells the adapter to refresh. The dialog cannot be dismissed by
 * touching outside it, only by the close button.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.data2.home.BeanResponseAdvertising2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.home.adapter.AdapterAdvertidingBanner;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class DialogAdvertising extends BaseDialog {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * This list is shared with the banner adapter. It is filled at declaration, so it already
     * exists when the constructor calls init.
     */
    private List<BeanResponseAdvertising2.DataBean> list=new ArrayList<>();

    public DialogAdvertising(@NonNull Context context, int themeResId) {
        super(context, themeResId);
       init();

    }

    /**
     * Uses the transparent dialog style by default.
     */
    public DialogAdvertising(@NonNull Context context) {
        this(context
        , R.style.dialogStyleTransparency);
    }

    /**
     * Appends to the current items rather than replacing them, so calling this twice shows both
     * lists. A null list does nothing.
     */
    public void resetList(List<BeanResponseAdvertising2.DataBean> list){
        if (list!=null) {
            this.list.addAll(list);
            banner.getAdapter().notifyDataSetChanged();
        }
    }
    /**
     * Needs banner to be bound already, because banner is used directly here.
     */
    private void init(){
        // Touches outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setBackgroundColor(getContext().getResources().getColor(R.color.transparency_white));
        // The adapter receives the list field itself, which is why resetList only has to change
        // that list and notify.
        banner.setAdapter(new AdapterAdvertidingBanner(list,getContext()));
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.start();
    }

    @Override
    public void initParams() {
        super.initParams();
        // Full width with setMargin(10,10) applied by BaseDialog.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setMargin(10,10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_advertising;
    }

    /**
     * The close button is the only path to dismiss shown here.
     */
    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }
}
