/*
 * Lists delivery methods as rows with a letter, a name and a price, using a single layout and
 * holder for every row. refreshView reads one DataBean per position, builds the label and price
 * text, and reports row taps to the click handler kept by the base adapter.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.cart.BeanResponseDeliveryMethod2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.PriceFormatUtil;

import java.util.List;

public class AdapterLogisticsCompany extends BaseRecyclerViewAdapter {

    public AdapterLogisticsCompany(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        BeanResponseDeliveryMethod2.DataBean dataBean=(BeanResponseDeliveryMethod2.DataBean)getList().get(position);
        // Every row shows the same letter.
        viewHolder.word.setText("A");
        String fullFree="";
        // TextUtils.isEmpty treats null and "" alike, so rows without a free-shipping threshold
        // keep an empty suffix and show only the name.
        if(!TextUtils.isEmpty(dataBean.getFree_number())){
            String price=getContext().getResources().getString(R.string.dollarmark);
            String shipFull=getContext().getResources().getString(R.string.fullFree);
            // The threshold, prefixed with the currency mark, is substituted into the fullFree
            // resource string, and the result is wrapped in parentheses after the name.
            fullFree="("+String.format(shipFull,price+ PriceFormatUtil.getPrice(dataBean.getFree_number()))+")";
        }
        viewHolder.text.setText(dataBean.getName()+fullFree);
        viewHolder.price.setText(getContext().getString(R.string.dollarmark) +PriceFormatUtil.getPrice(dataBean.getPrice()));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickEvent != null) {
                    // The position passed on is the one this row was bound with.
                    clickEvent.onItemClickEvent(v, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View layout, int viewType) {
        return new ViewHolder(layout);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_logisticscompany;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.word)
        TextView word;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.price)
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
