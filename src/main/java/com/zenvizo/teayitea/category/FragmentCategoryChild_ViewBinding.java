/*
 * Connects FragmentCategoryChild's recycleview field to the view with id recycleview in the given
 * root view, and clears the field again on unbind. The constructor must run before the fragment
 * uses the field.
 */
package com.zenvizo.teayitea.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class FragmentCategoryChild_ViewBinding implements Unbinder {
  private FragmentCategoryChild target;

  public FragmentCategoryChild_ViewBinding(FragmentCategoryChild target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentCategoryChild target = this.target;
    // target is cleared right after this check, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
