/*
 * Shows category beans as text tags whose color marks the selected ones, and reports taps through
 * the inherited clickEvent listener. The adapter never changes isSelected itself. Whoever handles
 * the click must update the beans and rebind for the color to change.
 */
package com.zenvizo.teayitea.category.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.category.BeanCategoryChild2;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterCategoryTag extends BaseRecyclerViewAdapter {

    public AdapterCategoryTag(List<?> list, Context context){
        super(list,context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder viewHolder, final int position) {
        BeanCategoryChild2 bean = (BeanCategoryChild2) getList().get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.text.setText(bean.getName());
        // Both branches set a color because holders are recycled. Without the else, a reused cell
        // would stay yellow.
        if(bean.isSelected()){
            holder.text.setTextColor(getContext().getResources().getColor(R.color.yellow_E7B961));
        }else {
            holder.text.setTextColor(getContext().getResources().getColor(R.color.gray_878787));
        }

        // The listener captures position at bind time and does nothing while clickEvent is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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

        return R.layout.items_categorytag;
    }

    static
    class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.text) TextView text;

        public ViewHolder(View itemView){
            super(itemView);
        }
    }
}
