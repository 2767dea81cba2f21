/*
 * Shows coupons in a dialog as rows built from BeanResponseCouponList2.DataBeanX.DataBean items.
 * Each row has the formatted sale price, the name, a reformatted end date and a check icon for the
 * selected flag. A tap on the icon or anywhere on the row flips the tapped coupon, clears every
 * other one and redraws the list, so at most one coupon is selected at a time. The choice is held
 * only in the items' selected flags.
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
import com.zenvizo.data2.cart.BeanResponseCouponList2;
import com.zenvizo.teayitea.R;
import com.zenvizo.utils.PriceFormatUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdapterDialogCoupon extends BaseRecyclerViewAdapter {

	public AdapterDialogCoupon(List<?> list, Context context) {
		super(list, context);
	}

	/**
	 * Converts a timestamp in yyyy-MM-dd HH:mm:ss form to the pattern "dd MM,yyyy", so the time of
	 * day is dropped. If parsing fails, the stack trace is printed and an empty string is
	 * returned, and the row then shows the vaildFor text with nothing after it.
	 */
	private String getDateTime(String mStartDateTime){
		String dateTime="";
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date date = simpleDateFormat.parse(mStartDateTime);
			SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd MM,yyyy");
			dateTime = simpleDateFormat1.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return  dateTime;
	}

	@Override
	public void refreshView(RecyclerView.ViewHolder holder, final int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		BeanResponseCouponList2.DataBeanX.DataBean couponListBean = (BeanResponseCouponList2.DataBeanX.DataBean) getList().get(position);
		viewHolder.price.setText(PriceFormatUtil.getPrice(couponListBean.getSale_price()));
		viewHolder.text1.setText(couponListBean.getName());
		viewHolder.text3.setText(getContext().getString(R.string.vaildFor)+getDateTime(couponListBean.getEnd_time()));

		if (couponListBean.isSelected()) {
			viewHolder.selecticon.setImageResource(R.mipmap.cart_icon_selected);
		} else {
			viewHolder.selecticon.setImageResource(R.mipmap.cart_icon_unselected);
		}

		// Toggling instead of setting true lets a second tap on the selected coupon deselect it,
		// which leaves none selected.
		viewHolder.selecticon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				List<?> couponLists = getList();
				for (int i = 0; i < getList().size(); i++) {
					if (i == position) {
						((BeanResponseCouponList2.DataBeanX.DataBean) couponLists.get(i)).setSelected(
								!((BeanResponseCouponList2.DataBeanX.DataBean) couponLists.get(i)).isSelected());
					} else {
						((BeanResponseCouponList2.DataBeanX.DataBean) couponLists.get(i)).setSelected(false);
					}
				}

				notifyDataSetChanged();

			}
		});
		// Works the same way as the icon listener. The current state is read through
		// couponListBean, which is the item that was at this position when the row was bound.
		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for (int i = 0; i < getList().size(); i++) {
					if (i == position) {
						((BeanResponseCouponList2.DataBeanX.DataBean) getList().get(i)).setSelected(!couponListBean.isSelected());
					} else {
						((BeanResponseCouponList2.DataBeanX.DataBean) getList().get(i)).setSelected(false);
					}
				}
				notifyDataSetChanged();

			}
		});
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
		return new ViewHolder(view);
	}

	@Override
	public int getLayoutId(int position) {
		return R.layout.items_dialog_coupon;
	}

	static class ViewHolder extends BaseRecyclerViewHolder {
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
