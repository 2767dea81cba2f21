/*
 * Binds the views of one product review row to an AdapterEvaluated.ViewHolder and nulls them in
 * unbind. These are the product image, name, description, attributes, rating bar, comment box,
 * word count and image upload list. The ViewHolder uses recycleviewIocnUpload in its own
 * constructor, so that field must already be set by then. A missing id or a view of another type
 * throws while the holder is being built.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.willy.ratingbar.ScaleRatingBar;

public class AdapterEvaluated$ViewHolder_ViewBinding implements Unbinder {
  private AdapterEvaluated.ViewHolder target;

  public AdapterEvaluated$ViewHolder_ViewBinding(AdapterEvaluated.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.goodsDescription = Utils.findRequiredViewAsType(source, R.id.goodsDescription, "field 'goodsDescription'", TextView.class);
    target.goodsAttr = Utils.findRequiredViewAsType(source, R.id.goodsAttr, "field 'goodsAttr'", TextView.class);
    // ScaleRatingBar comes from the com.willy.ratingbar library, and the lookup throws if the
    // layout holds a view of another type under this id.
    target.ratingBarProduct = Utils.findRequiredViewAsType(source, R.id.ratingBarProduct, "field 'ratingBarProduct'", ScaleRatingBar.class);
    target.evalutaionEdit = Utils.findRequiredViewAsType(source, R.id.evalutaionEdit, "field 'evalutaionEdit'", EditText.class);
    target.wordPercent = Utils.findRequiredViewAsType(source, R.id.wordPercent, "field 'wordPercent'", TextView.class);
    target.recycleviewIocnUpload = Utils.findRequiredViewAsType(source, R.id.recycleviewIocnUpload, "field 'recycleviewIocnUpload'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second call throw IllegalStateException instead of clearing
    // again.
    AdapterEvaluated.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.goodsName = null;
    target.goodsDescription = null;
    target.goodsAttr = null;
    target.ratingBarProduct = null;
    target.evalutaionEdit = null;
    target.wordPercent = null;
    target.recycleviewIocnUpload = null;
  }
}
