/*
 * Looks up the icon image and text views of an AdapterCategoryGrid cell by id and stores them in
 * its holder. It fails at once if either view is missing or of the wrong type. unbind nulls both
 * fields and may be called only once.
 */
package com.zenvizo.teayitea.category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterCategoryGrid$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCategoryGrid.ViewHolder target;

  public AdapterCategoryGrid$ViewHolder_ViewBinding(AdapterCategoryGrid.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterCategoryGrid.ViewHolder target = this.target;
    // A second unbind reaches this throw because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
  }
}
