/*
 * Binds an AdapterViewTransport.ViewHolder to a transport row. The constructor finds the time and
 * deliveryInfo TextViews, the icon ImageView, and the lineTop and lineBottom views by id. unbind
 * nulls all five fields once and throws on a second call.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterViewTransport$ViewHolder_ViewBinding implements Unbinder {
  private AdapterViewTransport.ViewHolder target;

  public AdapterViewTransport$ViewHolder_ViewBinding(AdapterViewTransport.ViewHolder target,
      View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The two lines are fetched as plain View with findRequiredView, which checks only that the id
    // exists, not its class.
    target.lineTop = Utils.findRequiredView(source, R.id.lineTop, "field 'lineTop'");
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.deliveryInfo = Utils.findRequiredViewAsType(source, R.id.deliveryInfo, "field 'deliveryInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterViewTransport.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.lineTop = null;
    target.lineBottom = null;
    target.icon = null;
    target.deliveryInfo = null;
  }
}
