/*
 * Fills the icon and type fields of an AdapterCategoryImg holder with the matching views from the
 * cell layout. It fails if either id is missing or belongs to a view of another type. unbind
 * clears both fields and throws if called a second time.
 */
package com.zenvizo.teayitea.category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterCategoryImg$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCategoryImg.ViewHolder target;

  public AdapterCategoryImg$ViewHolder_ViewBinding(AdapterCategoryImg.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterCategoryImg.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.type = null;
  }
}
