/*
 * Assigns MyOrder2Activity's view fields from views found by id and routes taps on five of them
 * into the activity's single onViewClicked, which tells them apart by id. The clickable views are
 * also kept here so unbind can detach their listeners later. The constructor needs the activity's
 * layout already inflated, and unbind may be called only once, after which the activity's bound
 * view fields are all null.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

/**
 * Binds MyOrder2Activity's top bar and tab views and sends the five clicks to onViewClicked.
 */
public class MyOrder2Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MyOrder2Activity target;

  /**
   * The clickable views are held here as well as in the activity's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View backView;

  private View rightTextView;

  private View unpaidView;

  private View paidView;

  private View refundView;

  public MyOrder2Activity_ViewBinding(MyOrder2Activity target) {
    // Searches the whole window's view tree, so each id only has to exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrder2Activity_ViewBinding(final MyOrder2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent, and castView throws if the view is not an ImageView, so a layout mismatch fails here
    // at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until the main thread's
    // next pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and topbarlay get no listener, so onViewClicked never sees their ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightText, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.rightText, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unpaid, "field 'unpaid' and method 'onViewClicked'");
    target.unpaid = Utils.castView(view, R.id.unpaid, "field 'unpaid'", TextView.class);
    unpaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paid, "field 'paid' and method 'onViewClicked'");
    target.paid = Utils.castView(view, R.id.paid, "field 'paid'", TextView.class);
    paidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund, "field 'refund' and method 'onViewClicked'");
    target.refund = Utils.castView(view, R.id.refund, "field 'refund'", TextView.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyOrder2Activity target = this.target;
    // A second unbind fails here instead of dereferencing the listener views that were already set
    // to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rightText = null;
    target.unpaid = null;
    target.paid = null;
    target.refund = null;
    target.topbarlay = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    unpaidView.setOnClickListener(null);
    unpaidView = null;
    paidView.setOnClickListener(null);
    paidView = null;
    refundView.setOnClickListener(null);
    refundView = null;
  }
}
