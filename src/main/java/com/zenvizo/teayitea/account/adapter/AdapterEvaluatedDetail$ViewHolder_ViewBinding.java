/*
 * Binds the views of one evaluated-product row to the fields of its
 * AdapterEvaluatedDetail.ViewHolder, and clears them again. The constructor looks up each view by
 * its id under the given source view and casts it to the field's type. unbind nulls the same nine
 * fields and can run only once, because it clears its own target reference before anything else.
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

public class AdapterEvaluatedDetail$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is set to null once unbind has run, which is how a second
   * unbind is detected and rejected.
   */
  private AdapterEvaluatedDetail.ViewHolder target;

  public AdapterEvaluatedDetail$ViewHolder_ViewBinding(AdapterEvaluatedDetail.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing under source or the
    // view has another type, so the row layout must contain all nine ids.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.goodsDescription = Utils.findRequiredViewAsType(source, R.id.goodsDescription, "field 'goodsDescription'", TextView.class);
    target.goodsAttr = Utils.findRequiredViewAsType(source, R.id.goodsAttr, "field 'goodsAttr'", TextView.class);
    target.ratingBarProduct = Utils.findRequiredViewAsType(source, R.id.ratingBarProduct, "field 'ratingBarProduct'", ScaleRatingBar.class);
    target.evalutaionEdit = Utils.findRequiredViewAsType(source, R.id.evalutaionEdit, "field 'evalutaionEdit'", EditText.class);
    target.wordPercent = Utils.findRequiredViewAsType(source, R.id.wordPercent, "field 'wordPercent'", TextView.class);
    target.recycleviewIocnUpload = Utils.findRequiredViewAsType(source, R.id.recycleviewIocnUpload, "field 'recycleviewIocnUpload'", RecyclerView.class);
    target.imgUploadDescription = Utils.findRequiredViewAsType(source, R.id.imgUploadDescription, "field 'imgUploadDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterEvaluatedDetail.ViewHolder target = this.target;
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
    target.imgUploadDescription = null;
  }
}
