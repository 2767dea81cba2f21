/*
 * Connects an AdapterRefundInformation.ViewHolder to its row view for ButterKnife. The constructor
 * looks up seven child views by id in the source view and stores them in the holder's fields.
 * unbind later sets those fields back to null, and it may run only once per instance.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterRefundInformation$ViewHolder_ViewBinding implements Unbinder {
  private AdapterRefundInformation.ViewHolder target;

  public AdapterRefundInformation$ViewHolder_ViewBinding(
      AdapterRefundInformation.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when source lacks the id or the view found
    // is not of the given class, so a row layout missing any of these ids fails at bind time.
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
    AdapterRefundInformation.ViewHolder target = this.target;
    // Clearing this.target before the fields makes any second unbind call reach this exception
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.goodsname = null;
    target.description = null;
    target.attr = null;
    target.currentprice = null;
    target.originalprice = null;
    target.goodsnum = null;
  }
}
