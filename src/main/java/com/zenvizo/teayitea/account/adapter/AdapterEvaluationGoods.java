/*
 * Fills goods rows from BeanEvaluationGoods items, each with a local drawable icon and three text
 * fields, using the items_evaluationgoods layout and a holder with no extra setup.
 */
package com.zenvizo.teayitea.account.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data.account.BeanEvaluationGoods;
import com.zenvizo.teayitea.R;

import java.util.List;

public class AdapterEvaluationGoods extends BaseRecyclerViewAdapter {

    public AdapterEvaluationGoods(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public void refreshView(RecyclerView.ViewHolder viewholder, final int position) {
        ViewHolder holder = (ViewHolder) viewholder;
        // Elements must be BeanEvaluationGoods. The icon here is a resource id set directly, while
        // the other evaluation adapters load images from a file path or a URL.
        BeanEvaluationGoods goods = (BeanEvaluationGoods) getList().get(position);
        holder.icon.setImageResource(goods.getResource());
        holder.goodsName.setText(goods.getGoodsName());
        holder.goodsDescription.setText(goods.getGoodsDescription());
        holder.goodsAttr.setText(goods.getGoodsAttr());
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewtype) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every row uses this one layout and the same holder type.
        return R.layout.items_evaluationgoods;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.goodsDescription)
        TextView goodsDescription;
        @BindView(R.id.goodsAttr)
        TextView goodsAttr;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
