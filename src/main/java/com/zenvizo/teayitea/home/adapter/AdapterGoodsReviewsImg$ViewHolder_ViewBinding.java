/*
 * Binds the single image view of a review-image cell into the holder and clears it on unbind. A
 * second unbind throws.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterGoodsReviewsImg$ViewHolder_ViewBinding implements Unbinder {
  private AdapterGoodsReviewsImg.ViewHolder target;

  public AdapterGoodsReviewsImg$ViewHolder_ViewBinding(AdapterGoodsReviewsImg.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the cell layout has no ImageView with this id.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterGoodsReviewsImg.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
