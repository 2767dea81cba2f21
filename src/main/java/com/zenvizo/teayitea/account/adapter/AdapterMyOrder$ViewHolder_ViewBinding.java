/*
 * Connects an AdapterMyOrder.ViewHolder to the views inside its order row and later releases them.
 * The constructor looks up each view by id in the source view, checks it against the expected
 * widget type and stores it on the holder. unbind clears those same eight fields. A binding can be
 * unbound only once.
 */
package com.zenvizo.teayitea.account.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterMyOrder$ViewHolder_ViewBinding implements Unbinder {
  private AdapterMyOrder.ViewHolder target;

  /**
   * Every lookup is required: if an id is missing from source, or the view there is of another
   * type, the Butter Knife helper throws. The row layout must therefore contain all eight ids.
   */
  public AdapterMyOrder$ViewHolder_ViewBinding(AdapterMyOrder.ViewHolder target, View source) {
    this.target = target;

    target.orderno = Utils.findRequiredViewAsType(source, R.id.orderno, "field 'orderno'", TextView.class);
    target.goodsitemslay = Utils.findRequiredViewAsType(source, R.id.goodsitemslay, "field 'goodsitemslay'", LinearLayout.class);
    target.goodsnum = Utils.findRequiredViewAsType(source, R.id.goodsnum, "field 'goodsnum'", TextView.class);
    target.totalprice = Utils.findRequiredViewAsType(source, R.id.totalprice, "field 'totalprice'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", Button.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", Button.class);
    target.contentLay = Utils.findRequiredViewAsType(source, R.id.contentLay, "field 'contentLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterMyOrder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind call reaches the
    // exception above instead of clearing the fields again.
    this.target = null;

    target.orderno = null;
    target.goodsitemslay = null;
    target.goodsnum = null;
    target.totalprice = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.contentLay = null;
  }
}
