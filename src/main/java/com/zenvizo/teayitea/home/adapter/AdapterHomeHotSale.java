/*
 * Shows one section's goods as cells with an image, a name, a formatted price and a struck-through
 * second price view, with at most six cells. AdapterHomeGoodsShow creates one of these adapters
 * per section, may set an icon height, and registers an OnHotSaleItemClickListener that receives
 * the tapped cell's position.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.home.BeanHomeList2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.PriceFormatUtil;

import java.util.List;

public class AdapterHomeHotSale extends BaseRecyclerViewAdapter {
    private OnHotSaleItemClickListener itemClickListener;
    /**
     * In pixels. A value of 0 keeps the icon height from the layout, and any other value overrides
     * it on each bind.
     */
    private int iconHeight = 0;

    public AdapterHomeHotSale(List<?> mList, Context mContext) {
        super(mList, mContext);
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    @Override
    public int getItemCount() {
        if (getList().size() <= 6) {
            return getList().size();
        }
        return 6;
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BeanHomeList2 bean = (BeanHomeList2) getList().get(position);
        ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(), viewHolder.icon, bean.getImage());
        // Skipped when iconHeight is 0, which leaves the layout's own height in place.
        if (iconHeight != 0) {
            ViewGroup.LayoutParams layoutParams = viewHolder.icon.getLayoutParams();
            layoutParams.height = iconHeight;
            viewHolder.icon.setLayoutParams(layoutParams);
        }

        viewHolder.title.setText(bean.getName());
        // The text is the dollarmark string resource followed by PriceFormatUtil's formatting of
        // the bean price.
        viewHolder.currentprice.setText(getContext().getResources().getString(R.string.dollarmark) + PriceFormatUtil.getPrice(bean.getPrice()));
        viewHolder.originalprice.setVisibility(View.VISIBLE);
        // setFlags replaces every paint flag, so anti-aliasing has to be set again together with
        // the strike-through.
        viewHolder.originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线：添加删除线效果，抗锯齿

        // Reports the bound position, which indexes the same list that was passed to the
        // constructor.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.HotSaleItemClick(position);
                }
            }
        });
    }

    public void setOnHotSaleItemClickListener(OnHotSaleItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_homehotsale;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.currentprice)
        TextView currentprice;
        @BindView(R.id.originalprice)
        TextView originalprice;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * position is the index of the tapped cell, which is never above 5 because of the six-cell
     * cap.
     */
    public interface OnHotSaleItemClickListener {
        void HotSaleItemClick(int position);
    }
}
