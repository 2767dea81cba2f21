/*
 * Looks up the six child views of a review row by id and stores them in the holder's fields, then
 * clears those fields again on unbind.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.willy.ratingbar.ScaleRatingBar;

public class AdapterGoodsReviews$ViewHolder_ViewBinding implements Unbinder {
  private AdapterGoodsReviews.ViewHolder target;

  public AdapterGoodsReviews$ViewHolder_ViewBinding(AdapterGoodsReviews.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view found has a
    // different class. The quoted field name identifies the failing field in that error.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", ScaleRatingBar.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdapterGoodsReviews.ViewHolder target = this.target;
    // The target is nulled before its fields, so unbind works exactly once and a second call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.avatar = null;
    target.name = null;
    target.comment = null;
    target.ratingBar = null;
    target.recycleview = null;
  }
}
