/*
 * Connects an AdapterRequestRefund.ViewHolder to its row view for ButterKnife. The constructor
 * finds eight views by id in source, including the selectIcon image, and assigns them to the
 * holder. unbind nulls the same eight fields and can run only once, because the cleared target
 * makes a second call throw.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterRequestRefund$ViewHolder_ViewBinding implements Unbinder {
  private AdapterRequestRefund.ViewHolder target;

  public AdapterRequestRefund$ViewHolder_ViewBinding(AdapterRequestRefund.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row view lacks the id or holds a different view
    // class there.
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.selectIcon, "field 'selectIcon'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.goodsname = Utils.findRequiredViewAsType(source, R.id.goodsname, "field 'goodsname'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.attr, "field 'attr'", TextView.class);
    target.currentprice = Utils.findRequiredViewAsType(source, R.id.currentprice, "field 'currentprice'", TextView.class);
    target.originalprice = Utils.findRequiredViewAsType(source, R.id.originalprice, "field 'originalprice'", TextView.class);
    target.goodsnum = Utils.findRequiredViewAsType(source, R.id.goodsnum, "field 'goodsnum'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterRequestRefund.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches a repeated unbind.
    this.target = null;

    target.selectIcon = null;
    target.icon = null;
    target.goodsname = null;
    target.description = null;
    target.attr = null;
    target.currentprice = null;
    target.originalprice = null;
    target.goodsnum = null;
  }
}
