/*
 * Wires the four views of a new-arrival goods row into the holder's fields, and clears them again.
 * The constructor looks up each id under source and stores the typed view on the target. unbind
 * nulls the same fields and drops the target, so it can run only once per binding.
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

public class AdapterNewArrivalGoods$ViewHolder_ViewBinding implements Unbinder {
  private AdapterNewArrivalGoods.ViewHolder target;

  @UiThread
  public AdapterNewArrivalGoods$ViewHolder_ViewBinding(AdapterNewArrivalGoods.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.currentprice = Utils.findRequiredViewAsType(source, R.id.currentprice, "field 'currentprice'", TextView.class);
    target.originalprice = Utils.findRequiredViewAsType(source, R.id.originalprice, "field 'originalprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterNewArrivalGoods.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
    target.currentprice = null;
    target.originalprice = null;
  }
}
