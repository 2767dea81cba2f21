/*
 * Connects MainActivity's view fields to their layout views by ID and routes clicks on the four
 * tab views to onViewClicked. The constructors do the finding and listener setup, and unbind later
 * clears the fields and listeners it set.
 */
package com.zenvizo.teayitea;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View homeView;
  private View categoryView;
  private View cartView;
  private View accountView;

  /**
   * Uses the window's decor view as the root for lookups, so the layout must already be set on the
   * activity.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails at once if a view ID is missing from the layout, instead of leaving a
   * null field.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.contentlay = Utils.findRequiredViewAsType(source, R.id.contentlay, "field 'contentlay'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'onViewClicked'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    homeView = view;
    // DebouncingOnClickListener passes a click on only when none was handled just before, so rapid
    // repeat taps do not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.category, "field 'category' and method 'onViewClicked'");
    target.category = Utils.castView(view, R.id.category, "field 'category'", TextView.class);
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "field 'cart' and method 'onViewClicked'");
    target.cart = Utils.castView(view, R.id.cart, "field 'cart'", TextView.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.account, "field 'account' and method 'onViewClicked'");
    target.account = Utils.castView(view, R.id.account, "field 'account'", TextView.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled below, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentlay = null;
    target.home = null;
    target.category = null;
    target.cart = null;
    target.account = null;

    // Listeners are removed before the stored views are dropped so the views no longer call back
    // into the activity.
    homeView.setOnClickListener(null);
    homeView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    accountView.setOnClickListener(null);
    accountView = null;
  }
}
