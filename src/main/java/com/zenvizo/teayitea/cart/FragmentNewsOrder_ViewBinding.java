/*
 * Connects FragmentNewsOrder's six view fields to views found by id in the given root, and routes
 * clicks on settingbtn and close to onViewClicked. unbind clears the fields and removes both
 * listeners.
 */
package com.zenvizo.teayitea.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentNewsOrder_ViewBinding implements Unbinder {
  private FragmentNewsOrder target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f0902c6;

  private View view7f0900b2;

  @UiThread
  public FragmentNewsOrder_ViewBinding(final FragmentNewsOrder target, View source) {
    this.target = target;

    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    View view;
    // findRequiredView and castView are split so one lookup serves both the field and the
    // listener. Each throws if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.settingbtn, "field 'settingbtn' and method 'onViewClicked'");
    target.settingbtn = Utils.castView(view, R.id.settingbtn, "field 'settingbtn'", TextView.class);
    view7f0902c6 = view;
    // DebouncingOnClickListener ignores further clicks until a posted task re-enables it, so rapid
    // repeated taps collapse into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.turnonsettinglay = Utils.findRequiredViewAsType(source, R.id.turnonsettinglay, "field 'turnonsettinglay'", LinearLayout.class);
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentNewsOrder target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodataview = null;
    target.recycleview = null;
    target.settingbtn = null;
    target.close = null;
    target.turnonsettinglay = null;
    target.smarchrefresh = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, which they
    // captured through the final target parameter.
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
  }
}
