/*
 * Renders search results as product rows: a network image, the name, the formatted price and an
 * original-price field. Taps are forwarded by position to the clickEvent field, which this class
 * does not declare. Each list element is a product DataBean from BeanResponseCategoryProduct2. The
 * row reuses the items_homehotsale layout, so its holder binds the same four view ids as the
 * hot-sale rows.
 */
package com.zenvizo.teayitea.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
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

/**
 * 搜索结果
 */
public class AdapterSearch extends BaseRecyclerViewAdapter {

    public AdapterSearch(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Elements of any other type make this cast throw ClassCastException.
        BeanResponseCategoryProduct2.DataBeanX.DataBean bean = (BeanResponseCategoryProduct2.DataBeanX.DataBean) getList().get(position);


        // Loading is handed to ImgLoadHelp with the image address taken from the bean.
        ImgLoadHelp.getInstance().loadNetImg(getContext(), viewHolder.icon, bean.getImage());

        viewHolder.title.setText(bean.getName());

        // PriceFormatUtil.getPrice turns the raw price into display text before the dollarmark
        // prefix is added.
        viewHolder.currentprice.setText(getContext().getResources().getString(R.string.dollarmark) + PriceFormatUtil.getPrice(bean.getPrice()));

        String originaPrice = "";
        if (TextUtils.isEmpty(originaPrice)) {
            viewHolder.originalprice.setVisibility(View.GONE);
        }else {
            viewHolder.originalprice.setVisibility(View.VISIBLE);
        }
        viewHolder.originalprice.setText(getContext().getResources().getString(R.string.dollarmark));
        // setFlags overwrites the paint's flags, leaving only strike-through and anti-aliasing
        // set.
        viewHolder.originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered clickEvent the tap does nothing. Otherwise the tapped view
                // and the position of this bind are passed on.
                if(clickEvent != null){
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


}
