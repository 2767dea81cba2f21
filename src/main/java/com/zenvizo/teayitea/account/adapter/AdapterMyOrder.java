/*
 * Shows a list of orders in a RecyclerView, one row per order bean from the base adapter's list.
 * refreshView fills the header texts and rebuilds the product sub-rows. It then uses the order
 * status to choose which of three buttons appear and what they say, and wires the clicks. Clicks
 * are passed on as the row position to two optional listeners set by the caller: one for the whole
 * row and one for per-order actions. Tapping the order number flips the bean's open flag and
 * redraws the list, which shows or hides that row's content section.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.account.BeanResponseMyOrderList2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.MyOrderEventListener;
import com.zenvizo.utils.PriceFormatUtil;

import java.util.List;

public class AdapterMyOrder extends BaseRecyclerViewAdapter {

    /**
     * Optional; row taps are ignored while it is null.
     */
    private OrderItemClickListener listener;
    /**
     * Optional receiver for the cancel, pay, refund and evaluation actions; button taps do nothing
     * while it is null.
     */
    private MyOrderEventListener eventListener;

    /**
     * The list must hold BeanResponseMyOrderList2.DataBeanX.DataBean items, because refreshView
     * casts each element to that type.
     */
    public AdapterMyOrder(List<?> list, Context context) {
        super(list, context);
    }

    /**
     * Binds one order row. Holders are reused for other orders, so every view state this method
     * touches has to be set again on each call.
     */
    @Override
    public void refreshView(RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder=(ViewHolder)viewHolder;
        // The click listeners below capture this bean and this position, so they act on the order
        // this holder showed when it was last bound.
        final BeanResponseMyOrderList2.DataBeanX.DataBean bean=(BeanResponseMyOrderList2.DataBeanX.DataBean) getList().get(position);
        holder.orderno.setText(getContext().getResources().getString(R.string.orderno)+bean.getOrder_no());
        // The total is the dollar-mark string followed by total_amount as formatted by
        // PriceFormatUtil.
        holder.totalprice.setText(getContext().getString(R.string.dollarmark)+ PriceFormatUtil.getPrice(bean.getTotal_amount()));
        holder.goodsnum.setText(getContext().getResources().getString(R.string.bracketLeft)+bean.getTotal_num()+" "+getContext().getResources().getString(R.string.product)+getContext().getResources().getString(R.string.bracketRight));
        // Counts the product entries; a null product list gives 0 instead of a
        // NullPointerException on size().
        int goodsnumber=bean.getOrder_product()==null?0:bean.getOrder_product().size();
        // The row shows that entry count between the bracket strings, with the product label after
        // it.
        holder.goodsnum.setText(getContext().getResources().getString(R.string.bracketLeft)+goodsnumber+" "+getContext().getResources().getString(R.string.product)+getContext().getResources().getString(R.string.bracketRight));


        // Default labels. The status switch below overwrites some of them, and resetting them here
        // keeps a reused holder from keeping labels from another status.
        holder.btn1.setText(getContext().getString(R.string.refund));
        holder.btn2.setText(getContext().getString(R.string.cancelorder));
        holder.btn3.setText(getContext().getString(R.string.payNow));
        // Clears the previous order's sub-rows before resetItemChild adds this order's products;
        // without it, a reused holder would pile up product rows.
        holder.goodsitemslay.removeAllViews();

        // The open flag, toggled by tapping the order number, decides whether the content section
        // shows. Both branches set visibility because the holder may be reused.
        if (bean.isOpen()){
            holder.contentLay.setVisibility(View.VISIBLE);
        }
        else {
            holder.contentLay.setVisibility(View.GONE);
        }

        resetItemChild(holder.goodsitemslay,bean);

        // Status decides the buttons. Status 0 shows cancel (btn1) and pay (btn3). Status 3 shows
        // only the view-evaluation button, and 6 shows refund and evaluate-all. Every other value,
        // including unknown ones, hides all three. The click handlers below switch on the same
        // status, so a label and its action stay paired only while both switches agree.
        switch (bean.getOrder_status()){
            case 0:
                holder.btn1.setVisibility(View.VISIBLE);
                holder.btn2.setVisibility(View.GONE);
                holder.btn3.setVisibility(View.VISIBLE);
                holder.btn3.setText(getContext().getString(R.string.paynow));
                holder.btn1.setText(getContext().getString(R.string.cancelorder));
                // The null check guards getReview_type(); with no transfer object, both cancel and
                // pay stay visible.
                if (bean.getOrder_transfer()!=null){
                    // a transfer under review hides the cancel and pay buttons
                    if (bean.getOrder_transfer().getReview_type()==1 || bean.getOrder_transfer().getReview_type()==2){
                        holder.btn1.setVisibility(View.GONE);
                        holder.btn3.setVisibility(View.GONE);
                    }
                }


                break;
            case 1:
                holder.btn1.setVisibility(View.GONE);
                holder.btn2.setVisibility(View.GONE);
                holder.btn3.setVisibility(View.GONE);
                break;
            case 2:
                holder.btn1.setVisibility(View.GONE);
                holder.btn2.setVisibility(View.GONE);
                holder.btn3.setVisibility(View.GONE);
                break;
            case 3:
                holder.btn1.setVisibility(View.VISIBLE);
                holder.btn2.setVisibility(View.GONE);
                holder.btn3.setVisibility(View.GONE);
                holder.btn1.setText(getContext().getString(R.string.viewEvaluated));
                break;
            case 4:
                holder.btn1.setVisibility(View.GONE);
                holder.btn2.setVisibility(View.GONE);
                holder.btn3.setVisibility(View.GONE);
                break;
            case 5:
                holder.btn1.setVisibility(View.GONE);
                holder.btn2.setVisibility(View.GONE);
                holder.btn3.setVisibility(View.GONE);
                break;
            case 6:
                holder.btn1.setVisibility(View.VISIBLE);
                holder.btn2.setVisibility(View.VISIBLE);
                holder.btn3.setVisibility(View.GONE);

                holder.btn1.setText(getContext().getString(R.string.refund));
                holder.btn2.setText(getContext().getString(R.string.evaluatedAll));
                break;
            // Status 7 shares the default branch with any value not listed above.
            case 7:
            default:
                holder.btn1.setVisibility(View.GONE);
                holder.btn2.setVisibility(View.GONE);
                holder.btn3.setVisibility(View.GONE);

                break;
        }



        // The listener field is read at click time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.OrderItemClick(position);
                }
            }
        });

        // btn1's action follows the status read at click time: 0 cancels, 3 views evaluations and
        // 6 requests a refund. Every other status does nothing, and those are the states in which
        // btn1 is hidden.
        holder.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(eventListener!=null){

                    switch (bean.getOrder_status()){
                        case 0:
                            eventListener.EventCancelOrder(position);
                            break;
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:
                            eventListener.EventViewEvaluated(position);
                            break;
                        case 4:

                            break;
                        case 5:
                            break;
                        case 6:
                            eventListener.EventRefund(position);
                            break;
                        case 7:

                            break;
                    }
                }

            }
        });
        // btn2 acts only for status 6, the one state where it is shown, and triggers evaluate-all.
        holder.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(eventListener!=null){

                    switch (bean.getOrder_status()){
                        case 0:
                            break;
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:

                            break;
                        case 4:

                            break;
                        case 5:
                            break;
                        case 6:
                            eventListener.EventEvaluatedAll(position);
                            break;
                        case 7:

                            break;
                    }
                }
            }
        });
        // btn3 acts only for status 0, where it serves as the pay button.
        holder.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(eventListener!=null){

                    switch (bean.getOrder_status()){
                        case 0:
                            eventListener.EventPayNow(position);
                            break;
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:

                            break;
                        case 4:

                            break;
                        case 5:
                            break;
                        case 6:

                            break;
                        case 7:

                            break;
                    }
                }
            }
        });

        // The toggle changes the bean itself, so the open state survives rebinding and scrolling.
        // notifyDataSetChanged rebinds every row, not just this one.
        holder.orderno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bean.setOpen(!bean.isOpen());
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Replaces any earlier listener; passing null turns row taps off.
     */
    public void setOrderItemClickListener(OrderItemClickListener listener){
        this.listener=listener;
    }
    /**
     * Replaces any earlier event listener; passing null makes all three buttons inert.
     */
    public void setOnEventListener(MyOrderEventListener eventListener){
        this.eventListener=eventListener;
    }

    /**
     * Adds one items_checkout view to lay for each product entry, in list order. It returns early
     * when the product list is null, so the row then shows no product sub-rows.
     */
    private void resetItemChild(LinearLayout lay,BeanResponseMyOrderList2.DataBeanX.DataBean bean){
        if (bean.getOrder_product()==null) return;
        for (int i=0;i<bean.getOrder_product().size();i++){
            // Inflated without a parent, so the root's XML layout attributes are not applied, and
            // lay supplies default layout params when addView attaches it.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.items_checkout, null, false);

                // Every product row gets bottom padding of dp_20 and no padding on the other
                // sides; the first row is then given top padding below.
                inflate.setPadding(0,0,0, (int) getContext().getResources().getDimension(R.dimen.dp_20));

            ImageView icon=inflate.findViewById(R.id.icon);
            TextView goodsname=inflate.findViewById(R.id.goodsname);
            TextView description=inflate.findViewById(R.id.description);
            TextView attr=inflate.findViewById(R.id.attr);
            TextView currentprice=inflate.findViewById(R.id.currentprice);
            TextView originalprice=inflate.findViewById(R.id.originalprice);
            TextView goodsnum=inflate.findViewById(R.id.goodsnum);

            BeanResponseMyOrderList2.DataBeanX.DataBean.OrderProductBean itemBean=bean.getOrder_product().get(i);

            // Loads the product image from product_image into icon through the shared ImgLoadHelp
            // instance, passing the application context.
            ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(),icon,itemBean.getProduct_image());
            goodsname.setText(itemBean.getProduct_name());
            // A missing short-description object shows as an empty string instead of throwing.
            description.setText(itemBean.getShort_description()!=null?itemBean.getShort_description().getShort_description():"");
            attr.setText(itemBean.getProduct_attribute());
            currentprice.setText(getContext().getString(R.string.dollarmark)+PriceFormatUtil.getPrice(itemBean.getProduct_price()));
            originalprice.setVisibility(View.GONE);//没有原价
            // The quantity appears as the x string followed by product_num.
            goodsnum.setText(getContext().getResources().getString(R.string.x)+itemBean.getProduct_num());

            // Only the first product row gets extra top space, and it keeps its left, right and
            // bottom padding. For example, row 0 ends with top dp_15 and bottom dp_20, while later
            // rows have top 0 and bottom dp_20.
            if (i==0){
                float dimension = getContext().getResources().getDimension(R.dimen.dp_15);
                inflate.setPadding(inflate.getPaddingLeft(),(int) dimension,inflate.getPaddingRight(),inflate.getPaddingBottom());
            }

            lay.addView(inflate);
        }

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Every view type uses the same order-row layout, so getViewHolder always builds the same
     * holder type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_myorder;
    }

    /**
     * Callback that receives the position of a tapped order row, as captured when the row was
     * bound.
     */
    public interface  OrderItemClickListener{
        void OrderItemClick(int position);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.orderno)
        TextView orderno;
        @BindView(R.id.goodsitemslay)
        LinearLayout goodsitemslay;
        @BindView(R.id.goodsnum)
        TextView goodsnum;
        @BindView(R.id.totalprice)
        TextView totalprice;
        @BindView(R.id.btn1)
        Button btn1;
        @BindView(R.id.btn2)
        Button btn2;
        @BindView(R.id.btn3)
        Button btn3;
        @BindView(R.id.contentLay)
        LinearLayout contentLay;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
