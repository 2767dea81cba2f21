/*
 * Shows BeanHomeLimitTime items, each with a local resource image, a title, a current price and a
 * struck-through original price, and registers no click handling. Both prices are shown as the
 * dollarmark string followed by the bean's value, with no extra formatting step.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.home.BeanHomeLimitTime;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterHomeLimitTime extends BaseRecyclerViewAdapter {
    public AdapterHomeLimitTime(List<?> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BeanHomeLimitTime bean = (BeanHomeLimitTime) getList().get(position);
        // The bean supplies a drawable resource id, so nothing is loaded over the network.
        viewHolder.icon.setImageResource(bean.getResource());
        viewHolder.title.setText(bean.getTitle());
        // The price is appended exactly as the bean returns it, unlike AdapterHomeHotSale, which
        // passes its price through PriceFormatUtil.
        viewHolder.currentprice.setText(getContext().getResources().getString(R.string.dollarmark) + bean.getCurrentPrice());
        viewHolder.originalprice.setText(getContext().getResources().getString(R.string.dollarmark) + bean.getOriginalPrice());
        // setFlags overwrites all paint flags, so ANTI_ALIAS_FLAG is combined here or the text
        // would lose anti-aliasing.
        viewHolder.originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线：添加删除线效果，抗锯齿
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.items_homelimittime;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.currentprice)
        TextView currentprice;
        @BindView(R.id.originalprice)
        TextView originalprice;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
