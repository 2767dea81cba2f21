/*
 * Connects NewsActivity's nine view fields to views found by id, and routes clicks on back,
 * orderlay and notificationlay to onViewClicked. unbind clears the fields and removes those three
 * listeners.
 */
package com.zenvizo.teayitea.cart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  /**
   * References to the three clickable views, kept so unbind can detach their listeners.
   */
  private View view7f09006b;

  private View view7f09020f;

  private View view7f090201;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // This constructor is used when binding an activity. The window's decor view becomes the root
    // searched for every id, so setContentView must already have run, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a mismatch fails during onCreate.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09006b = view;
    // DebouncingOnClickListener ignores further clicks until a posted task re-enables it, so rapid
    // repeated taps on a tab or on back collapse into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
    target.ordermsgnum = Utils.findRequiredViewAsType(source, R.id.ordermsgnum, "field 'ordermsgnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderlay, "field 'orderlay' and method 'onViewClicked'");
    target.orderlay = Utils.castView(view, R.id.orderlay, "field 'orderlay'", FrameLayout.class);
    view7f09020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", TextView.class);
    target.notificationmsgnum = Utils.findRequiredViewAsType(source, R.id.notificationmsgnum, "field 'notificationmsgnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notificationlay, "field 'notificationlay' and method 'onViewClicked'");
    target.notificationlay = Utils.castView(view, R.id.notificationlay, "field 'notificationlay'", FrameLayout.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.replacelay = Utils.findRequiredViewAsType(source, R.id.replacelay, "field 'replacelay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // Setting target to null before clearing the fields makes a second unbind fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.order = null;
    target.ordermsgnum = null;
    target.orderlay = null;
    target.notification = null;
    target.notificationmsgnum = null;
    target.notificationlay = null;
    target.replacelay = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they
    // captured through the final target parameter.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f09020f.setOnClickListener(null);
    view7f09020f = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
