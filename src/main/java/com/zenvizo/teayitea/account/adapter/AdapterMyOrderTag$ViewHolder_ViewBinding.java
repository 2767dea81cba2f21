/*
 * Attaches the single text view of an AdapterMyOrderTag.ViewHolder by looking up the required text
 * id in the row view, and clears it again on unbind. A second unbind throws, because the target is
 * dropped on the first call.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterMyOrderTag$ViewHolder_ViewBinding implements Unbinder {
  private AdapterMyOrderTag.ViewHolder target;

  public AdapterMyOrderTag$ViewHolder_ViewBinding(AdapterMyOrderTag.ViewHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterMyOrderTag.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
