/*
 * Lists payment methods as single-choice rows. Each row shows a network icon and a name, and its
 * background shows whether the item's selected flag is set. Tapping a row rewrites the flag on
 * every item so only the tapped one is true, and redraws the list. Only then is the item-click
 * listener told, so it sees the new selection already in place.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.cart.BeanResponsePaymentList2.DataBean;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;

import java.util.List;

public class AdapterPaymentMethod extends BaseRecyclerViewAdapter {
    public AdapterPaymentMethod(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, final int position) {
        // Items must be BeanResponsePaymentList2.DataBean; any other type in the list makes this
        // cast throw.
        DataBean bean = (DataBean) getList().get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(), viewHolder.icon, bean.getImage());
        viewHolder.text.setText(bean.getName());
        // Selection lives in the data beans, not the views, so a recycled row gets the right
        // background on every bind.
        if (bean.isSelected()) {
            viewHolder.paymentMethodLay.setBackgroundResource(R.drawable.shape_whitef8_corner4_yellowborder);
        } else {
            viewHolder.paymentMethodLay.setBackgroundResource(R.drawable.shape_whitef8_corner4_noborder);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with three items and a tap on position 1: items 0 and 2 become false and
                // item 1 true, so one method is selected even if several were true before.
                for (int i = 0; i < getList().size(); i++) {
                    if (i == position) {
                        ((DataBean) getList().get(i)).setSelected(true);
                    } else {
                        ((DataBean) getList().get(i)).setSelected(false);
                    }
                }
                // The whole list is redrawn because the previously selected row, whose position is
                // not tracked, must lose its border too.
                notifyDataSetChanged();

                // Runs after the flags change, so a listener reading the list finds the tapped
                // method marked selected.
                if (clickEvent != null) {
                    clickEvent.onItemClickEvent(v, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_payment_method;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.paymentMethodLay)
        LinearLayout paymentMethodLay;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
