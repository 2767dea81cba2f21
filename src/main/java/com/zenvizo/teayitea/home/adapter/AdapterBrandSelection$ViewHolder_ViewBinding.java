/*
 * Finds the icon, name and attr views of one brand-selection row inside its item view and stores
 * them on the ViewHolder. unbind nulls them again. Each lookup fails if the id is missing or the
 * view has another type.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterBrandSelection$ViewHolder_ViewBinding implements Unbinder {
  private AdapterBrandSelection.ViewHolder target;

  public AdapterBrandSelection$ViewHolder_ViewBinding(AdapterBrandSelection.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.attr, "field 'attr'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterBrandSelection.ViewHolder target = this.target;
    // The first unbind clears target, so a repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.attr = null;
  }
}
