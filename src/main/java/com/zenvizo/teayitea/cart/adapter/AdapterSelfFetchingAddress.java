/*
 * Displays a list of self-fetching addresses, each row showing a name, telephone and address from
 * a delivery-method DataBean. The adapter keeps no selection state. A tap passes the row's bound
 * position to the item-click listener from the base adapter, and the caller decides what to do
 * with it.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.cart.BeanResponseDeliveryMethod2.DataBean;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterSelfFetchingAddress extends BaseRecyclerViewAdapter{
    public AdapterSelfFetchingAddress(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, final int position) {
        // Items must be BeanResponseDeliveryMethod2.DataBean; any other type in the list makes
        // this cast throw.
        DataBean bean = (DataBean) getList().get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.name.setText(bean.getName());
        viewHolder.tel.setText(bean.getTel());
        viewHolder.address.setText(bean.getAddress());

        // Rebinding replaces the listener, so a recycled row reports its current position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against taps before any listener is registered.
                if (clickEvent!=null){
                    clickEvent.onItemClickEvent(v,position);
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
        return R.layout.items_self_fetching_address;
    }

    static class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tel)
        TextView tel;
        @BindView(R.id.address)
        TextView address;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
