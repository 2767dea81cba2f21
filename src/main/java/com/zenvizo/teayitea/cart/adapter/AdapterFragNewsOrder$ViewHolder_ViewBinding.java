/*
 * Wires an AdapterFragNewsOrder.ViewHolder to the views of one item layout and later releases
 * them. The constructor looks up each required view by id inside the source view and stores it in
 * the matching holder field. unbind clears those fields and works just once, because the first
 * call nulls the stored target.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterFragNewsOrder$ViewHolder_ViewBinding implements Unbinder {
  private AdapterFragNewsOrder.ViewHolder target;

  @UiThread
  public AdapterFragNewsOrder$ViewHolder_ViewBinding(AdapterFragNewsOrder.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup raises an error instead of returning null when the id is absent or the
    // view has another type; the quoted string names the field in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.goodsname = Utils.findRequiredViewAsType(source, R.id.goodsname, "field 'goodsname'", TextView.class);
    target.goodsdescription = Utils.findRequiredViewAsType(source, R.id.goodsdescription, "field 'goodsdescription'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterFragNewsOrder.ViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.goodsname = null;
    target.goodsdescription = null;
    target.time = null;
  }
}
