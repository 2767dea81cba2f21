/*
 * Shows BeanCategoryImg items as cells with a local drawable and a caption, using one fixed layout
 * for every view type. Unlike the other category adapters, it sets no click listener, so taps on
 * its cells do nothing here.
 */
package com.zenvizo.teayitea.category.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.category.BeanCategoryImg;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterCategoryImg extends BaseRecyclerViewAdapter {

    public AdapterCategoryImg(List<?> list, Context context){
        super(list,context);
    }


    @Override
    public void refreshView(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        BeanCategoryImg data = (BeanCategoryImg) getList().get(position);
        // The icon comes from a resource id rather than a network load, so it is set directly on
        // each bind.
        holder.icon.setImageResource(data.getResource());
        holder.type.setText(data.getText());
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.items_categoryimg;
    }

    static
    class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.icon) ImageView icon;
        @BindView(R.id.type) TextView type;

        public ViewHolder(View itemView){
            super(itemView);
        }
    }
}
