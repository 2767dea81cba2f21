/*
 * Lists saved Stripe cards, one row per BeanResponseStripeCardList2.DataBean, each showing a
 * masked card number and the card brand. A row tap goes to the inherited clickEvent with the bound
 * position and does nothing when that callback is unset.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.cart.BeanResponseStripeCardList2;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterBankCardList extends BaseRecyclerViewAdapter {

    public AdapterBankCardList(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BeanResponseStripeCardList2.DataBean dataBean = (BeanResponseStripeCardList2.DataBean) getList().get(position);

        // Only the last four digits follow a fixed mask; for last4 "4242" the text is "**** ****
        // **** 4242".
        String cardNumber = "**** **** **** " + dataBean.getLast4();
        viewHolder.cardNumber.setText(cardNumber);
        // The view field named date is given the card brand here.
        viewHolder.date.setText(dataBean.getBrand());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickEvent != null) {
                    clickEvent.onItemClickEvent(v, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every row uses this one layout.
        return R.layout.items_bank_card_list;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.cardNumber)
        TextView cardNumber;
        @BindView(R.id.date)
        TextView date;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
