/*
 * Attaches the icon and label of a share-option row to the holder, and releases them on unbind.
 * Each lookup is required, so a layout without these ids, or with other view types, fails at
 * construction.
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

public class AdapterShare$ViewHolder_ViewBinding implements Unbinder {
  private AdapterShare.ViewHolder target;

  @UiThread
  public AdapterShare$ViewHolder_ViewBinding(AdapterShare.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterShare.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws because the target has already been set to null.
    this.target = null;

    target.icon = null;
    target.text = null;
  }
}
