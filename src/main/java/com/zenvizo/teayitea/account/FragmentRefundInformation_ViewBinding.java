/*
 * Binds the single list view of a FragmentRefundInformation by id, casting it to RecyclerView, and
 * clears it on unbind.
 */
package com.zenvizo.teayitea.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class FragmentRefundInformation_ViewBinding implements Unbinder {
  private FragmentRefundInformation target;

  public FragmentRefundInformation_ViewBinding(FragmentRefundInformation target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentRefundInformation target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
