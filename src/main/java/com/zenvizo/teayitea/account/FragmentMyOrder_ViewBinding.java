/*
 * Binds the three views of a FragmentMyOrder list screen from an inflated layout into its fields,
 * and clears them again later. The constructor finds each view by id and casts it to the field's
 * type, so it can only run once the layout exists; a missing id makes it fail at once.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMyOrder_ViewBinding implements Unbinder {
  private FragmentMyOrder target;

  public FragmentMyOrder_ViewBinding(FragmentMyOrder target, View source) {
    this.target = target;

    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMyOrder target = this.target;
    // Clearing this.target makes unbind a one-time call, and a second call throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodataview = null;
    target.recycleview = null;
    target.smarchrefresh = null;
  }
}
