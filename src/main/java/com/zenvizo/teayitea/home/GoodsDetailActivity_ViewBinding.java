/*
 * Populates eighteen view fields of GoodsDetailActivity and attaches a debounced listener to nine
 * of them, each forwarding the tapped view to the activity's onViewClicked, which picks the action
 * by id. The nine clicked views are also stored here so unbind can remove their listeners after
 * clearing the activity's fields. Construction needs an inflated layout, and unbind may run only
 * once, after which the binding holds nothing.
 */
package com.zenvizo.teayitea.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.youth.banner.Banner;

/**
 * Wires GoodsDetailActivity's views into its fields and sends clicks on the top bar icons, the
 * favourite icon, the two tabs and the two bottom buttons to onViewClicked. unbind undoes both.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it and treats null as already released.
   */
  private GoodsDetailActivity target;

  /**
   * Each of the nine view fields here pairs with one listener set in the constructor and is the
   * only handle unbind uses to remove it.
   */
  private View viewShareicon;

  private View viewCart;

  private View viewBack;

  private View viewCollecticon;

  private View viewAddtocart;

  private View viewBuynow;

  private View viewDescriptionbar;

  private View viewReviewbar;

  private View viewConnectservice;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Binds against the whole window, so every id below must exist somewhere in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A failure at any lookup throws and leaves every field after it unset, while listeners attached
   * before the failure stay attached.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // title is bound without a listener, so taps on it are not routed.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws IllegalStateException carrying this description when shareicon is
    // missing, and castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.shareicon, "field 'shareicon' and method 'onViewClicked'");
    target.shareicon = Utils.castView(view, R.id.shareicon, "field 'shareicon'", ImageView.class);
    viewShareicon = view;
    // Passing v lets the one handler choose the action by id; the debouncing base ignores further
    // taps on any debounced view until the main thread's next pass, so a double tap on addtocart
    // or buynow is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "field 'cart' and method 'onViewClicked'");
    target.cart = Utils.castView(view, R.id.cart, "field 'cart'", ImageView.class);
    viewCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // redpoint is bound as a TextView with no listener.
    target.redpoint = Utils.findRequiredViewAsType(source, R.id.redpoint, "field 'redpoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // banner must be a com.youth.banner Banner or a subclass, or findRequiredViewAsType throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // goodsname through time are lookups only, type-checked as TextViews.
    target.goodsname = Utils.findRequiredViewAsType(source, R.id.goodsname, "field 'goodsname'", TextView.class);
    target.goodsdescription = Utils.findRequiredViewAsType(source, R.id.goodsdescription, "field 'goodsdescription'", TextView.class);
    target.currentprice = Utils.findRequiredViewAsType(source, R.id.currentprice, "field 'currentprice'", TextView.class);
    target.originalprice = Utils.findRequiredViewAsType(source, R.id.originalprice, "field 'originalprice'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // collecticon is kept both as an activity field and as a click source routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.collecticon, "field 'collecticon' and method 'onViewClicked'");
    target.collecticon = Utils.castView(view, R.id.collecticon, "field 'collecticon'", ImageView.class);
    viewCollecticon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addtocart, "field 'addtocart' and method 'onViewClicked'");
    target.addtocart = Utils.castView(view, R.id.addtocart, "field 'addtocart'", Button.class);
    viewAddtocart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buynow, "field 'buynow' and method 'onViewClicked'");
    target.buynow = Utils.castView(view, R.id.buynow, "field 'buynow'", Button.class);
    viewBuynow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // descriptionbar and reviewbar are both TextViews sent to the same handler, so the two tabs
    // are told apart by their ids alone.
    view = Utils.findRequiredView(source, R.id.descriptionbar, "field 'descriptionbar' and method 'onViewClicked'");
    target.descriptionbar = Utils.castView(view, R.id.descriptionbar, "field 'descriptionbar'", TextView.class);
    viewDescriptionbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reviewbar, "field 'reviewbar' and method 'onViewClicked'");
    target.reviewbar = Utils.castView(view, R.id.reviewbar, "field 'reviewbar'", TextView.class);
    viewReviewbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.connectservice, "field 'connectservice' and method 'onViewClicked'");
    target.connectservice = Utils.castView(view, R.id.connectservice, "field 'connectservice'", ImageView.class);
    viewConnectservice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fraglay is the only LinearLayout bound here and has no listener.
    target.fraglay = Utils.findRequiredViewAsType(source, R.id.fraglay, "field 'fraglay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second call fails here rather than reaching the listener views that the first call already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block any use of these fields in the activity throws NullPointerException instead
    // of touching views of a torn-down window.
    target.title = null;
    target.shareicon = null;
    target.cart = null;
    target.redpoint = null;
    target.back = null;
    target.banner = null;
    target.goodsname = null;
    target.goodsdescription = null;
    target.currentprice = null;
    target.originalprice = null;
    target.time = null;
    target.collecticon = null;
    target.addtocart = null;
    target.buynow = null;
    target.descriptionbar = null;
    target.reviewbar = null;
    target.connectservice = null;
    target.fraglay = null;

    // Removing each listener drops the anonymous class that captures target, so the view tree no
    // longer keeps the activity reachable.
    viewShareicon.setOnClickListener(null);
    viewShareicon = null;
    viewCart.setOnClickListener(null);
    viewCart = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCollecticon.setOnClickListener(null);
    viewCollecticon = null;
    viewAddtocart.setOnClickListener(null);
    viewAddtocart = null;
    viewBuynow.setOnClickListener(null);
    viewBuynow = null;
    viewDescriptionbar.setOnClickListener(null);
    viewDescriptionbar = null;
    viewReviewbar.setOnClickListener(null);
    viewReviewbar = null;
    viewConnectservice.setOnClickListener(null);
    viewConnectservice = null;
  }
}
