/*
 * Connects the title, icon and two price views of a search-result row to the holder's fields. The
 * constructor throws if any id is missing or names another view type. unbind reverses this,
 * nulling every field and the stored target.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterSearch$ViewHolder_ViewBinding implements Unbinder {
  private AdapterSearch.ViewHolder target;

  @UiThread
  public AdapterSearch$ViewHolder_ViewBinding(AdapterSearch.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.currentprice = Utils.findRequiredViewAsType(source, R.id.currentprice, "field 'currentprice'", TextView.class);
    target.originalprice = Utils.findRequiredViewAsType(source, R.id.originalprice, "field 'originalprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSearch.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes any later unbind fail with "Bindings already
    // cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
    target.currentprice = null;
    target.originalprice = null;
  }
}
