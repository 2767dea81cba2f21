/*
 * Connects a DialogAppUpdate to its layout. The constructor looks up the title, content, cancel
 * and confirm views in the source view, stores them in the target's fields, and routes clicks on
 * cancel and confirm to the target's onViewClicked. The two clickable views are also kept here so
 * unbind can detach their listeners. unbind may run only once, and a second call throws.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogAppUpdate_ViewBinding implements Unbinder {
  private DialogAppUpdate target;

  /**
   * Holds the cancel view so unbind can clear its click listener.
   */
  private View view2131296397;

  /**
   * Holds the confirm view so unbind can clear its click listener.
   */
  private View view2131296445;

  @UiThread
  public DialogAppUpdate_ViewBinding(DialogAppUpdate target) {
    // For an activity, the window's decor view is searched, so the IDs can sit anywhere in the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogAppUpdate_ViewBinding(final DialogAppUpdate target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is of another type, and the description string names the
    // field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131296397 = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // re-enabled, which keeps a rapid double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogAppUpdate target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be released, and any later access then fails
    // with a null.
    target.title = null;
    target.content = null;
    target.cancel = null;
    target.confirm = null;

    // Detaching the listeners stops the anonymous classes, which hold the target, from keeping it
    // alive through the views.
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
  }
}
