/*
 * Wires CheckoutActivity's layout into its view fields and its single click handler, and later
 * releases them. The two-argument constructor looks up each view by resource id under a root view,
 * casts it to the field's declared type and stores it on the activity. Seven of those views also
 * get a debouncing click listener that forwards to target.onViewClicked, and this binder keeps a
 * reference to each of them. unbind undoes the work: it clears the stored target, nulls every
 * bound field, then detaches the seven listeners. Construction belongs on the UI thread once the
 * activity's content view exists, and unbind can succeed only once per instance.
 */
package com.zenvizo.teayitea.cart;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class CheckoutActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private CheckoutActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view; the other private View
   * fields below play the same role for their own clickable views.
   */
  private View view7f09006b;

  private View view7f0902cc;

  private View view7f0900da;

  private View view7f09022b;

  private View view7f09023c;

  private View view7f090104;

  private View view7f0900d1;

  @UiThread
  public CheckoutActivity_ViewBinding(CheckoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutActivity_ViewBinding(final CheckoutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when no view with
    // the id exists under source, so a layout missing any id stops binding there with only the
    // earlier fields set.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView; the uncast reference is what gets the
    // listener and is kept for unbind.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09006b = view;
    // The debouncing listener lets one click through and ignores further clicks until it
    // re-enables on the next main-thread pass, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call the same onViewClicked, and the activity tells them apart
        // by the view it is handed.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no reference to them is
    // kept here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.connectservice = Utils.findRequiredViewAsType(source, R.id.connectservice, "field 'connectservice'", ImageView.class);
    target.cart = Utils.findRequiredViewAsType(source, R.id.cart, "field 'cart'", ImageView.class);
    target.redpoint = Utils.findRequiredViewAsType(source, R.id.redpoint, "field 'redpoint'", TextView.class);
    target.rightlay = Utils.findRequiredViewAsType(source, R.id.rightlay, "field 'rightlay'", LinearLayout.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shippingDetailsSelect, "field 'shippingDetailsSelect' and method 'onViewClicked'");
    target.shippingDetailsSelect = Utils.castView(view, R.id.shippingDetailsSelect, "field 'shippingDetailsSelect'", TextView.class);
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameandphone = Utils.findRequiredViewAsType(source, R.id.nameandphone, "field 'nameandphone'", TextView.class);
    target.isdefaultaddr = Utils.findRequiredViewAsType(source, R.id.isdefaultaddr, "field 'isdefaultaddr'", TextView.class);
    target.addrdetail = Utils.findRequiredViewAsType(source, R.id.addrdetail, "field 'addrdetail'", TextView.class);
    target.shippingDetailsLay = Utils.findRequiredViewAsType(source, R.id.shippingDetailsLay, "field 'shippingDetailsLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.couponselect, "field 'couponselect' and method 'onViewClicked'");
    target.couponselect = Utils.castView(view, R.id.couponselect, "field 'couponselect'", TextView.class);
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponname = Utils.findRequiredViewAsType(source, R.id.couponname, "field 'couponname'", TextView.class);
    target.couponprice = Utils.findRequiredViewAsType(source, R.id.couponprice, "field 'couponprice'", TextView.class);
    target.remarkedit = Utils.findRequiredViewAsType(source, R.id.remarkedit, "field 'remarkedit'", EditText.class);
    // Field and id names differ here (price_subtotal to priceSubtotal), so renaming either side
    // means editing this line; the same holds for the other price_ ids.
    target.priceSubtotal = Utils.findRequiredViewAsType(source, R.id.price_subtotal, "field 'priceSubtotal'", TextView.class);
    target.priceShipping = Utils.findRequiredViewAsType(source, R.id.price_shipping, "field 'priceShipping'", TextView.class);
    target.priceCoupon = Utils.findRequiredViewAsType(source, R.id.price_coupon, "field 'priceCoupon'", TextView.class);
    target.totaltext = Utils.findRequiredViewAsType(source, R.id.totaltext, "field 'totaltext'", TextView.class);
    target.totalprice = Utils.findRequiredViewAsType(source, R.id.totalprice, "field 'totalprice'", TextView.class);
    // paynow goes through the same handler as the other buttons, so which checkout step a tap
    // starts depends entirely on how onViewClicked reads its id.
    view = Utils.findRequiredView(source, R.id.paynow, "field 'paynow' and method 'onViewClicked'");
    target.paynow = Utils.castView(view, R.id.paynow, "field 'paynow'", TextView.class);
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pointSelect, "field 'pointSelect' and method 'onViewClicked'");
    target.pointSelect = Utils.castView(view, R.id.pointSelect, "field 'pointSelect'", TextView.class);
    view7f09023c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pointsNum = Utils.findRequiredViewAsType(source, R.id.pointsNum, "field 'pointsNum'", TextView.class);
    target.pointPrice = Utils.findRequiredViewAsType(source, R.id.pointPrice, "field 'pointPrice'", TextView.class);
    target.pointsBottom = Utils.findRequiredViewAsType(source, R.id.pointsBottom, "field 'pointsBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deliveryMethodSelect, "field 'deliveryMethodSelect' and method 'onViewClicked'");
    target.deliveryMethodSelect = Utils.castView(view, R.id.deliveryMethodSelect, "field 'deliveryMethodSelect'", TextView.class);
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deliveryMethodPrice = Utils.findRequiredViewAsType(source, R.id.deliveryMethodPrice, "field 'deliveryMethodPrice'", TextView.class);
    target.deliveryMethodLay = Utils.findRequiredViewAsType(source, R.id.deliveryMethodLay, "field 'deliveryMethodLay'", LinearLayout.class);
    target.couponLay = Utils.findRequiredViewAsType(source, R.id.couponLay, "field 'couponLay'", LinearLayout.class);
    target.pointsLay = Utils.findRequiredViewAsType(source, R.id.pointsLay, "field 'pointsLay'", LinearLayout.class);
    target.freeShipping = Utils.findRequiredViewAsType(source, R.id.freeShipping, "field 'freeShipping'", TextView.class);
    target.deliveryName = Utils.findRequiredViewAsType(source, R.id.deliveryName, "field 'deliveryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.couponAction, "field 'couponAction' and method 'onViewClicked'");
    target.couponAction = Utils.castView(view, R.id.couponAction, "field 'couponAction'", TextView.class);
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponActionName = Utils.findRequiredViewAsType(source, R.id.couponActionName, "field 'couponActionName'", TextView.class);
    target.couponActionPrice = Utils.findRequiredViewAsType(source, R.id.couponActionPrice, "field 'couponActionPrice'", TextView.class);
    target.couponActionLay = Utils.findRequiredViewAsType(source, R.id.couponActionLay, "field 'couponActionLay'", LinearLayout.class);
    target.priceCouponAction = Utils.findRequiredViewAsType(source, R.id.price_coupon_action, "field 'priceCouponAction'", TextView.class);
    target.bottonCouponActionLay = Utils.findRequiredViewAsType(source, R.id.bottonCouponActionLay, "field 'bottonCouponActionLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CheckoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binder as spent, while the local copy keeps the activity
    // reachable for the nulling below.
    this.target = null;

    // From here on every bound field is null, so activity code that touches a view after unbind
    // gets a NullPointerException.
    target.back = null;
    target.title = null;
    target.connectservice = null;
    target.cart = null;
    target.redpoint = null;
    target.rightlay = null;
    target.topbarlay = null;
    target.recycleview = null;
    target.shippingDetailsSelect = null;
    target.nameandphone = null;
    target.isdefaultaddr = null;
    target.addrdetail = null;
    target.shippingDetailsLay = null;
    target.couponselect = null;
    target.couponname = null;
    target.couponprice = null;
    target.remarkedit = null;
    target.priceSubtotal = null;
    target.priceShipping = null;
    target.priceCoupon = null;
    target.totaltext = null;
    target.totalprice = null;
    target.paynow = null;
    target.pointSelect = null;
    target.pointsNum = null;
    target.pointPrice = null;
    target.pointsBottom = null;
    target.deliveryMethodSelect = null;
    target.deliveryMethodPrice = null;
    target.deliveryMethodLay = null;
    target.couponLay = null;
    target.pointsLay = null;
    target.freeShipping = null;
    target.deliveryName = null;
    target.couponAction = null;
    target.couponActionName = null;
    target.couponActionPrice = null;
    target.couponActionLay = null;
    target.priceCouponAction = null;
    target.bottonCouponActionLay = null;

    // Removing each listener drops the anonymous listener's reference to the activity from the
    // view tree; nulling the field then leaves this binder holding no views.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f09023c.setOnClickListener(null);
    view7f09023c = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
