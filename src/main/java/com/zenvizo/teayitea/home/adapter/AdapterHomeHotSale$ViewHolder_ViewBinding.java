/*
 * Connects an AdapterHomeHotSale.ViewHolder to its title, icon, current price and original price
 * views. The constructor finds each view by id in the item view and stores it in the holder, and
 * unbind clears all four fields.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterHomeHotSale$ViewHolder_ViewBinding implements Unbinder {
    private AdapterHomeHotSale.ViewHolder target;

    public AdapterHomeHotSale$ViewHolder_ViewBinding(AdapterHomeHotSale.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.currentprice = Utils.findRequiredViewAsType(source, R.id.currentprice, "field 'currentprice'", TextView.class);
        target.originalprice = Utils.findRequiredViewAsType(source, R.id.originalprice, "field 'originalprice'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterHomeHotSale.ViewHolder target = this.target;
        // Clearing target first makes a repeated unbind throw rather than silently run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.icon = null;
        target.currentprice = null;
        target.originalprice = null;
    }
}
