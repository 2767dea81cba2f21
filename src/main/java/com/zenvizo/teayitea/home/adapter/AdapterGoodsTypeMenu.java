/*
 * Renders collapsible attribute groups for a product filter menu. Each row has a title and a grid
 * of option values shown through AdapterMenuGridView. Open or closed state lives in each bean's
 * open flag, so it survives row recycling. Tapping a title flips that flag and rebinds the whole
 * list.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.home.BeanResponseProductAttrList2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.WrapHeightGridView;

import java.util.List;

public class AdapterGoodsTypeMenu extends BaseRecyclerViewAdapter{

    public AdapterGoodsTypeMenu(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {

        // Every list element must be an attribute-list DataBean.
        BeanResponseProductAttrList2.DataBean dataBean=(BeanResponseProductAttrList2.DataBean)getList().get(position);
        ((ViewHolder)holder).title.setText(dataBean.getName());
        // Option values may be null. The grid adapter is cleared when they are missing.
        ((ViewHolder)holder).gridview.setAdapter(dataBean.getOption_value()!=null ? new AdapterMenuGridView(getContext(),dataBean.getOption_value()) : null);

        // Visibility is set on both branches because a reused row may still have the other state
        // from its previous item.
        if(dataBean.isOpen()){
            ((ViewHolder)holder).gridview.setVisibility(View.VISIBLE);
        }else {
            ((ViewHolder)holder).gridview.setVisibility(View.GONE);
        }
        ((ViewHolder)holder).title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the list's own bean, not on the view.
                // notifyDataSetChanged then rebinds every row, which reruns refreshView and builds
                // a new grid adapter for each row.
                dataBean.setOpen(!dataBean.isOpen());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Each attribute group uses the items_menu_subject layout.
        return R.layout.items_menu_subject;
    }

    static class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.menutitlelay)
        LinearLayout menutitlelay;
        @BindView(R.id.gridview)
        WrapHeightGridView gridview;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
