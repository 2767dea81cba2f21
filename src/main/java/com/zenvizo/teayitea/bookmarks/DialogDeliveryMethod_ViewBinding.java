/*
 * Binds the fields of DialogDeliveryMethod to the views of its layout. It routes taps on four
 * views to onViewClicked: the close icon, the confirm button and both delivery rows. The other
 * views are stored as fields only. unbind nulls every field, detaches the four click listeners and
 * marks the binding as cleared.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogDeliveryMethod_ViewBinding implements Unbinder {
  private DialogDeliveryMethod target;

  /**
   * One reference per clickable view, kept so unbind can remove the listener installed on it.
   */
  private View righticonClickView;
  private View confirmClickView;
  private View expressDeliveryLayClickView;
  private View selfFetchingLayClickView;

  @UiThread
  public DialogDeliveryMethod_ViewBinding(DialogDeliveryMethod target) {
    // Uses the dialog window's decor view as the search root, so the layout must already be set on
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogDeliveryMethod_ViewBinding(final DialogDeliveryMethod target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // For clickable views, lookup and cast are separate steps, so the same view can be assigned to
    // its field and also given a listener.
    view = Utils.findRequiredView(source, R.id.righticon, "field 'righticon' and method 'onViewClicked'");
    target.righticon = Utils.castView(view, R.id.righticon, "field 'righticon'", ImageView.class);
    righticonClickView = view;
    // Each listener is a DebouncingOnClickListener, which ignores clicks that come in quick
    // succession. A rapid double tap on a row therefore opens its page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views. A missing id or a wrong type makes the lookup throw, with the field name
    // in its message.
    target.expressDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.expressDeliveryPrice, "field 'expressDeliveryPrice'", TextView.class);
    target.freeShipping = Utils.findRequiredViewAsType(source, R.id.freeShipping, "field 'freeShipping'", TextView.class);
    target.selfFetching = Utils.findRequiredViewAsType(source, R.id.selfFetching, "field 'selfFetching'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.expressDeliveryLay, "field 'expressDeliveryLay' and method 'onViewClicked'");
    target.expressDeliveryLay = Utils.castView(view, R.id.expressDeliveryLay, "field 'expressDeliveryLay'", LinearLayout.class);
    expressDeliveryLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selfFetchingLay, "field 'selfFetchingLay' and method 'onViewClicked'");
    target.selfFetchingLay = Utils.castView(view, R.id.selfFetchingLay, "field 'selfFetchingLay'", LinearLayout.class);
    selfFetchingLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The inner pickup layout gets a field but no click handler.
    target.selfFetchingChildLay = Utils.findRequiredViewAsType(source, R.id.selfFetchingChildLay, "field 'selfFetchingChildLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDeliveryMethod target = this.target;
    // Clearing target first makes any repeated call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views, and any later use fails as a
    // null reference.
    target.title = null;
    target.righticon = null;
    target.confirm = null;
    target.expressDeliveryPrice = null;
    target.freeShipping = null;
    target.selfFetching = null;
    target.name = null;
    target.tel = null;
    target.address = null;
    target.companyName = null;
    target.expressDeliveryLay = null;
    target.selfFetchingLay = null;
    target.selfFetchingChildLay = null;

    // The listeners are removed so the views, if still on screen, stop calling back into the
    // dialog.
    righticonClickView.setOnClickListener(null);
    righticonClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    expressDeliveryLayClickView.setOnClickListener(null);
    expressDeliveryLayClickView = null;
    selfFetchingLayClickView.setOnClickListener(null);
    selfFetchingLayClickView = null;
  }
}
