/*
 * Shows product rows built from BeanHomeList2 items, each with an image, name and current price,
 * using the layout of the home hot sale list. Tapping a row opens GoodsDetailActivity with the
 * product id passed as a string extra named "id". Unlike the other cart adapters, it does not
 * route the row tap through the inherited clickEvent.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.home.BeanHomeList2;
import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.home.GoodsDetailActivity;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.IntentHelp;
import com.zenvizo.utils.PriceFormatUtil;

import java.util.List;

public class AdapterCartGuessLike extends BaseRecyclerViewAdapter {

    public AdapterCartGuessLike(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder holder, final int position) {
        // The click listener below captures this bean, so a tap opens the product this row was
        // last bound to.
        final BeanHomeList2 hotSaleList = (BeanHomeList2) getList().get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        //商品图片
        ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(), viewHolder.icon, hotSaleList.getImage());
        //商品描述
        viewHolder.title.setText(hotSaleList.getName());
        //价格
        viewHolder.currentprice.setText(getContext().getResources().getString(R.string.dollarmark) + PriceFormatUtil.getPrice(hotSaleList.getPrice()));
        // Hidden on every bind, so only the current price shows.
        viewHolder.originalprice.setVisibility(View.GONE);

        //点击进入详情
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelp.IntentBuild builder = IntentHelp.getInstance().getIntentBuild();
                // Prefixing "" turns the id into a String, so the detail page has to read the
                // extra as a String; id 15 is sent as "15".
                builder.getIntent().putExtra("id",""+hotSaleList.getId());
                builder.toOtherPage(getContext(), GoodsDetailActivity.class);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // This layout is shared with the home hot sale rows, so it must contain every id bound
        // here.
        return R.layout.items_homehotsale;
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
