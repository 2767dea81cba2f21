/*
 * Binds the single text view of an AdapterCategoryTag cell by id, failing if the view is missing
 * or is not a TextView. unbind nulls the field and rejects a repeated call.
 */
package com.zenvizo.teayitea.category.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterCategoryTag$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCategoryTag.ViewHolder target;

  public AdapterCategoryTag$ViewHolder_ViewBinding(AdapterCategoryTag.ViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterCategoryTag.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
