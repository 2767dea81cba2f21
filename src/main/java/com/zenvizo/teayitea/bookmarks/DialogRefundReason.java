/*
 * Shows a refund-reason picker as a full-width dialog at the bottom of the screen, with the
 * reasons listed in a RecyclerView. The constructor lets BaseDialog set up the layout and then
 * runs init. init sets the title and save text, builds one BeanRefundReason per entry of a
 * string-array resource, and gives that list to AdapterRefundResaon. Tapping the save text only
 * dismisses the dialog.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.data.account.BeanRefundReason;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.account.adapter.AdapterRefundResaon;

import java.util.ArrayList;
import java.util.List;

public class DialogRefundReason extends BaseDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.righttext)
    TextView righttext;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * init runs straight after super(context), so the bound views must already be set by then, or
     * the first setText throws a NullPointerException.
     */
    public DialogRefundReason(@NonNull Context context) {
        super(context);
        init();
    }

    private void init(){
        title.setText(getContext().getString(R.string.refundReason));
        righticon.setVisibility(View.GONE);
        righttext.setText(getContext().getString(R.string.save));
        righttext.setTextColor(getContext().getResources().getColor(R.color.yellow_E7B961));
        initList();
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        AdapterRefundResaon adapterRefundResaon=new AdapterRefundResaon(list,getContext());
        recycleview.setAdapter(adapterRefundResaon);
        // getDimension returns pixels as a float and the cast truncates, so 2.75 px becomes 2;
        // that width sizes the gray divider decoration.
        int tagert =(int)getContext().getResources().getDimension(R.dimen.dp_1) ;
        recycleview.addItemDecoration(new DecorationLinearLine(tagert, 0, getContext().getResources().getColor(R.color.gray_C3C3C3)));
    }

    /**
     * The adapter gets this same list object, and its field initializer runs before the
     * constructor body, so it exists when init calls initList.
     */
    private List<BeanRefundReason> list=new ArrayList<>();
    private void initList(){
        String[] array=getContext().getResources().getStringArray(R.array.refundReasonArray);
        for (int i=0;i<array.length;i++){
            BeanRefundReason bb=new BeanRefundReason();
            bb.setText(array[i]);
            // Only index 0 starts selected, so three reasons give true, false, false; an empty
            // array leaves the list empty with nothing selected.
            if (i==0){
                bb.setSelected(true);
            }else {
                bb.setSelected(false);
            }
            list.add(bb);
        }
    }

    @Override
    public void initParams() {
        super.initParams();
        setCurrentAnimation(BOTTOM_WINDOW_ANIMATION);
        setGravity(Gravity.BOTTOM);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_refundreason;
    }

    @OnClick(R.id.righttext)
    public void onViewClicked() {
        dismiss();
    }
}
