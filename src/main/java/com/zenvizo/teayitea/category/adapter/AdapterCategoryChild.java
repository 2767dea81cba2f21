/*
 * Binds each top-level category bean to a row with an icon, a name, an expand arrow and a nested
 * three-column grid of the bean's sub-items, drawn by AdapterCategoryGrid. getViewHolder sets up
 * the grid's layout and spacing once per holder. refreshView updates the content, the arrow state
 * and the grid margin on every bind. The cengji level, set through setCengji before binding,
 * decides whether rows show the arrow and their open state. Row clicks go to the inherited
 * clickEvent listener with the bound position.
 */
package com.zenvizo.teayitea.category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.category.BeanCategoryChild2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.DecorationHomeGridGoodsShow;
import com.zenvizo.utils.ImgLoadHelp;

import java.util.ArrayList;
import java.util.List;

public class AdapterCategoryChild extends BaseRecyclerViewAdapter {
    /**
     * Defaults to 0. Values up to 1 hide the arrow, and any higher value shows it and applies
     * isOpen.
     */
    private int cengji;
    public void setCengji(int cengji){
        this.cengji = cengji;
    }

    public AdapterCategoryChild(List<?> list, Context context){
        super(list,context);
    }

    /**
     * Each branch sets both the grid visibility and the arrow rotation, so a recycled holder never
     * keeps another bean's open state. An open bean shows the grid and turns the arrow 180
     * degrees.
     */
    private void resetOpenItem(ViewHolder viewHolder, BeanCategoryChild2 bean){
        if(bean.isOpen()){
            viewHolder.recycleview.setVisibility(View.VISIBLE);
            viewHolder.iconArrow.setRotation(180);
        }else {
            viewHolder.recycleview.setVisibility(View.GONE);
            viewHolder.iconArrow.setRotation(0);
        }
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        BeanCategoryChild2 data = (BeanCategoryChild2) getList().get(position);
        // At cengji 0 or 1, resetOpenItem is skipped, so the grid's visibility stays as the layout
        // or an earlier bind left it.
        if(cengji <=1){
            holder.iconArrow.setVisibility(View.GONE);
        }else {
            holder.iconArrow.setVisibility(View.VISIBLE);
            resetOpenItem(holder,data);
        }
        ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(), holder.icon, data.getRectangle_image());
        holder.type.setText(data.getName());
        int space = (int) getContext().getResources().getDimension(R.dimen.dp_20);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)holder.recycleview.getLayoutParams();
        // Both branches assign the margin because holders are reused. A row with nine sub-items
        // gets the dp_20 gap, and an empty or null list gets 0.
        if(data.getList() !=null && data.getList().size()>0){
            layoutParams.topMargin = space;
        }else {
            layoutParams.topMargin = 0;
        }
        // A new grid adapter is made on every bind. A null sub-list is replaced by an empty one,
        // so the grid adapter always receives a list.
        holder.recycleview.setAdapter(new
                AdapterCategoryGrid(data.getList()==null?new ArrayList<>():data.getList(),getContext()));
        // position is captured at bind time, so a click reports the index the row had when it was
        // last bound. Nothing is sent while clickEvent is null.
        final View.OnClickListener onClickListener = new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if(clickEvent!=null){
                    clickEvent.onItemClickEvent(view,position);
                }
            }
        };
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(itemView);
        // This setup runs once per holder rather than in refreshView, so a reused holder does not
        // gain another decoration each time it is bound. With three columns, nine sub-items fill
        // three grid rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        viewHolder.recycleview.setLayoutManager(gridLayoutManager);
        int space = (int) getContext().getResources().getDimension(R.dimen.dp_20);
        int spaceBottom = (int) getContext().getResources().getDimension(R.dimen.dp_10);
        DecorationHomeGridGoodsShow decorationHomeGridGoodsShow = new DecorationHomeGridGoodsShow(0,0,0,space);
        decorationHomeGridGoodsShow.setLastLineDistance(spaceBottom);
        viewHolder.recycleview.addItemDecoration(decorationHomeGridGoodsShow);
        return viewHolder;
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.items_category_child;
    }

    static
    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.icon) ImageView icon;
        @BindView(R.id.type) TextView type;
        @BindView(R.id.recycleview) RecyclerView recycleview;
        @BindView(R.id.iconArrow) ImageView iconArrow;

        public ViewHolder(View itemView){
            super(itemView);
        }
    }
}
