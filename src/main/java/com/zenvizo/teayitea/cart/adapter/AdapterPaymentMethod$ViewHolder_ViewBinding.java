/*
 * Connects an AdapterPaymentMethod.ViewHolder to the icon, label and container views of one item
 * layout, and releases them again. Each view is found by id and must have the declared type.
 * unbind nulls the three fields and fails if called a second time.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterPaymentMethod$ViewHolder_ViewBinding implements Unbinder {
  private AdapterPaymentMethod.ViewHolder target;

  @UiThread
  public AdapterPaymentMethod$ViewHolder_ViewBinding(AdapterPaymentMethod.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // paymentMethodLay is the view whose background AdapterPaymentMethod swaps to show which
    // method is selected.
    target.paymentMethodLay = Utils.findRequiredViewAsType(source, R.id.paymentMethodLay, "field 'paymentMethodLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPaymentMethod.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
    target.paymentMethodLay = null;
  }
}
