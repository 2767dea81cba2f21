/*
 * Binds the views of RegisterActivity's layout into its fields and sends clicks on seven of them
 * (back, sendcode, showpssd, showrepssd, signup, login, areacode) to its single
 * onViewClicked(View) handler. The two-argument constructor does all the lookups; the one-argument
 * form searches from the activity window's decor view. Each clickable view is also kept in a
 * view7f… field so that unbind can take its listener off again. unbind clears the fields and
 * listeners, and it may run only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.zenvizo.teayitea;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.bookmarks.ClearEdittext;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null in unbind, and that null is how a repeated unbind
   * is detected.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the six view7f… fields below serve
   * the same purpose for the other clickable views.
   */
  private View view7f09006b;

  private View view7f0902c3;

  private View view7f0902d5;

  private View view7f0902d6;

  private View view7f0902da;

  private View view7f0901a6;

  private View view7f090066;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // When no view has this id, findRequiredView fails with an error built from this description,
    // naming the field and the method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and fails, naming the field, when
    // it is not.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09006b = view;
    // The debouncing listener drops repeated taps that arrive before the main thread has handled
    // the first one, so one quick double tap produces only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so onViewClicked must tell the views apart
        // by the view passed in as p0.
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handling need only one call, which does the lookup and the type
    // check together.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The layout's view must be a ClearEdittext or this cast fails; verifycode, pssd and repssd
    // follow the same rule.
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", ClearEdittext.class);
    target.verifycode = Utils.findRequiredViewAsType(source, R.id.verifycode, "field 'verifycode'", ClearEdittext.class);
    view = Utils.findRequiredView(source, R.id.sendcode, "field 'sendcode' and method 'onViewClicked'");
    target.sendcode = Utils.castView(view, R.id.sendcode, "field 'sendcode'", TextView.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pssd = Utils.findRequiredViewAsType(source, R.id.pssd, "field 'pssd'", ClearEdittext.class);
    view = Utils.findRequiredView(source, R.id.showpssd, "field 'showpssd' and method 'onViewClicked'");
    target.showpssd = Utils.castView(view, R.id.showpssd, "field 'showpssd'", ImageView.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repssd = Utils.findRequiredViewAsType(source, R.id.repssd, "field 'repssd'", ClearEdittext.class);
    view = Utils.findRequiredView(source, R.id.showrepssd, "field 'showrepssd' and method 'onViewClicked'");
    target.showrepssd = Utils.castView(view, R.id.showrepssd, "field 'showrepssd'", ImageView.class);
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectbox = Utils.findRequiredViewAsType(source, R.id.selectbox, "field 'selectbox'", CheckBox.class);
    target.privacyandpolicies = Utils.findRequiredViewAsType(source, R.id.privacyandpolicies, "field 'privacyandpolicies'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signup, "field 'signup' and method 'onViewClicked'");
    target.signup = Utils.castView(view, R.id.signup, "field 'signup'", Button.class);
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycleview is bound as a field only and gets no click listener.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.areacode, "field 'areacode' and method 'onViewClicked'");
    target.areacode = Utils.castView(view, R.id.areacode, "field 'areacode'", TextView.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local first, so the field can be nulled right away while the
    // local is still used to clear the bound views.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields stops the activity from holding references to views of a layout it
    // has released.
    target.back = null;
    target.title = null;
    target.account = null;
    target.verifycode = null;
    target.sendcode = null;
    target.pssd = null;
    target.showpssd = null;
    target.repssd = null;
    target.showrepssd = null;
    target.selectbox = null;
    target.privacyandpolicies = null;
    target.signup = null;
    target.login = null;
    target.recycleview = null;
    target.areacode = null;

    // Each anonymous listener captured target, so removing the listeners also removes the views'
    // references back to the activity.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
