/*
 * Links the title, icon, current-price and original-price views of a store goods row to the
 * holder. The constructor needs a view inflated from a layout that holds all four ids. unbind then
 * clears them and the target, after which this binding cannot be used again.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterStoreGoods$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStoreGoods.ViewHolder target;

  @UiThread
  public AdapterStoreGoods$ViewHolder_ViewBinding(AdapterStoreGoods.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.currentprice = Utils.findRequiredViewAsType(source, R.id.currentprice, "field 'currentprice'", TextView.class);
    target.originalprice = Utils.findRequiredViewAsType(source, R.id.originalprice, "field 'originalprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterStoreGoods.ViewHolder target = this.target;
    // Guards against a second unbind by checking the nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
    target.currentprice = null;
    target.originalprice = null;
  }
}
