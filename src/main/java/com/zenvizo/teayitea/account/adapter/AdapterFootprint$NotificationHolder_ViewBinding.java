/*
 * Fills the icon, title and time fields of a footprint notification row holder from views found by
 * id in the row, and nulls them again on unbind.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterFootprint$NotificationHolder_ViewBinding implements Unbinder {
  private AdapterFootprint.NotificationHolder target;

  public AdapterFootprint$NotificationHolder_ViewBinding(AdapterFootprint.NotificationHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterFootprint.NotificationHolder target = this.target;
    // A second call finds target already null and throws, because the first call cleared it before
    // nulling the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.time = null;
  }
}
