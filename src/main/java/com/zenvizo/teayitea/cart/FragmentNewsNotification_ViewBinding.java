/*
 * Connects FragmentNewsNotification's three view fields to views found by id in the given root,
 * and clears them again on unbind.
 */
package com.zenvizo.teayitea.cart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentNewsNotification_ViewBinding implements Unbinder {
  private FragmentNewsNotification target;

  @UiThread
  public FragmentNewsNotification_ViewBinding(FragmentNewsNotification target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout mismatch fails at bind time.
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentNewsNotification target = this.target;
    // A second unbind is an error; setting target to null first is what makes this check catch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodataview = null;
    target.recycleview = null;
    target.smarchrefresh = null;
  }
}
