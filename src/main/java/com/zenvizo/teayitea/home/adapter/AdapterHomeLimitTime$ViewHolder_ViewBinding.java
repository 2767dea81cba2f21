/*
 * Connects an AdapterHomeLimitTime.ViewHolder to its icon, title, current price and original price
 * views. The constructor looks up each view by id in the item view, and unbind releases all four
 * references.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterHomeLimitTime$ViewHolder_ViewBinding implements Unbinder {
    private AdapterHomeLimitTime.ViewHolder target;

    public AdapterHomeLimitTime$ViewHolder_ViewBinding(AdapterHomeLimitTime.ViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.currentprice = Utils.findRequiredViewAsType(source, R.id.currentprice, "field 'currentprice'", TextView.class);
        target.originalprice = Utils.findRequiredViewAsType(source, R.id.originalprice, "field 'originalprice'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterHomeLimitTime.ViewHolder target = this.target;
        // The null check makes a second unbind fail loudly instead of clearing an already cleared
        // holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.currentprice = null;
        target.originalprice = null;
    }
}
