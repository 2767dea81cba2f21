/*
 * Looks up the seven views of one coupon row inside the row view passed as source and stores them
 * on an AdapterCoupon.ViewHolder, then nulls them again in unbind. Each lookup throws if its id is
 * missing or the view has another type, so the row layout must contain every id listed here.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterCoupon$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCoupon.ViewHolder target;

  public AdapterCoupon$ViewHolder_ViewBinding(AdapterCoupon.ViewHolder target, View source) {
    this.target = target;

    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.useBtn = Utils.findRequiredViewAsType(source, R.id.useBtn, "field 'useBtn'", TextView.class);
    target.couponLay = Utils.findRequiredViewAsType(source, R.id.couponLay, "field 'couponLay'", LinearLayout.class);
    target.moneyTag = Utils.findRequiredViewAsType(source, R.id.moneyTag, "field 'moneyTag'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so the clearing runs once per binding.
    AdapterCoupon.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.useBtn = null;
    target.couponLay = null;
    target.moneyTag = null;
  }
}
