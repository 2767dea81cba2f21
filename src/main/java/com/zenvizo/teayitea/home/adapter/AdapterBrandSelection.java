/*
 * Shows brand entries in a RecyclerView using the items_brandselection row layout. getLayoutId and
 * getViewHolder give the base adapter the layout and a holder whose @BindView fields come from it.
 * refreshView then copies each BeanBrandSelection's image resource, name and attr into the row. A
 * tap on a row reports its position to the listener set through setOnItemClickListener.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.home.BeanBrandSelection;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterBrandSelection extends BaseRecyclerViewAdapter {
    private OnItemClickListener listener;

    public AdapterBrandSelection(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, final int position) {
        // The list must hold BeanBrandSelection objects, or this cast throws when the row is
        // bound.
        BeanBrandSelection item=(BeanBrandSelection)getList().get(position);
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.icon.setImageResource(item.getResource());
        viewHolder.name.setText(item.getName());
        viewHolder.attr.setText(item.getAttr());
        // Each rebind replaces the row's click listener, so a recycled row reports the position it
        // was last bound to.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.OnItemClick(position);
                }
            }
        });
    }

    /**
     * Passing null turns row taps off, because the click handler checks for null before calling.
     */
    public void setOnItemClickListener(OnItemClickListener lis){
        listener=lis;
    }

    /**
     * Its fields stay null until the binding class fills them from the row view.
     */
    static class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.attr)
        TextView attr;

        public ViewHolder(View v){
            super(v);
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new AdapterBrandSelection.ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_brandselection;
    }

    public interface OnItemClickListener{
        void OnItemClick(int position);
    }
}
