/*
 * Finds the icon, title, time and description views of a notification row by id and stores them in
 * an AdapterFragNewsNotification.ViewHolder, then nulls them in unbind. The constructor throws if
 * any of these ids is missing or has the wrong type. unbind may run only once, because it clears
 * its target before releasing the fields.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterFragNewsNotification$ViewHolder_ViewBinding implements Unbinder {
	private AdapterFragNewsNotification.ViewHolder target;

	public AdapterFragNewsNotification$ViewHolder_ViewBinding(AdapterFragNewsNotification.ViewHolder target, View source) {
		this.target = target;

		target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
		target.newstype = Utils.findRequiredViewAsType(source, R.id.newstype, "field 'newstype'", TextView.class);
		target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
		target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
	}

	@Override
	public void unbind() {
		AdapterFragNewsNotification.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.icon = null;
		target.newstype = null;
		target.time = null;
		target.description = null;
	}
}
