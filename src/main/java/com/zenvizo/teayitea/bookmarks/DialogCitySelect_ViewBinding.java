/*
 * Connects a DialogCitySelect to its inflated views. The constructor fetches the two wheels and
 * the cancel and confirm buttons from the source view into the target's fields, and sends both
 * buttons' clicks to the target's onViewClicked. The buttons are also kept here so unbind can
 * remove their listeners before dropping every reference. A second unbind throws.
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
import com.contrarywind.view.WheelView;

public class DialogCitySelect_ViewBinding implements Unbinder {
  private DialogCitySelect target;

  /**
   * Holds the cancel button so unbind can detach its listener.
   */
  private View view2131296398;

  /**
   * Holds the confirm button so unbind can detach its listener.
   */
  private View view2131296446;

  @UiThread
  public DialogCitySelect_ViewBinding(DialogCitySelect target) {
    // Searches the dialog window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCitySelect_ViewBinding(final DialogCitySelect target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names the field if a wheel is missing or is not a WheelView.
    target.wheelView1 = Utils.findRequiredViewAsType(source, R.id.wheelView1, "field 'wheelView1'", WheelView.class);
    target.wheelView2 = Utils.findRequiredViewAsType(source, R.id.wheelView2, "field 'wheelView2'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    view2131296398 = view;
    // The listener is debounced, so a quick double tap does not invoke onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
    view2131296446 = view;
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
    DialogCitySelect target = this.target;
    // Guards against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelView1 = null;
    target.wheelView2 = null;
    target.cancelBtn = null;
    target.confirmBtn = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
