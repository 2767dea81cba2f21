/*
 * Lists order-category tags as text rows and colours each row by its bean's selection flag: yellow
 * when selected, gray otherwise. A tap only reports the row position to an optional
 * ItemClickListener. The adapter changes no selection itself, so the caller must update the beans
 * and refresh the list before a new colour appears.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.account.BeanMyOrderTag;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterMyOrderTag extends BaseRecyclerViewAdapter {

    private ItemClickListener listener;

    public AdapterMyOrderTag(List<?> list, Context context) {
        super(list, context);
    }

    /**
     * Both colour branches run on every bind, because a reused holder may still carry the colour
     * of another tag.
     */
    @Override
    public void refreshView(RecyclerView.ViewHolder viewHolder, final int position) {
        // The list must hold BeanMyOrderTag items; any other element fails this cast.
        final BeanMyOrderTag bean=(BeanMyOrderTag)getList().get(position);
        ViewHolder holder=(ViewHolder)viewHolder;
        holder.text.setText(bean.getText());
        if (bean.isSelect()){
            holder.text.setTextColor(getContext().getResources().getColor(R.color.yellow_E7B961));
        }
        else{
            holder.text.setTextColor(getContext().getResources().getColor(R.color.gray_878787));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.ItemClickEvent(position);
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
        return R.layout.items_myordertag;
    }


    /**
     * Callback that receives the position captured when the row was bound.
     */
    public interface  ItemClickListener{
        void ItemClickEvent(int position);
    }

    /**
     * Replaces any earlier listener; passing null silences taps.
     */
    public void setItemClickListener(ItemClickListener listener){
        this.listener=listener;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.text)
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
