/*
 * Finds the price, points, three text views and icon of one coupon-center row in the row view
 * given as source, stores them on an AdapterCouponCenter.ViewHolder and clears them in unbind. A
 * missing id or a view of another type makes the constructor throw, and calling unbind twice
 * throws IllegalStateException.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterCouponCenter$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCouponCenter.ViewHolder target;

  public AdapterCouponCenter$ViewHolder_ViewBinding(AdapterCouponCenter.ViewHolder target,
      View source) {
    this.target = target;

    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.pointNum = Utils.findRequiredViewAsType(source, R.id.pointNum, "field 'pointNum'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading and nulling target before the fields are cleared is what turns a repeated unbind
    // into an exception.
    AdapterCouponCenter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.pointNum = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.icon = null;
  }
}
