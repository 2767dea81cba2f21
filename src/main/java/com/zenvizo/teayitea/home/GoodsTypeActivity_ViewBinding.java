/*
 * Looks up each of the activity's views by id under source, casts it and stores it in the
 * activity's field. Seven of them also get a click listener that passes the tapped view to
 * onViewClicked. Those seven views are kept here as well, because unbind needs them to take the
 * listeners off after it has nulled the activity's fields. One binding serves one bind: unbind may
 * run once, and a second call throws. Every lookup is required, so the layout must hold each id
 * listed here with the named type, or construction stops at the first one missing.
 */
package com.zenvizo.teayitea.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Wires GoodsTypeActivity's views into its fields and sends clicks on back, connectservice, cart,
 * all, sales, price and filter to onViewClicked. unbind undoes both.
 */
public class GoodsTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here is how unbind knows it already ran.
   */
  private GoodsTypeActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.cart.
   */
  private View viewCart;

  private View viewSales;

  private View viewPrice;

  private View viewFilter;

  private View viewConnectservice;

  private View viewBack;

  private View viewAll;

  public GoodsTypeActivity_ViewBinding(GoodsTypeActivity target) {
    // Binds against the whole window, so the ids inside the drawer menu and the toolbar are found
    // too.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType and castView call throws IllegalStateException if the id is not
   * under source or the view is not of the given class, and the quoted text names the field in
   * that message. Views found before such a failure stay set on the target.
   */
  public GoodsTypeActivity_ViewBinding(final GoodsTypeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.recycleviewtype = Utils.findRequiredViewAsType(source, R.id.recycleviewtype, "field 'recycleviewtype'", RecyclerView.class);
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
    // Clickable views are found as a plain View first, so one reference serves the field, the
    // viewCart holder and the listener.
    view = Utils.findRequiredView(source, R.id.cart, "field 'cart' and method 'onViewClicked'");
    target.cart = Utils.castView(view, R.id.cart, "field 'cart'", ImageView.class);
    viewCart = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, so a
    // quick double tap calls onViewClicked once. All seven listeners share this, and onViewClicked
    // tells them apart only by the view v it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.redpoint = Utils.findRequiredViewAsType(source, R.id.redpoint, "field 'redpoint'", TextView.class);
    target.selectSales = Utils.findRequiredViewAsType(source, R.id.selectSales, "field 'selectSales'", TextView.class);
    target.selectPrice = Utils.findRequiredViewAsType(source, R.id.selectPrice, "field 'selectPrice'", TextView.class);
    // sales, price and filter are the FrameLayout click targets; selectSales and selectPrice are
    // separate TextViews found above and get no listener.
    view = Utils.findRequiredView(source, R.id.sales, "field 'sales' and method 'onViewClicked'");
    target.sales = Utils.castView(view, R.id.sales, "field 'sales'", FrameLayout.class);
    viewSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'onViewClicked'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", FrameLayout.class);
    viewPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onViewClicked'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", FrameLayout.class);
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.imgshow = Utils.findRequiredViewAsType(source, R.id.imgshow, "field 'imgshow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.connectservice, "field 'connectservice' and method 'onViewClicked'");
    target.connectservice = Utils.castView(view, R.id.connectservice, "field 'connectservice'", ImageView.class);
    viewConnectservice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.collapsinglay = Utils.findRequiredViewAsType(source, R.id.collapsinglay, "field 'collapsinglay'", CollapsingToolbarLayout.class);
    // The field is appBarLayout but the id is appBarLay, so a rename on either side must keep this
    // pair matched.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLay, "field 'appBarLayout'", AppBarLayout.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.coordinationlay = Utils.findRequiredViewAsType(source, R.id.coordinationlay, "field 'coordinationlay'", CoordinatorLayout.class);
    target.menulay = Utils.findRequiredViewAsType(source, R.id.menulay, "field 'menulay'", FrameLayout.class);
    target.rightlay = Utils.findRequiredViewAsType(source, R.id.rightlay, "field 'rightlay'", LinearLayout.class);
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsTypeActivity target = this.target;
    // The target is cleared before anything else, so any later unbind call throws rather than
    // clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields go null so nothing it keeps points at views after unbind; its
    // code must not touch them after this.
    target.toolbar = null;
    target.recycleview = null;
    target.recycleviewtype = null;
    target.smarchrefresh = null;
    target.cart = null;
    target.redpoint = null;
    target.selectSales = null;
    target.selectPrice = null;
    target.sales = null;
    target.price = null;
    target.filter = null;
    target.drawerlayout = null;
    target.imgshow = null;
    target.connectservice = null;
    target.back = null;
    target.title = null;
    target.all = null;
    target.collapsinglay = null;
    target.appBarLayout = null;
    target.topbarlay = null;
    target.coordinationlay = null;
    target.menulay = null;
    target.rightlay = null;
    target.nodataview = null;

    // Listeners come off the seven kept views, since each still holds an inner class that refers
    // to the activity; then the holders are dropped.
    viewCart.setOnClickListener(null);
    viewCart = null;
    viewSales.setOnClickListener(null);
    viewSales = null;
    viewPrice.setOnClickListener(null);
    viewPrice = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewConnectservice.setOnClickListener(null);
    viewConnectservice = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
  }
}
