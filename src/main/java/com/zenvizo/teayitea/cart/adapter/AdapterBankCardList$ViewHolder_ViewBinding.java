/*
 * Binds the card number and date text views of a card row into its ViewHolder and nulls them on
 * unbind; a second unbind throws.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterBankCardList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterBankCardList.ViewHolder target;

  @UiThread
  public AdapterBankCardList$ViewHolder_ViewBinding(AdapterBankCardList.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or is not a TextView, so a layout
    // mismatch fails when the row is created.
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterBankCardList.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumber = null;
    target.date = null;
  }
}
