/*
 * Binds the name, phone and address text views of one self-fetching address row into an
 * AdapterSelfFetchingAddress.ViewHolder, and clears them again. Each lookup needs the id to exist
 * and to be a TextView. unbind may run once; a second call throws.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterSelfFetchingAddress$ViewHolder_ViewBinding implements Unbinder {
  private AdapterSelfFetchingAddress.ViewHolder target;

  @UiThread
  public AdapterSelfFetchingAddress$ViewHolder_ViewBinding(AdapterSelfFetchingAddress.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSelfFetchingAddress.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind detectable.
    this.target = null;

    target.name = null;
    target.tel = null;
    target.address = null;
  }
}
