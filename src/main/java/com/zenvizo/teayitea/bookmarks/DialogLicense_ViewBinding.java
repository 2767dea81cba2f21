/*
 * Binds DialogLicense's views by id from a source view, failing if any is missing, and wires
 * cancel and confirm to onViewClicked through debouncing click listeners. unbind clears the fields
 * and listeners and may run once; a second call throws IllegalStateException.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogLicense_ViewBinding implements Unbinder {
  private DialogLicense target;

  private View cancelClickView;
  private View confirmClickView;

  /**
   * Uses the dialog window's decor view as the search root, so the layout must already be set on
   * the window.
   */
  public DialogLicense_ViewBinding(DialogLicense target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogLicense_ViewBinding(final DialogLicense target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.selectbox = Utils.findRequiredViewAsType(source, R.id.selectbox, "field 'selectbox'", CheckBox.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.bottomText, "field 'bottomText'", TextView.class);
    // findRequiredView is used so one view serves as both the field and the click source; it is
    // kept in cancelClickView so unbind can remove its listener, and confirm follows the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogLicense target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so a second unbind
    // reaches the check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.selectbox = null;
    target.bottomText = null;
    target.cancel = null;
    target.confirm = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
