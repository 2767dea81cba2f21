/*
 * Assigns the fragment's recycleview, smarchrefresh and nodataview fields from views found by id
 * under the given root, throwing if any one is missing or of another type. unbind nulls the three
 * fields and the stored target, so a second call fails at once with an IllegalStateException.
 */
package com.zenvizo.teayitea.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentGoodsReviews_ViewBinding implements Unbinder {
  private FragmentGoodsReviews target;

  @UiThread
  public FragmentGoodsReviews_ViewBinding(FragmentGoodsReviews target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGoodsReviews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any repeat call.
    this.target = null;

    target.recycleview = null;
    target.smarchrefresh = null;
    target.nodataview = null;
  }
}
