/*
 * Looks up the empty-state text, list and refresh container of a FragmentPointIncome by id and
 * stores them in its fields, casting each one to the field's type. A missing id makes construction
 * fail at once, and unbind releases the fields.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentPointIncome_ViewBinding implements Unbinder {
  private FragmentPointIncome target;

  public FragmentPointIncome_ViewBinding(FragmentPointIncome target, View source) {
    this.target = target;

    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentPointIncome target = this.target;
    // Once target is null, any further unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodataview = null;
    target.recycleview = null;
    target.smarchrefresh = null;
  }
}
