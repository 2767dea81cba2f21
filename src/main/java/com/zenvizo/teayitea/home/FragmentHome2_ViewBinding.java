/*
 * Connects FragmentHome2's view fields and its click handler to views found under a given root
 * view. The constructor looks up each required view, casts it to the field's type and stores it on
 * the target. The four clickable views also get a debouncing listener that forwards to
 * onViewClicked, and each is kept so that unbind can detach it. unbind nulls every bound field and
 * listener, and it may run only once.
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

public class FragmentHome2_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private FragmentHome2 target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View connectserviceView;

  private View cartView;

  private View searchView;

  private View viewMoreView;

  /**
   * Each required lookup fails with the given description if the id is missing from source, so the
   * layout must contain every bound view.
   */
  public FragmentHome2_ViewBinding(final FragmentHome2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.connectservice, "field 'connectservice' and method 'onViewClicked'");
    target.connectservice = Utils.castView(view, R.id.connectservice, "field 'connectservice'", ImageView.class);
    connectserviceView = view;
    // The debouncing listener drops clicks that come too close together, then passes the view to
    // onViewClicked, which switches on its id.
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
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycleviewgoodstype = Utils.findRequiredViewAsType(source, R.id.recycleviewgoodstype, "field 'recycleviewgoodstype'", RecyclerView.class);
    target.summerCollection = Utils.findRequiredViewAsType(source, R.id.summerCollection, "field 'summerCollection'", ImageView.class);
    target.recycleviewGoodsShow = Utils.findRequiredViewAsType(source, R.id.recycleviewGoodsShow, "field 'recycleviewGoodsShow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.viewMore, "field 'viewMore' and method 'onViewClicked'");
    target.viewMore = Utils.castView(view, R.id.viewMore, "field 'viewMore'", TextView.class);
    viewMoreView = view;
    // viewMore is routed to the same handler as the other three clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentHome2 target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectservice = null;
    target.cart = null;
    target.redpoint = null;
    target.topbarlay = null;
    target.search = null;
    target.banner = null;
    target.recycleviewgoodstype = null;
    target.summerCollection = null;
    target.recycleviewGoodsShow = null;
    target.viewMore = null;
    target.smarchrefresh = null;

    // Listeners are detached before the stored view references are dropped.
    connectserviceView.setOnClickListener(null);
    connectserviceView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    viewMoreView.setOnClickListener(null);
    viewMoreView = null;
  }
}
