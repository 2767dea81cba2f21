/*
 * Wires an AdapterPointExperses.ViewHolder to its row: the constructor finds the icon, title, date
 * and point views by id in the source view and stores them on the holder, and unbind sets them to
 * null. Every id is required, so construction throws if the layout lacks one of them or has a
 * different widget type there. A second unbind throws, because the target reference is cleared
 * first.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterPointExperses$ViewHolder_ViewBinding implements Unbinder {
  private AdapterPointExperses.ViewHolder target;

  public AdapterPointExperses$ViewHolder_ViewBinding(AdapterPointExperses.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterPointExperses.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.date = null;
    target.point = null;
  }
}
