/*
 * Binds the letter, divider, name and price views of a shipping-company row to its holder's
 * fields, and clears them on unbind.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterLogisticsCompany$ViewHolder_ViewBinding implements Unbinder {
  private AdapterLogisticsCompany.ViewHolder target;

  public AdapterLogisticsCompany$ViewHolder_ViewBinding(AdapterLogisticsCompany.ViewHolder target,
      View source) {
    this.target = target;

    target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", TextView.class);
    // line is looked up without a type check, since the holder keeps it as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterLogisticsCompany.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.word = null;
    target.line = null;
    target.text = null;
    target.price = null;
  }
}
