/*
 * Fills thirty-six of OrderDetailActivity's view fields from the window's view tree and sends taps
 * on six of them (back, btn1, btn2, btn3, the view_ link and transferLay) to the activity's single
 * onViewClicked, which tells them apart by the id of the view it receives. Each clickable view is
 * also kept in a field of its own so unbind can take its listener off. Binding has to happen after
 * the layout is inflated, and unbind may run once; afterwards every bound field on the activity is
 * null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds OrderDetailActivity's views and sends the clicks of back, the three order buttons,
 * the transfer row and the voucher link to onViewClicked.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
   */
  private OrderDetailActivity target;

  /**
   * These six hold the clickable views apart from the activity's fields, so unbind can still reach
   * them after it has nulled those fields.
   */
  private View backView;

  private View btn1View;

  private View btn2View;

  private View btn3View;

  /**
   * Holds the view with id view_, which the activity sees through its field named view.
   */
  private View viewView;

  private View transferLayView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the decor view as the search root, so each id may sit anywhere in the window's
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // If back is missing, findRequiredView throws IllegalStateException carrying the description
    // string, and castView throws if it is not an ImageView; binding stops at the first such
    // failure, so fields bound after it stay unset.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener passes the tapped view itself so onViewClicked can switch on its id; the
    // debouncing base class ignores further taps until the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to contentlay the views are only looked up and type-checked; connectservice and
    // cart get no listener in this binding, so taps on them never reach onViewClicked.
    target.connectservice = Utils.findRequiredViewAsType(source, R.id.connectservice, "field 'connectservice'", ImageView.class);
    target.cart = Utils.findRequiredViewAsType(source, R.id.cart, "field 'cart'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    target.orderDateTime = Utils.findRequiredViewAsType(source, R.id.orderDateTime, "field 'orderDateTime'", TextView.class);
    target.paymentmethod = Utils.findRequiredViewAsType(source, R.id.paymentmethod, "field 'paymentmethod'", TextView.class);
    target.paymnetDateTime = Utils.findRequiredViewAsType(source, R.id.paymnetDateTime, "field 'paymnetDateTime'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.payee = Utils.findRequiredViewAsType(source, R.id.payee, "field 'payee'", TextView.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.earnPoint = Utils.findRequiredViewAsType(source, R.id.earnPoint, "field 'earnPoint'", TextView.class);
    target.deliveryMethod = Utils.findRequiredViewAsType(source, R.id.deliveryMethod, "field 'deliveryMethod'", TextView.class);
    target.nameAndTel = Utils.findRequiredViewAsType(source, R.id.nameAndTel, "field 'nameAndTel'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", TextView.class);
    target.isDefaultaddr = Utils.findRequiredViewAsType(source, R.id.isDefaultaddr, "field 'isDefaultaddr'", TextView.class);
    target.subtotal = Utils.findRequiredViewAsType(source, R.id.subtotal, "field 'subtotal'", TextView.class);
    target.deliveryMethodExpressDelivery = Utils.findRequiredViewAsType(source, R.id.deliveryMethodExpressDelivery, "field 'deliveryMethodExpressDelivery'", TextView.class);
    target.deliveryMethodTitle = Utils.findRequiredViewAsType(source, R.id.deliveryMethodTitle, "field 'deliveryMethodTitle'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    target.goodsItemsLay = Utils.findRequiredViewAsType(source, R.id.goodsItemsLay, "field 'goodsItemsLay'", LinearLayout.class);
    // smarchrefresh is typed as SmartRefreshLayout, so the view with this id must be that class or
    // a subclass of it, or the lookup throws.
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
    target.contentlay = Utils.findRequiredViewAsType(source, R.id.contentlay, "field 'contentlay'", LinearLayout.class);
    // btn1, btn2 and btn3 share one handler, and which one was tapped is known only from the id of
    // the view passed through.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", Button.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", Button.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", Button.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.transferIcon = Utils.findRequiredViewAsType(source, R.id.transferIcon, "field 'transferIcon'", ImageView.class);
    // The layout id carries a trailing underscore while the target field is named view; the local
    // variable view here is a separate reference and is reassigned right after for transferLay.
    view = Utils.findRequiredView(source, R.id.view_, "field 'view' and method 'onViewClicked'");
    target.view = Utils.castView(view, R.id.view_, "field 'view'", TextView.class);
    viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // transferLay is a LinearLayout, so the tap target is the layout itself rather than
    // transferIcon, which has no listener.
    view = Utils.findRequiredView(source, R.id.transferLay, "field 'transferLay' and method 'onViewClicked'");
    target.transferLay = Utils.castView(view, R.id.transferLay, "field 'transferLay'", LinearLayout.class);
    transferLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four are plain lookups with no click routing.
    target.rightlay = Utils.findRequiredViewAsType(source, R.id.rightlay, "field 'rightlay'", LinearLayout.class);
    target.couponActionLay = Utils.findRequiredViewAsType(source, R.id.couponActionLay, "field 'couponActionLay'", RelativeLayout.class);
    target.redpoint = Utils.findRequiredViewAsType(source, R.id.redpoint, "field 'redpoint'", TextView.class);
    target.couponAction = Utils.findRequiredViewAsType(source, R.id.couponAction, "field 'couponAction'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Failing on a second call avoids the null dereferences that the listener-removal lines would
    // otherwise hit.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, from here on, this binding counts as released even if a
    // later line throws.
    this.target = null;

    // After these assignments any use of the view fields in the activity throws
    // NullPointerException instead of touching views of a torn-down window.
    target.back = null;
    target.connectservice = null;
    target.cart = null;
    target.title = null;
    target.topbarlay = null;
    target.orderNumber = null;
    target.orderDateTime = null;
    target.paymentmethod = null;
    target.paymnetDateTime = null;
    target.points = null;
    target.total = null;
    target.payee = null;
    target.accountNumber = null;
    target.remarks = null;
    target.earnPoint = null;
    target.deliveryMethod = null;
    target.nameAndTel = null;
    target.addressDetail = null;
    target.isDefaultaddr = null;
    target.subtotal = null;
    target.deliveryMethodExpressDelivery = null;
    target.deliveryMethodTitle = null;
    target.coupon = null;
    target.goodsItemsLay = null;
    target.smarchrefresh = null;
    target.contentlay = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.transferIcon = null;
    target.view = null;
    target.transferLay = null;
    target.rightlay = null;
    target.couponActionLay = null;
    target.redpoint = null;
    target.couponAction = null;

    // Taking the listeners off breaks the link from each view to its anonymous listener, which
    // captures target, so the view tree no longer holds the activity.
    backView.setOnClickListener(null);
    backView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    viewView.setOnClickListener(null);
    viewView = null;
    transferLayView.setOnClickListener(null);
    transferLayView = null;
  }
}
