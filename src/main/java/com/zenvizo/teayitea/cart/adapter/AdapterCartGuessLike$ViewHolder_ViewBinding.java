/*
 * Assigns the image, title and two price views of a product row to its ViewHolder from the row
 * view, and nulls them on unbind; a second unbind throws.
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

public class AdapterCartGuessLike$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCartGuessLike.ViewHolder target;

  @UiThread
  public AdapterCartGuessLike$ViewHolder_ViewBinding(AdapterCartGuessLike.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so a mismatch fails
    // when the holder is created instead of leaving a null field.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.currentprice = Utils.findRequiredViewAsType(source, R.id.currentprice, "field 'currentprice'", TextView.class);
    target.originalprice = Utils.findRequiredViewAsType(source, R.id.originalprice, "field 'originalprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCartGuessLike.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call stops at the check above.
    this.target = null;

    target.icon = null;
    target.title = null;
    target.currentprice = null;
    target.originalprice = null;
  }
}
