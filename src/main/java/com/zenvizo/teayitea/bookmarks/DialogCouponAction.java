/*
 * Shows a bottom sheet that lists coupon actions, lets the user select one, and returns the
 * choice. Callers fill it through resetList, which refills the shared list and shows or hides the
 * empty view. Item taps from the adapter arrive in onItemClickEvent and change the selected flags
 * on those same beans. The confirm button then passes the first selected bean, or null, to the
 * listener and closes the dialog, while the close icon only dismisses it.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvizo.basefile.BaseDialog;
import com.zenvizo.basefile.BaseRecyclerViewItemClickEvent;
import com.zenvizo.data2.cart.BeanResponseCouponAction2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.cart.adapter.AdapterCouponAction;

import java.util.ArrayList;
import java.util.List;

public class DialogCouponAction extends BaseDialog implements BaseRecyclerViewItemClickEvent {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.righttext)
    TextView righttext;
    @BindView(R.id.topbarlay)
    RelativeLayout topbarlay;
    @BindView(R.id.nodataview)
    TextView nodataview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.confirm)
    Button confirm;
    /**
     * Backing list for the adapter. It is only cleared and refilled, never replaced, so the object
     * handed to the adapter in init stays the one being changed.
     */
    private List<BeanResponseCouponAction2.DataBean> list = new ArrayList<>();

    private SelectCouponActionListener listener;

    public DialogCouponAction(Context context) {
        super(context);
        init();
    }

    /**
     * Runs from the constructor and uses the bound views directly, so they must already be bound
     * when super(context) returns.
     */
    private void init() {
        title.setText(getContext().getString(R.string.couponAction));
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.empty_coupons);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        nodataview.setCompoundDrawables(null, drawable, null, null);
        nodataview.setText(getContext().getString(R.string.noCouponAction));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycleview.setLayoutManager(manager);
        AdapterCouponAction adapter = new AdapterCouponAction(list, getContext());
        adapter.setItemClickListener(this);
        recycleview.setAdapter(adapter);
        int marginLeft = (int) getContext().getResources().getDimension(R.dimen.dp_20);
        int marginRight = (int) getContext().getResources().getDimension(R.dimen.dp_15);
        recycleview.addItemDecoration(new DecorationLinearVertical(0, marginLeft, marginRight));

    }

    /**
     * A null argument empties the list. The empty view appears whenever the result has no items,
     * for example after resetList(null) or after an empty list.
     */
    public void resetList(List<BeanResponseCouponAction2.DataBean> l){
        list.clear();
        if(null != l){
            list.addAll(l);
        }
        recycleview.getAdapter().notifyDataSetChanged();
        if(list.size()>0){
            nodataview.setVisibility(View.GONE);
        }else{
            nodataview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the first bean flagged as selected, or null when none is, for example after the user
     * taps the same item twice.
     */
    private BeanResponseCouponAction2.DataBean selectCheck(){
        BeanResponseCouponAction2.DataBean bean = null;
        for(int i=0;i<list.size();i++){
            if(list.get(i).isSelected()){
                bean = list.get(i);
                break;
            }
        }
        return bean;
    }

    @OnClick({R.id.confirm, R.id.righticon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.righticon:
                dismiss();
                break;
            case R.id.confirm:
                // With no listener the confirm button only closes the dialog. With a listener, it
                // may receive null if nothing was selected.
                if(null != listener)
                    listener.SelectCouponActionEvent(selectCheck());
                dismiss();
                break;
        }
    }

    public void setSelectCouponActionListener(SelectCouponActionListener listener) {
        this.listener = listener;
    }

    /**
     * Makes the dialog full width, pinned to the bottom of the window, with the bottom slide
     * animation.
     */
    @Override
    public void initParams() {
        super.initParams();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setGravity(Gravity.BOTTOM);
        setCurrentAnimation(BOTTOM_WINDOW_ANIMATION);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon_action;
    }

    // Single selection: toggles the clicked item and clears all others
    @Override
    public void onItemClickEvent(View view, int position) {
        // Example with three items where item 1 is selected: tapping position 1 leaves none
        // selected, and tapping position 2 selects only item 2. A position outside the list just
        // clears every flag.
        for(int i=0;i<list.size();i++){
            if(i==position){
                list.get(i).setSelected(!list.get(i).isSelected());
            }else{
                list.get(i).setSelected(false);
            }
        }
        recycleview.getAdapter().notifyDataSetChanged();
    }

    public interface SelectCouponActionListener{

        public void SelectCouponActionEvent(BeanResponseCouponAction2.DataBean selectedCoupon);
    }
}
