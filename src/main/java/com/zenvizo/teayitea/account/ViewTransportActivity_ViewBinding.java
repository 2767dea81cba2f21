/*
 * Wires the views of a ViewTransportActivity screen to its fields, sends taps on the back and
 * phone views to its onViewClicked method, and undoes all of it in unbind. The constructor looks
 * up each view by id in the source view and fails fast if a required one is missing or has the
 * wrong type. It keeps the two clickable views so unbind can later detach their listeners. unbind
 * may be called only once, and afterwards the activity's view fields are null.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class ViewTransportActivity_ViewBinding implements Unbinder {
  private ViewTransportActivity target;

  private View view7f09006b;

  private View view7f090233;

  /**
   * Uses the window's decor view as the source, so every id is searched across the whole activity
   * layout; the content view must already be set for the lookups to find anything.
   */
  public ViewTransportActivity_ViewBinding(ViewTransportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewTransportActivity_ViewBinding(final ViewTransportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent, and castView throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09006b = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // double tap reaches onViewClicked once. The tapped view is passed on so the activity can tell
    // back from phoneBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.deliveryName = Utils.findRequiredViewAsType(source, R.id.deliveryName, "field 'deliveryName'", TextView.class);
    target.courierName = Utils.findRequiredViewAsType(source, R.id.courierName, "field 'courierName'", TextView.class);
    target.courierTel = Utils.findRequiredViewAsType(source, R.id.courierTel, "field 'courierTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phoneBtn, "field 'phoneBtn' and method 'onViewClicked'");
    target.phoneBtn = Utils.castView(view, R.id.phoneBtn, "field 'phoneBtn'", ImageView.class);
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.deliveryNumber = Utils.findRequiredViewAsType(source, R.id.deliveryNumber, "field 'deliveryNumber'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // clearing twice.
    ViewTransportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topbarlay = null;
    target.avatar = null;
    target.deliveryName = null;
    target.courierName = null;
    target.courierTel = null;
    target.phoneBtn = null;
    target.deliveryNumber = null;
    target.recycleview = null;

    // Detaching the listeners breaks the reference that the anonymous listeners hold from these
    // views back to the activity.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
  }
}
