/*
 * Binds the single TextView of an AdapterRefundResaon.ViewHolder by id from the row view, throwing
 * if the id is missing or is not a TextView. unbind clears that reference once and throws if
 * called again.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterRefundResaon$ViewHolder_ViewBinding implements Unbinder {
  private AdapterRefundResaon.ViewHolder target;

  public AdapterRefundResaon$ViewHolder_ViewBinding(AdapterRefundResaon.ViewHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterRefundResaon.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
