/*
 * Binds the single text view of a country-or-region row into its ViewHolder and releases it in
 * unbind. The constructor throws if the row has no TextView with that id, and a second unbind
 * throws IllegalStateException.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterDialogCountryOrRegion$ViewHolder_ViewBinding implements Unbinder {
	private AdapterDialogCountryOrRegion.ViewHolder target;

	public AdapterDialogCountryOrRegion$ViewHolder_ViewBinding(AdapterDialogCountryOrRegion.ViewHolder target, View source) {
		this.target = target;

		target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
	}

	@Override
	public void unbind() {
		AdapterDialogCountryOrRegion.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.text = null;
	}
}
