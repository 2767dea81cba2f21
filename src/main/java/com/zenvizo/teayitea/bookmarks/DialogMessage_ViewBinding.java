/*
 * Binds DialogMessage's text, title and two buttons by id, failing if any is missing, and routes
 * both button clicks through debouncing listeners to onViewClicked. unbind nulls every bound
 * field, removes both listeners and throws if called again.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogMessage_ViewBinding implements Unbinder {
  private DialogMessage target;

  private View cancelClickView;
  private View confirmClickView;

  /**
   * Searches the window's decor view, so the dialog's layout must already be installed.
   */
  public DialogMessage_ViewBinding(DialogMessage target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogMessage_ViewBinding(final DialogMessage target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // The found view is kept as cancelClickView so unbind can detach its listener; confirmBtn
    // below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogMessage target = this.target;
    // A null target marks the bindings as already cleared, because target is nulled right after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.title = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
