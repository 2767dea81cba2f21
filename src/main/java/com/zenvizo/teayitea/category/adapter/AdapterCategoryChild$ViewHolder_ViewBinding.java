/*
 * Fills the four view fields of an AdapterCategoryChild row holder from the row layout, and nulls
 * them on unbind so the holder no longer refers to the views. Each lookup is required, so a
 * missing id or a view of another type makes the constructor fail instead of leaving a null field.
 */
package com.zenvizo.teayitea.category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterCategoryChild$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCategoryChild.ViewHolder target;

  public AdapterCategoryChild$ViewHolder_ViewBinding(AdapterCategoryChild.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.iconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'iconArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterCategoryChild.ViewHolder target = this.target;
    // target is nulled right after this check, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.type = null;
    target.recycleview = null;
    target.iconArrow = null;
  }
}
