/*
 * Shows saved addresses, one row per BeanAddressList2 taken from the base adapter's list by
 * position. Each row shows the name with the phone, the joined address parts, and a default marker
 * only on the default address. A tap on the row goes to the inherited clickEvent, and a tap on the
 * operation icon goes to the AddressOperationListener given to setAddressOperationListener. Both
 * pass the row position and do nothing while no listener is set.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.cart.BeanAddressList2;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterAddressManagement extends BaseRecyclerViewAdapter {
    public AdapterAddressManagement(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, final int position) {
        // The cast assumes every list element is a BeanAddressList2; any other type throws
        // ClassCastException here.
        BeanAddressList2 bean = (BeanAddressList2) getList().get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.nameandtel.setText(bean.getFull_name()+"  "+bean.getPhone());
        // Parts are joined with no separator, so country "A", city "B", region "C" and address "D"
        // show as "ABCD".
        viewHolder.addrdetail.setText(bean.getCountry_name()+bean.getCity_name()+bean.getRegion_name()+bean.getAddress());
        // Both branches set visibility because holders are reused; setting only VISIBLE would
        // leave the marker on a row recycled from a default address.
        if (bean.isDefaultAddr()){
            viewHolder.isdefaultaddr.setVisibility(View.VISIBLE);
        }else {
            viewHolder.isdefaultaddr.setVisibility(View.GONE);
        }
        viewHolder.addroperationbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    // position is the index captured when this row was last bound, not read again
                    // at click time.
                    listener.AddressOperationEvent(position);
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickEvent!=null){
                    clickEvent.onItemClickEvent(view,position);
                }
            }
        });
    }

    /**
     * Null until setAddressOperationListener is called, and the click handler checks for that.
     */
    private AddressOperationListener listener;

    public void setAddressOperationListener(AddressOperationListener listener){
        this.listener = listener;
    }

    public interface AddressOperationListener{
        void AddressOperationEvent(int position);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_addressmanagement;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.nameandtel)
        TextView nameandtel;
        @BindView(R.id.isdefaultaddr)
        TextView isdefaultaddr;
        @BindView(R.id.addrdetail)
        TextView addrdetail;
        @BindView(R.id.addroperationbtn)
        ImageView addroperationbtn;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
