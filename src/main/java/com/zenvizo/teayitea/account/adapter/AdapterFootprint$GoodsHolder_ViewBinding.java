/*
 * Fills the view fields of a footprint goods row holder by finding each view by id inside the
 * row's root view and checking its type, then clears those fields on unbind. The constructor must
 * run before unbind, and unbind works only once.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterFootprint$GoodsHolder_ViewBinding implements Unbinder {
  private AdapterFootprint.GoodsHolder target;

  public AdapterFootprint$GoodsHolder_ViewBinding(AdapterFootprint.GoodsHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from the layout
    // or the view is of another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.currentPrice, "field 'currentPrice'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterFootprint.GoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.goodsName = null;
    target.description = null;
    target.currentPrice = null;
    target.originalPrice = null;
  }
}
