/*
 * Lists subcategory names as selectable tabs and reports clicks to a registered listener. The
 * selected look comes only from each bean's isSelected flag: selected names are yellow, the rest
 * gray. The adapter never changes that flag itself. The caller must update the beans and rebind
 * the rows for the colors to change.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.home.BeanResponseNextCategory2;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterGoodsTypeClassify extends BaseRecyclerViewAdapter {

    public AdapterGoodsTypeClassify(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {

        // Every list element must be a NextLevelBean.
        BeanResponseNextCategory2.DataBean.NextLevelBean dataBean=(BeanResponseNextCategory2.DataBean.NextLevelBean)getList().get(position);
        ViewHolder viewHolder=(ViewHolder) holder;
        viewHolder.text.setText(dataBean.getName());

        // Color is set on both branches so a recycled row never keeps the previous item's
        // highlight.
        if(dataBean.isSelected()){
            viewHolder.text.setTextColor(getContext().getResources().getColor(R.color.yellow_E7B961));
        }else {
            viewHolder.text.setTextColor(getContext().getResources().getColor(R.color.gray_878787));
        }

        // The listener is created again on every bind and captures the position at bind time. If
        // items are inserted or removed without a rebind, the reported position can be stale.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are silently ignored until setTypeItemClickListener has been called.
                if(listener!=null){
                    listener.TypeItemClick(position);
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
        return R.layout.items_newarrival_type;
    }

    static class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.text)
        TextView text;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds a single listener; setting a new one replaces the old one.
     */
    private AdapterGoodsTypeClassify.TypeItemClickListener listener;

    public interface TypeItemClickListener{
        void TypeItemClick(int position);
    }

    /**
     * Null is accepted and turns click reporting off.
     */
    public void setTypeItemClickListener(AdapterGoodsTypeClassify.TypeItemClickListener listener) {
        this.listener=listener;
    }
}
