/*
 * Connects FragmentHome's view fields and click handler to views under a root view, following the
 * same pattern as the FragmentHome2 binding. Besides the top bar, banner and category list, it
 * binds a limited-time section, an image-show list and a hot-sale section. Five views get
 * debouncing click listeners that all forward to onViewClicked, and their references are kept so
 * that unbind can remove those listeners. unbind nulls every target field, detaches the listeners
 * and throws if it is called twice.
 */
package com.zenvizo.teayitea.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentHome_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private FragmentHome target;

  private View connectserviceView;

  private View cartView;

  private View searchView;

  /**
   * Kept only so that unbind can detach the limited-time "more" listener.
   */
  private View limitTimeMoreView;

  /**
   * Kept only so that unbind can detach the hot-sale "more" listener.
   */
  private View hotSaleMoreView;

  /**
   * The lookups are independent of one another, but a missing id stops the constructor at that
   * lookup, leaving every later field unset.
   */
  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.connectservice, "field 'connectservice' and method 'onViewClicked'");
    target.connectservice = Utils.castView(view, R.id.connectservice, "field 'connectservice'", ImageView.class);
    connectserviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "field 'cart' and method 'onViewClicked'");
    target.cart = Utils.castView(view, R.id.cart, "field 'cart'", ImageView.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redpoint = Utils.findRequiredViewAsType(source, R.id.redpoint, "field 'redpoint'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleviewgoodstype = Utils.findRequiredViewAsType(source, R.id.recycleviewgoodstype, "field 'recycleviewgoodstype'", RecyclerView.class);
    target.limittime = Utils.findRequiredViewAsType(source, R.id.limittime, "field 'limittime'", TextView.class);
    // limittimemore and hotsalemore both forward to onViewClicked, so that handler must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.limittimemore, "field 'limittimemore' and method 'onViewClicked'");
    target.limittimemore = Utils.castView(view, R.id.limittimemore, "field 'limittimemore'", TextView.class);
    limitTimeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both of these RecyclerViews are bound without click listeners, so unbind has no listener to
    // remove for them.
    target.recycleviewlimittime = Utils.findRequiredViewAsType(source, R.id.recycleviewlimittime, "field 'recycleviewlimittime'", RecyclerView.class);
    target.recycleviewimgshow = Utils.findRequiredViewAsType(source, R.id.recycleviewimgshow, "field 'recycleviewimgshow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hotsalemore, "field 'hotsalemore' and method 'onViewClicked'");
    target.hotsalemore = Utils.castView(view, R.id.hotsalemore, "field 'hotsalemore'", TextView.class);
    hotSaleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleviewhotsale = Utils.findRequiredViewAsType(source, R.id.recycleviewhotsale, "field 'recycleviewhotsale'", RecyclerView.class);
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentHome target = this.target;
    // Guards against a second unbind, which would otherwise try to null fields on a released
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.connectservice = null;
    target.cart = null;
    target.redpoint = null;
    target.topbarlay = null;
    target.search = null;
    target.recycleviewgoodstype = null;
    target.limittime = null;
    target.limittimemore = null;
    target.recycleviewlimittime = null;
    target.recycleviewimgshow = null;
    target.hotsalemore = null;
    target.recycleviewhotsale = null;
    target.smarchrefresh = null;

    // The five stored views are exactly the ones given click listeners in the constructor; each
    // listener is cleared before its reference is dropped.
    connectserviceView.setOnClickListener(null);
    connectserviceView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    limitTimeMoreView.setOnClickListener(null);
    limitTimeMoreView = null;
    hotSaleMoreView.setOnClickListener(null);
    hotSaleMoreView = null;
  }
}
