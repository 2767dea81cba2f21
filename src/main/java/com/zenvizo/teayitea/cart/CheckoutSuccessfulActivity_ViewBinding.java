/*
 * Binds CheckoutSuccessfulActivity's back and title views and its two buttons, and releases them
 * again. Three of these views get a debouncing listener that forwards clicks to
 * target.onViewClicked, and this binder keeps each of them so unbind can detach it. unbind clears
 * the stored target, nulls the four fields, then removes the listeners; a second unbind throws.
 */
package com.zenvizo.teayitea.cart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class CheckoutSuccessfulActivity_ViewBinding implements Unbinder {
  private CheckoutSuccessfulActivity target;

  private View view7f09006b;

  private View view7f09006c;

  private View view7f090354;

  @UiThread
  public CheckoutSuccessfulActivity_ViewBinding(CheckoutSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutSuccessfulActivity_ViewBinding(final CheckoutSuccessfulActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id, which stops binding before any
    // listener is set on later views.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backhome, "field 'backhome' and method 'onViewClicked'");
    target.backhome = Utils.castView(view, R.id.backhome, "field 'backhome'", Button.class);
    view7f09006c = view;
    // Debounced, so a double tap on backhome starts only one navigation and one finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trackorder, "field 'trackorder' and method 'onViewClicked'");
    target.trackorder = Utils.castView(view, R.id.trackorder, "field 'trackorder'", Button.class);
    view7f090354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckoutSuccessfulActivity target = this.target;
    // Null here means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.backhome = null;
    target.trackorder = null;

    // Detaching drops the listeners' reference to the activity held by the views.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
  }
}
