/*
 * Finds the seven views of one limited-time offer row (icon, title, description, both prices,
 * percentage and buy button) inside its item view and stores them on the ViewHolder. unbind nulls
 * all of them. Each lookup fails if its id is missing or the view has another type, so the row
 * layout must contain every one of them.
 */
package com.zenvizo.teayitea.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterGoodsLimitTime$ViewHolder_ViewBinding implements Unbinder {
  private AdapterGoodsLimitTime.ViewHolder target;

  public AdapterGoodsLimitTime$ViewHolder_ViewBinding(AdapterGoodsLimitTime.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.currentprice = Utils.findRequiredViewAsType(source, R.id.currentprice, "field 'currentprice'", TextView.class);
    target.originalprice = Utils.findRequiredViewAsType(source, R.id.originalprice, "field 'originalprice'", TextView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.buynowbtn = Utils.findRequiredViewAsType(source, R.id.buynowbtn, "field 'buynowbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterGoodsLimitTime.ViewHolder target = this.target;
    // The first unbind clears target, so a second call throws instead of nulling already-null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.description = null;
    target.currentprice = null;
    target.originalprice = null;
    target.percentage = null;
    target.buynowbtn = null;
  }
}
