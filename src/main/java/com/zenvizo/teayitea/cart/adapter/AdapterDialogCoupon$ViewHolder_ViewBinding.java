/*
 * Attaches the five views of a coupon-dialog row to an AdapterDialogCoupon.ViewHolder by id. The
 * constructor throws if any id is missing or has the wrong view type. unbind nulls those fields
 * and the stored target, so calling it again throws IllegalStateException.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterDialogCoupon$ViewHolder_ViewBinding implements Unbinder {
	private AdapterDialogCoupon.ViewHolder target;

	public AdapterDialogCoupon$ViewHolder_ViewBinding(AdapterDialogCoupon.ViewHolder target, View source) {
		// The target is kept only so that unbind can later clear the fields of the same holder.
		this.target = target;

		target.selecticon = Utils.findRequiredViewAsType(source, R.id.selecticon, "field 'selecticon'", ImageView.class);
		target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
		target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
		target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
		target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
	}

	@Override
	public void unbind() {
		AdapterDialogCoupon.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.selecticon = null;
		target.price = null;
		target.text1 = null;
		target.text2 = null;
		target.text3 = null;
	}
}
