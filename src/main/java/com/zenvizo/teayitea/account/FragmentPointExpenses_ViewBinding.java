/*
 * Connects a FragmentPointExpenses to its layout by looking up its empty-state text, list and
 * refresh container by id and assigning them to its fields. Each lookup casts to the field's type
 * and fails if the id is absent.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentPointExpenses_ViewBinding implements Unbinder {
  private FragmentPointExpenses target;

  public FragmentPointExpenses_ViewBinding(FragmentPointExpenses target, View source) {
    this.target = target;

    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentPointExpenses target = this.target;
    // unbind nulls target first, so calling it twice throws and the views are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodataview = null;
    target.recycleview = null;
    target.smarchrefresh = null;
  }
}
