/*
 * Connects a RefundDetailActivity to its layout. The constructors look up each @BindView view
 * inside a source view, cast it to the field's type and store it on the activity. They also attach
 * a debouncing click listener to the six views that the activity's onViewClicked handles. Each of
 * those six views is also kept in a field of this class so that unbind can detach its listener
 * later. unbind undoes this once: it clears every bound field and listener, and a second call
 * throws.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private RefundDetailActivity target;

  /**
   * Views that received a click listener, one field each. They are held only so unbind can remove
   * the listeners set here.
   */
  private View view2131296343;

  private View view2131296508;

  private View view2131296363;

  private View view2131296399;

  private View view2131296682;

  private View view2131296704;

  /**
   * Uses the window's decor view as the search root, so every id must exist in the activity's
   * content. Call this after setContentView, or the required lookups throw.
   */
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. Each listener forwards the clicked
   * view to onViewClicked, which tells the views apart by id.
   */
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this field-and-method text when the
    // id is absent, and castView throws when the view is not an ImageView. A layout change
    // therefore fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296363 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one has been
    // handled, so a fast double tap on back does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in a single call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.refundStatus = Utils.findRequiredViewAsType(source, R.id.refundStatus, "field 'refundStatus'", TextView.class);
    target.refundStatusDetail = Utils.findRequiredViewAsType(source, R.id.refundStatusDetail, "field 'refundStatusDetail'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", TextView.class);
    // addressLay is both a field and a click target. It is looked up, cast, stored on the
    // activity, and then kept here for unbind.
    view = Utils.findRequiredView(source, R.id.addressLay, "field 'addressLay' and method 'onViewClicked'");
    target.addressLay = Utils.castView(view, R.id.addressLay, "field 'addressLay'", LinearLayout.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deliveryIcon = Utils.findRequiredViewAsType(source, R.id.deliveryIcon, "field 'deliveryIcon'", ImageView.class);
    target.deliveryName = Utils.findRequiredViewAsType(source, R.id.deliveryName, "field 'deliveryName'", TextView.class);
    target.deliveryNumber = Utils.findRequiredViewAsType(source, R.id.deliveryNumber, "field 'deliveryNumber'", TextView.class);
    // Each clickable view follows the same three steps: find and cast, store for unbind, attach
    // the forwarding listener.
    view = Utils.findRequiredView(source, R.id.deliveryDetailBtn, "field 'deliveryDetailBtn' and method 'onViewClicked'");
    target.deliveryDetailBtn = Utils.castView(view, R.id.deliveryDetailBtn, "field 'deliveryDetailBtn'", Button.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deliveryLay = Utils.findRequiredViewAsType(source, R.id.deliveryLay, "field 'deliveryLay'", LinearLayout.class);
    target.reasonForRefund = Utils.findRequiredViewAsType(source, R.id.reasonForRefund, "field 'reasonForRefund'", TextView.class);
    target.refundAmount = Utils.findRequiredViewAsType(source, R.id.refundAmount, "field 'refundAmount'", TextView.class);
    target.appnumber = Utils.findRequiredViewAsType(source, R.id.appnumber, "field 'appnumber'", TextView.class);
    target.remarkWithTag = Utils.findRequiredViewAsType(source, R.id.remarkWithTag, "field 'remarkWithTag'", TextView.class);
    target.applicationTime = Utils.findRequiredViewAsType(source, R.id.applicationTime, "field 'applicationTime'", TextView.class);
    target.refundTime = Utils.findRequiredViewAsType(source, R.id.refundTime, "field 'refundTime'", TextView.class);
    target.refundNumber = Utils.findRequiredViewAsType(source, R.id.refundNumber, "field 'refundNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelRefundBtn, "field 'cancelRefundBtn' and method 'onViewClicked'");
    target.cancelRefundBtn = Utils.castView(view, R.id.cancelRefundBtn, "field 'cancelRefundBtn'", Button.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyRefundBtn, "field 'modifyRefundBtn' and method 'onViewClicked'");
    target.modifyRefundBtn = Utils.castView(view, R.id.modifyRefundBtn, "field 'modifyRefundBtn'", Button.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logisticsNumberBtn, "field 'logisticsNumberBtn' and method 'onViewClicked'");
    target.logisticsNumberBtn = Utils.castView(view, R.id.logisticsNumberBtn, "field 'logisticsNumberBtn'", Button.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity. The field is cleared first so any later call reaches the exception,
   * then each view field on the activity is set to null.
   */
  @Override
  public void unbind() {
    RefundDetailActivity target = this.target;
    // A second unbind is reported as an error rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topbarlay = null;
    target.refundStatus = null;
    target.refundStatusDetail = null;
    target.icon = null;
    target.name = null;
    target.tel = null;
    target.addressDetail = null;
    target.addressLay = null;
    target.deliveryIcon = null;
    target.deliveryName = null;
    target.deliveryNumber = null;
    target.deliveryDetailBtn = null;
    target.deliveryLay = null;
    target.reasonForRefund = null;
    target.refundAmount = null;
    target.appnumber = null;
    target.remarkWithTag = null;
    target.applicationTime = null;
    target.refundTime = null;
    target.refundNumber = null;
    target.cancelRefundBtn = null;
    target.modifyRefundBtn = null;
    target.logisticsNumberBtn = null;

    // Removing each listener drops the anonymous object that captures the activity and this
    // binding, so the views no longer keep them reachable.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
  }
}
