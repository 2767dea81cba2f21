/*
 * Binds FragmentCoupon's empty-state text, list and refresh layout from the root view. Each lookup
 * is required, so a missing id or wrong type throws. unbind nulls those three fields, and a second
 * unbind throws because target is already cleared. No listeners are attached, so unbind only has
 * to clear the fields.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCoupon_ViewBinding implements Unbinder {
  private FragmentCoupon target;

  public FragmentCoupon_ViewBinding(FragmentCoupon target, View source) {
    this.target = target;

    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentCoupon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodataview = null;
    target.recycleview = null;
    target.smarchrefresh = null;
  }
}
