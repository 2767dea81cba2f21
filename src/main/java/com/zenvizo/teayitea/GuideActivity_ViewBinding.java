/*
 * Binds the annotated views of GuideActivity, the class that ButterKnife.bind(this) in
 * GuideActivity instantiates, and releases them on unbind. The login, sign-up and skip views also
 * get a debouncing click listener forwarding to GuideActivity.onViewClicked, and are kept in
 * fields so unbind can remove those listeners. The pager and the two layouts are only assigned. A
 * second unbind throws because target has been cleared.
 */
package com.zenvizo.teayitea;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view7f0901a6;

  private View view7f0902da;

  private View view7f0902dc;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type raises an exception whose message includes this
    // description string.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.signup, "field 'signup' and method 'onViewClicked'");
    target.signup = Utils.castView(view, R.id.signup, "field 'signup'", Button.class);
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btnlay = Utils.findRequiredViewAsType(source, R.id.btnlay, "field 'btnlay'", LinearLayout.class);
    target.pointlay = Utils.findRequiredViewAsType(source, R.id.pointlay, "field 'pointlay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    view7f0902dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // Checked before any field is touched, so a repeated call fails without clearing anything
    // halfway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.login = null;
    target.signup = null;
    target.btnlay = null;
    target.pointlay = null;
    target.skip = null;

    // Detaching the listeners drops their captured reference to the activity.
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
  }
}
