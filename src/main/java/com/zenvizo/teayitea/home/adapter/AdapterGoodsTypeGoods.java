/*
 * Shows products of a category as cards with image, name and formatted current price. Clicks are
 * forwarded to the click callback inherited from the base adapter. Rows use the items_homehotsale
 * layout.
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
import com.zenvizo.data2.home.BeanResponseCategoryProduct2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.PriceFormatUtil;

import java.util.List;

public class AdapterGoodsTypeGoods extends BaseRecyclerViewAdapter{

    public AdapterGoodsTypeGoods(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        // Every list element must be this product bean type, or the cast throws.
        BeanResponseCategoryProduct2.DataBeanX.DataBean dataBean=(BeanResponseCategoryProduct2.DataBeanX.DataBean)getList().get(position);
        // Unlike the review adapters, the image value is passed to the loader as-is, with no base
        // URL prefix.
        ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(),viewHolder.icon,dataBean.getImage());
        viewHolder.title.setText(dataBean.getName());
        // The price is formatted by PriceFormatUtil and shown after the currency mark string
        // resource.
        viewHolder.currentprice.setText(getContext().getResources().getString(R.string.dollarmark)+ PriceFormatUtil.getPrice(dataBean.getPrice()));

        viewHolder.originalprice.setText(getContext().getResources().getString(R.string.dollarmark));
        viewHolder.originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
        if(Double.parseDouble("0")<=0){
            viewHolder.originalprice.setVisibility(View.GONE);
        }else {
            viewHolder.originalprice.setVisibility(View.VISIBLE);
        }
        // clickEvent is not declared here, so it comes from BaseRecyclerViewAdapter. The clicked
        // view and the bind-time position are passed to it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickEvent!=null){
                    clickEvent.onItemClickEvent(v,position);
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
        return R.layout.items_homehotsale;
    }

    static class ViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.currentprice)
        TextView currentprice;
        @BindView(R.id.originalprice)
        TextView originalprice;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
