/*
 * Binds the icon, name, description and attribute views of one goods row to
 * AdapterEvaluationGoods.ViewHolder. Each view is looked up by id under source and cast, and a
 * missing view fails with the field's name. unbind nulls those four fields and throws
 * IllegalStateException if called again, because target is cleared first.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterEvaluationGoods$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private AdapterEvaluationGoods.ViewHolder target;

  public AdapterEvaluationGoods$ViewHolder_ViewBinding(AdapterEvaluationGoods.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.goodsDescription = Utils.findRequiredViewAsType(source, R.id.goodsDescription, "field 'goodsDescription'", TextView.class);
    target.goodsAttr = Utils.findRequiredViewAsType(source, R.id.goodsAttr, "field 'goodsAttr'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterEvaluationGoods.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.goodsName = null;
    target.goodsDescription = null;
    target.goodsAttr = null;
  }
}
