/*
 * Looks up the four views of an address row by id, stores them in the row's ViewHolder fields, and
 * clears them again on unbind. The constructor has to run before those fields are read. A second
 * unbind throws instead of running twice.
 */
package com.zenvizo.teayitea.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class AdapterAddressManagement$ViewHolder_ViewBinding implements Unbinder {
  private AdapterAddressManagement.ViewHolder target;

  @UiThread
  public AdapterAddressManagement$ViewHolder_ViewBinding(AdapterAddressManagement.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws at once if the row view lacks this id or holds another view
    // type, so a layout change fails here rather than as a null field later.
    target.nameandtel = Utils.findRequiredViewAsType(source, R.id.nameandtel, "field 'nameandtel'", TextView.class);
    target.isdefaultaddr = Utils.findRequiredViewAsType(source, R.id.isdefaultaddr, "field 'isdefaultaddr'", TextView.class);
    target.addrdetail = Utils.findRequiredViewAsType(source, R.id.addrdetail, "field 'addrdetail'", TextView.class);
    target.addroperationbtn = Utils.findRequiredViewAsType(source, R.id.addroperationbtn, "field 'addroperationbtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterAddressManagement.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a repeated call is caught by the check above.
    this.target = null;

    target.nameandtel = null;
    target.isdefaultaddr = null;
    target.addrdetail = null;
    target.addroperationbtn = null;
  }
}
