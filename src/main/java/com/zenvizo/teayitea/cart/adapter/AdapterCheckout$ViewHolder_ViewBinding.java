/*
 * Connects an AdapterCheckout.ViewHolder to the views of one checkout row. The constructor looks
 * up seven child views by id and stores them in the holder's fields. unbind later nulls those
 * fields so the holder stops referring to the views. The binding keeps the holder it filled, and
 * unbind may be called only once.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterCheckout$ViewHolder_ViewBinding implements Unbinder {
	private AdapterCheckout.ViewHolder target;

	/**
	 * Each lookup throws, naming the field, if source has no view with that id or the view is not
	 * of the requested type, so the row layout must contain all seven ids.
	 */
	public AdapterCheckout$ViewHolder_ViewBinding(AdapterCheckout.ViewHolder target, View source) {
		this.target = target;

		target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
		target.goodsname = Utils.findRequiredViewAsType(source, R.id.goodsname, "field 'goodsname'", TextView.class);
		target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
		target.attr = Utils.findRequiredViewAsType(source, R.id.attr, "field 'attr'", TextView.class);
		target.currentprice = Utils.findRequiredViewAsType(source, R.id.currentprice, "field 'currentprice'", TextView.class);
		target.originalprice = Utils.findRequiredViewAsType(source, R.id.originalprice, "field 'originalprice'", TextView.class);
		target.goodsnum = Utils.findRequiredViewAsType(source, R.id.goodsnum, "field 'goodsnum'", TextView.class);
	}

	@Override
	public void unbind() {
		AdapterCheckout.ViewHolder target = this.target;
		// The stored target is cleared before the fields, so a second call is caught here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.icon = null;
		target.goodsname = null;
		target.description = null;
		target.attr = null;
		target.currentprice = null;
		target.originalprice = null;
		target.goodsnum = null;
	}
}
