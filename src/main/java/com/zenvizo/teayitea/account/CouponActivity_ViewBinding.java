/*
 * Binds CouponActivity's views: it finds each required view, assigns it to the activity's field
 * and attaches a click listener to the back button and the three tab bars that calls
 * onViewClicked. The clickable views are kept so that unbind can remove their listeners. unbind
 * clears every field and can run only once.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

/**
 * Binds CouponActivity's top bar and the three tab bars and sends their clicks to onViewClicked.
 */
public class CouponActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CouponActivity target;

  /**
   * Kept only so that unbind can remove the listener again.
   */
  private View backView;

  private View useBarView;

  private View usedBarView;

  private View expiredBarView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set, as it
   * is when ButterKnife.bind(this) runs after setContentView.
   */
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with no listener, since no click handler is declared for them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.useBar, "field 'useBar' and method 'onViewClicked'");
    target.useBar = Utils.castView(view, R.id.useBar, "field 'useBar'", TextView.class);
    useBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usedBar, "field 'usedBar' and method 'onViewClicked'");
    target.usedBar = Utils.castView(view, R.id.usedBar, "field 'usedBar'", TextView.class);
    usedBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expiredBar, "field 'expiredBar' and method 'onViewClicked'");
    target.expiredBar = Utils.castView(view, R.id.expiredBar, "field 'expiredBar'", TextView.class);
    expiredBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind fails here instead of hitting the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be collected even if this binding object is
    // still referenced.
    target.back = null;
    target.title = null;
    target.topbarlay = null;
    target.useBar = null;
    target.usedBar = null;
    target.expiredBar = null;

    // Removing each listener breaks the link from the view to the listener, which holds the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    useBarView.setOnClickListener(null);
    useBarView = null;
    usedBarView.setOnClickListener(null);
    usedBarView = null;
    expiredBarView.setOnClickListener(null);
    expiredBarView = null;
  }
}
