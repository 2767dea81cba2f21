/*
 * Displays the user's saved goods as rows that can be selected in a select mode, deleted, opened
 * on tap and slid open. Each row's state lives in its DataBean: isShowSelectMode, isSelected and
 * isOpen are read on every bind, and the slide state is written back to the bean when it changes,
 * so recycled views show the right state. Delete and select taps go to the CollectionEventListener
 * with the row position, and plain taps go to the base adapter's click handler. One SlideManager
 * is shared by all rows.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.account.BeanResponseMyCollection2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.PriceFormatUtil;
import com.d.lib.slidelayout.SlideLayout;
import com.d.lib.slidelayout.SlideManager;

import java.util.List;

public class AdapterMyCollection extends BaseRecyclerViewAdapter {

    /**
     * Set through setDeleteCollectionListener; while it is null, delete and select taps are
     * ignored.
     */
    private CollectionEventListener listener;
    /**
     * Shared by every row's slide listener, which passes it each state change and closeAll
     * request.
     */
    private SlideManager manager = new SlideManager();

    public AdapterMyCollection(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewholder=(ViewHolder)holder;
        final BeanResponseMyCollection2.DataBeanX.DataBean bean=(BeanResponseMyCollection2.DataBeanX.DataBean)getList().get(position);
        // Both visibility and icon are set on each bind in either branch, because a recycled
        // holder keeps whatever the previous row left.
        if(bean.isShowSelectMode()){
            viewholder.selectIcon.setVisibility(View.VISIBLE);
        }else{
            viewholder.selectIcon.setVisibility(View.GONE);
        }
        if(bean.isSelected()){
            viewholder.selectIcon.setImageResource(R.mipmap.cart_icon_selected);
        }else{
            viewholder.selectIcon.setImageResource(R.mipmap.cart_icon_unselected);
        }
        ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(),viewholder.icon,bean.getCover_image());
        viewholder.goodsName.setText(bean.getProduct_name());
        viewholder.description.setText(bean.getShort_description());
        viewholder.currentPrice.setText(getContext().getString(R.string.dollarmark) + PriceFormatUtil.getPrice(bean.getSelling_price()));
        // The retail price falls back to "0" when it is null or empty. For example, "" becomes
        // "0", which hides the old price, while "12.5" parses above zero and shows it.
        String orignal_price ="0";
        if(bean.getRetail_price()!= null && !bean.getRetail_price().equals("")){
            orignal_price=bean.getRetail_price();
        }
        if(Double.parseDouble(orignal_price)>0){
            viewholder.originalPrice.setVisibility(View.VISIBLE);

        }else{
            viewholder.originalPrice.setVisibility(View.GONE);
        }
        // Text is set in both cases; only the visibility depends on the price.
        viewholder.originalPrice.setText(getContext().getString(R.string.dollarmark) + PriceFormatUtil.getPrice(orignal_price));
        viewholder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        viewholder.contentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickEvent != null) {
                    clickEvent.onItemClickEvent(v,position);
                }
            }
        });
        viewholder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // Listeners receive the adapter position this row was bound with, not a bean.
                    listener.DeleteCollectionEvent(position);
                }
            }
        });

        viewholder.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.ItemSelectEvent(position);
                }
            }
        });
        // The bean's open state is applied before this bind's listener is attached, so the restore
        // is not reported back through it.
        viewholder.slideLay.setOpen(bean.isOpen(),false);
        viewholder.slideLay.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public void onChange(SlideLayout v, boolean isOpen) {
                // Writing isOpen back to the bean keeps the state with the data, so scrolling the
                // row away and back restores it.
                bean.setOpen(isOpen);
                manager.onChange(v,isOpen);
            }

            @Override
            public boolean closeAll(SlideLayout v) {
                return manager.closeAll(v);
            }
        });
    }


    public void setDeleteCollectionListener(CollectionEventListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_my_collection;
    }


    public interface CollectionEventListener {
        /**
         * The parameter is the list position of the tapped row.
         */
        void DeleteCollectionEvent(int postion);
        void ItemSelectEvent(int pos);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.selectIcon)
        ImageView selectIcon;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.currentPrice)
        TextView currentPrice;
        @BindView(R.id.originalPrice)
        TextView originalPrice;
        @BindView(R.id.deleteBtn)
        ImageView deleteBtn;
        @BindView(R.id.slideLay)
        SlideLayout slideLay;
        @BindView(R.id.contentLay)
        LinearLayout contentLay;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
