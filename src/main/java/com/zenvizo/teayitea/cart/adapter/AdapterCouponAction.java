/*
 * Lists the coupons offered for an order as rows built from BeanResponseCouponAction2.DataBean
 * items. Each row shows a discount value, a check icon that mirrors the item's selected flag, the
 * name and the validity end time. A tap does not change selection here. It only passes the view
 * and the position to the base adapter's clickEvent, so any change to the selected flags must be
 * made by that listener's code.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvizo.basefile.BaseRecyclerViewAdapter;
import com.zenvizo.basefile.BaseRecyclerViewHolder;
import com.zenvizo.data2.cart.BeanResponseCouponAction2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.PriceFormatUtil;

import java.util.List;

public class AdapterCouponAction extends BaseRecyclerViewAdapter {

	public AdapterCouponAction(List<?> list, Context context) {
		super(list, context);
	}

	@Override
	public void refreshView(RecyclerView.ViewHolder holder, final int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		BeanResponseCouponAction2.DataBean data = (BeanResponseCouponAction2.DataBean) getList().get(position);

		// Type 2 shows the discount value followed by the discountText string and hides the money
		// tag. Every other type, including 1, shows the money tag and the formatted sale price.
		if(data.getCoupon_type()==2){
			//1按金额，2按比例
			viewHolder.moneyTag.setVisibility(View.GONE);
			viewHolder.price.setText(data.getDiscount()+getContext().getString(R.string.discountText));
		}else {
			viewHolder.moneyTag.setVisibility(View.VISIBLE);
			// Appending an empty string turns the sale price into the String that
			// PriceFormatUtil.getPrice receives.
			viewHolder.price.setText(PriceFormatUtil.getPrice(data.getSale_price()+""));
		}

		if (data.isSelected()) {
			viewHolder.selecticon.setImageResource(R.mipmap.cart_icon_selected);
		} else {
			viewHolder.selecticon.setImageResource(R.mipmap.cart_icon_unselected);
		}
		viewHolder.text1.setText(data.getName());
		viewHolder.text3.setText(getContext().getString(R.string.vaildFor)+data.getEnd_time());

		// The listener captures the position this row was bound with and hands it to clickEvent;
		// taps are dropped while clickEvent is null.
		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickEvent != null) {
					clickEvent.onItemClickEvent(v, position);
				}
			}
		});
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
		return new ViewHolder(view);
	}

	@Override
	public int getLayoutId(int position) {
		return R.layout.items_coupon_action;
	}

	static class ViewHolder extends BaseRecyclerViewHolder {
		@BindView(R.id.moneyTag)
		TextView moneyTag;
		@BindView(R.id.selecticon)
		ImageView selecticon;
		@BindView(R.id.price)
		TextView price;
		@BindView(R.id.text1)
		TextView text1;
		@BindView(R.id.text2)
		TextView text2;
		@BindView(R.id.text3)
		TextView text3;

		public ViewHolder(View view) {
			super(view);
		}
	}

}
