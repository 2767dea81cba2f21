/*
 * Binds the icon ImageView of an AdapterLogin.ViewHolder from the row view and clears it on
 * unbind. A second unbind throws IllegalStateException because target is set to null the first
 * time.
 */
package com.zenvizo.teayitea.outsideadapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterLogin$ViewHolder_ViewBinding implements Unbinder {
  private AdapterLogin.ViewHolder target;

  public AdapterLogin$ViewHolder_ViewBinding(AdapterLogin.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterLogin.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
