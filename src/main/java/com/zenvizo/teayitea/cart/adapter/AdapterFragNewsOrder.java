/*
 * Shows order-message rows in a list. Each row gets a product image loaded from the network, the
 * order behavior text, the order number after a localized label, and the creation time. Items are
 * taken by position from the base adapter's list as order-message DataBeans. Row taps go to
 * whatever item-click listener the base class holds.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.cart.BeanResponseOrderMsg2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;

import java.util.List;

public class AdapterFragNewsOrder extends BaseRecyclerViewAdapter {
    public AdapterFragNewsOrder(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The list is untyped, so this cast fails at runtime if the list holds items of any other
        // type.
        BeanResponseOrderMsg2.DataBeanX.DataBean bean = (BeanResponseOrderMsg2.DataBeanX.DataBean) getList().get(position);
        ImgLoadHelp.getInstance().loadNetImg(getContext(), viewHolder.icon, bean.getProduct_image());
        viewHolder.goodsname.setText(bean.getOrder_behavior());
        // The label text is joined straight to the order number, with no separator added here.
        viewHolder.goodsdescription.setText(getContext().getString(R.string.orderNumber) + bean.getOrder_no());
        viewHolder.time.setText(bean.getCreated_at());
        // The listener is set again on every bind, so a recycled row always reports the position
        // it was last bound to.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickEvent is checked because the adapter may be used before any listener is
                // registered.
                if (clickEvent != null) clickEvent.onItemClickEvent(v, position);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_fragnewsorder;
    }

    /**
     * Fields are filled by AdapterFragNewsOrder$ViewHolder_ViewBinding using these ids.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.goodsname)
        TextView goodsname;
        @BindView(R.id.goodsdescription)
        TextView goodsdescription;
        @BindView(R.id.time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
