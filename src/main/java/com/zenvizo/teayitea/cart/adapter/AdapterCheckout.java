/*
 * Shows the line items of a checkout as list rows, each drawn from a
 * BeanResponseCheckout2.DataBean in the base adapter's list. getLayoutId gives items_checkout for
 * every position. getViewHolder wraps each row view in a ViewHolder whose fields come from the
 * matching binding class. refreshView then puts the item's image, name, description, option, price
 * and quantity into that holder. Prices are prefixed with the dollarmark string and formatted by
 * PriceFormatUtil.
 */
package com.zenvizo.teayitea.cart.adapter;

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
import com.zenvizo.data.cart.BeanResponseCheckoutDetail;
import com.zenvizo.data2.home.BeanResponseCheckout2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.ImgLoadHelp;
import com.zenvizo.utils.PriceFormatUtil;

import java.util.List;

public class AdapterCheckout extends BaseRecyclerViewAdapter {

	public AdapterCheckout(List<?> list, Context context) {
		super(list, context);
	}

	@Override
	public void refreshView(RecyclerView.ViewHolder holder, int position) {
		// The cast requires every list element to be a BeanResponseCheckout2.DataBean; any other
		// element type throws ClassCastException here.
		BeanResponseCheckout2.DataBean data = (BeanResponseCheckout2.DataBean) getList().get(position);

		ViewHolder viewHolder = (ViewHolder) holder;

		ImgLoadHelp.getInstance().loadNetImg(getContext().getApplicationContext(), viewHolder.icon, data.getCover_image());

		viewHolder.goodsname.setText(data.getName());
		viewHolder.description.setText(data.getShort_description());

		viewHolder.attr.setText(data.getOption());
		viewHolder.currentprice.setText(getContext().getResources().getString(R.string.dollarmark) + PriceFormatUtil.getPrice(data.getPrice()));

		String m_price="0";
		// A blank or non-positive value hides the original-price view and leaves only the currency
		// mark in it, while a positive one shows the mark plus the formatted price. With m_price
		// set to "0", parseDouble gives 0.0 and the hiding branch runs.
		if (TextUtils.isEmpty(m_price) || Double.parseDouble(m_price) <= 0) {
			viewHolder.originalprice.setText(getContext().getResources().getString(R.string.dollarmark));
			viewHolder.originalprice.setVisibility(View.GONE);
		} else {
			viewHolder.originalprice.setText(getContext().getResources().getString(R.string.dollarmark)+PriceFormatUtil.getPrice(m_price));
			viewHolder.originalprice.setVisibility(View.VISIBLE);
		}

		// The quantity gets an x prefix, so a num of 3 displays as x3.
		viewHolder.goodsnum.setText("x"+data.getNum());

		// setFlags replaces the paint's flags with exactly strike-through plus anti-aliasing, so
		// the original price is drawn crossed out whenever it is visible.
		viewHolder.originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
	}

	/**
	 * Builds a spec summary from a product's SKU. Each spec group adds its name, a colon, its
	 * option names joined by commas, and a space. Groups Size with options M and L, and Sugar with
	 * Half, give "Size:M,L Sugar:Half " with a trailing space.
	 */
	private String getAttr(BeanResponseCheckoutDetail.DataBean.ProductinfoBean productInfo){
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < productInfo.getSku().getSkuspec().size(); i++) {
			buffer.append(productInfo.getSku().getSkuspec().get(i).getName());
			buffer.append(":");
			for (int j = 0; j < productInfo.getSku().getSkuspec().get(i).getSku_spec().size(); j++) {
				buffer.append(productInfo.getSku().getSkuspec().get(i).getSku_spec().get(j).getName());

				// The comma goes only between options, never after the last one in a group.
				if(j+1 < productInfo.getSku().getSkuspec().get(i).getSku_spec().size()){
					buffer.append(",");
				}
			}
			buffer.append(" ");
		}
		return buffer.toString();
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
		return new ViewHolder(view);
	}

	@Override
	public int getLayoutId(int position) {
		// Every position uses the same row layout, so the adapter has a single view type.
		return R.layout.items_checkout;
	}

	static class ViewHolder extends BaseRecyclerViewHolder {
		@BindView(R.id.icon)
		ImageView icon;
		@BindView(R.id.goodsname)
		TextView goodsname;
		@BindView(R.id.description)
		TextView description;
		@BindView(R.id.attr)
		TextView attr;
		@BindView(R.id.currentprice)
		TextView currentprice;
		@BindView(R.id.originalprice)
		TextView originalprice;
		@BindView(R.id.goodsnum)
		TextView goodsnum;

		public ViewHolder(View view) {
			super(view);
		}
	}

}
