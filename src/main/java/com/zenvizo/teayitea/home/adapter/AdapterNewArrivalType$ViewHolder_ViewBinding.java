/*
 * Binds the single text view of a new-arrival category row into its holder, and clears it again on
 * unbind. The lookup throws if the layout lacks a TextView with that id.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterNewArrivalType$ViewHolder_ViewBinding implements Unbinder {
  private AdapterNewArrivalType.ViewHolder target;

  @UiThread
  public AdapterNewArrivalType$ViewHolder_ViewBinding(AdapterNewArrivalType.ViewHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterNewArrivalType.ViewHolder target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
