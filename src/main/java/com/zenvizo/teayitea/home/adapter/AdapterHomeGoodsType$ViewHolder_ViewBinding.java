/*
 * Connects an AdapterHomeGoodsType.ViewHolder to its icon and text views. The constructor finds
 * both by id in the item view, and unbind nulls them again.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterHomeGoodsType$ViewHolder_ViewBinding implements Unbinder {
    private AdapterHomeGoodsType.ViewHolder target;

    public AdapterHomeGoodsType$ViewHolder_ViewBinding(AdapterHomeGoodsType.ViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterHomeGoodsType.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding may be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.text = null;
    }
}
