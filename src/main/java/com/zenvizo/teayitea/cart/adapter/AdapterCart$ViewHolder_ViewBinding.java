/*
 * Finds the thirteen views of a cart row, among them the checkbox and the SlideLayout used for
 * swiping, and assigns them to the row's ViewHolder. unbind nulls all of them and refuses to run
 * twice. The fields set here must match the @BindView fields in AdapterCart.ViewHolder and the ids
 * in the row layout.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.d.lib.slidelayout.SlideLayout;

public class AdapterCart$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCart.ViewHolder target;

  @UiThread
  public AdapterCart$ViewHolder_ViewBinding(AdapterCart.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view has another type, so a removed or renamed
    // view fails when the holder is created rather than at first use.
    target.collectionbtn = Utils.findRequiredViewAsType(source, R.id.collectionbtn, "field 'collectionbtn'", ImageView.class);
    target.deletebtn = Utils.findRequiredViewAsType(source, R.id.deletebtn, "field 'deletebtn'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.attr, "field 'attr'", TextView.class);
    target.currentprice = Utils.findRequiredViewAsType(source, R.id.currentprice, "field 'currentprice'", TextView.class);
    target.originalprice = Utils.findRequiredViewAsType(source, R.id.originalprice, "field 'originalprice'", TextView.class);
    target.subtractbtn = Utils.findRequiredViewAsType(source, R.id.subtractbtn, "field 'subtractbtn'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.addbtn = Utils.findRequiredViewAsType(source, R.id.addbtn, "field 'addbtn'", ImageView.class);
    target.selectItem = Utils.findRequiredViewAsType(source, R.id.selectItem, "field 'selectItem'", CheckBox.class);
    // SlideLayout comes from the com.d.lib slidelayout library, and the lookup throws unless the
    // view with this id is of that class.
    target.slideLay = Utils.findRequiredViewAsType(source, R.id.slideLay, "field 'slideLay'", SlideLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCart.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call stops at the check above.
    this.target = null;

    target.collectionbtn = null;
    target.deletebtn = null;
    target.icon = null;
    target.name = null;
    target.description = null;
    target.attr = null;
    target.currentprice = null;
    target.originalprice = null;
    target.subtractbtn = null;
    target.number = null;
    target.addbtn = null;
    target.selectItem = null;
    target.slideLay = null;
  }
}
