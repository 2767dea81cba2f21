/*
 * Wires the views of the forgot-password screen into a ForgetPssdActivity and later releases them,
 * following the ButterKnife Unbinder contract. The constructor looks up each required view under a
 * source view and stores it in the activity's field. The six clickable views are also kept here
 * and get a debouncing listener that forwards every click to the single target.onViewClicked,
 * which must tell them apart by view id. unbind must be called once to null the activity's fields
 * and remove those listeners; a second call throws.
 */
package com.zenvizo.teayitea;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.bookmarks.ClearEdittext;

public class ForgetPssdActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ForgetPssdActivity target;

  /**
   * Clickable views are kept here only so unbind can still detach their listeners after the
   * activity's own fields are cleared.
   */
  private View view7f09006b;

  private View view7f0902c3;

  private View view7f0902d5;

  private View view7f0902d6;

  private View view7f0900bd;

  private View view7f090066;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public ForgetPssdActivity_ViewBinding(ForgetPssdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPssdActivity_ViewBinding(final ForgetPssdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the source tree;
    // castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09006b = view;
    // Each listener captures target, keeping the activity reachable until unbind removes it; the
    // debouncing base ignores a click arriving before the previous one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click method are found and type-checked in one call and get no stored View
    // reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", ClearEdittext.class);
    target.verifycode = Utils.findRequiredViewAsType(source, R.id.verifycode, "field 'verifycode'", ClearEdittext.class);
    view = Utils.findRequiredView(source, R.id.sendcode, "field 'sendcode' and method 'onViewClicked'");
    target.sendcode = Utils.castView(view, R.id.sendcode, "field 'sendcode'", TextView.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pssd = Utils.findRequiredViewAsType(source, R.id.pssd, "field 'pssd'", ClearEdittext.class);
    view = Utils.findRequiredView(source, R.id.showpssd, "field 'showpssd' and method 'onViewClicked'");
    target.showpssd = Utils.castView(view, R.id.showpssd, "field 'showpssd'", ImageView.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.repssd = Utils.findRequiredViewAsType(source, R.id.repssd, "field 'repssd'", ClearEdittext.class);
    view = Utils.findRequiredView(source, R.id.showrepssd, "field 'showrepssd' and method 'onViewClicked'");
    target.showrepssd = Utils.castView(view, R.id.showrepssd, "field 'showrepssd'", ImageView.class);
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.areacode, "field 'areacode' and method 'onViewClicked'");
    target.areacode = Utils.castView(view, R.id.areacode, "field 'areacode'", TextView.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPssdActivity target = this.target;
    // target is cleared before anything else, so a second unbind stops here instead of touching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.account = null;
    target.verifycode = null;
    target.sendcode = null;
    target.pssd = null;
    target.showpssd = null;
    target.repssd = null;
    target.showrepssd = null;
    target.confirm = null;
    target.areacode = null;

    // Removing the listeners drops the anonymous classes holding the activity, so the views no
    // longer reference it.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
