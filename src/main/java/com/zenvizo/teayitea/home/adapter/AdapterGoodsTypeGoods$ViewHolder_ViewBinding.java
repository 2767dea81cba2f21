/*
 * Binds the title, image and two price text views of a product card into the holder, and clears
 * all four on unbind.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterGoodsTypeGoods$ViewHolder_ViewBinding implements Unbinder {
  private AdapterGoodsTypeGoods.ViewHolder target;

  public AdapterGoodsTypeGoods$ViewHolder_ViewBinding(AdapterGoodsTypeGoods.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type. The quoted name identifies
    // which field failed.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.currentprice = Utils.findRequiredViewAsType(source, R.id.currentprice, "field 'currentprice'", TextView.class);
    target.originalprice = Utils.findRequiredViewAsType(source, R.id.originalprice, "field 'originalprice'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterGoodsTypeGoods.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call throws "Bindings already cleared."
    this.target = null;

    target.title = null;
    target.icon = null;
    target.currentprice = null;
    target.originalprice = null;
  }
}
