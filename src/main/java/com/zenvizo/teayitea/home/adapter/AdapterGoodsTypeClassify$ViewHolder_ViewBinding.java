/*
 * Binds the one text view of a category tab row into its holder, and nulls it again on unbind.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterGoodsTypeClassify$ViewHolder_ViewBinding implements Unbinder {
  private AdapterGoodsTypeClassify.ViewHolder target;

  public AdapterGoodsTypeClassify$ViewHolder_ViewBinding(AdapterGoodsTypeClassify.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if R.id.text is absent or is not a TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterGoodsTypeClassify.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
