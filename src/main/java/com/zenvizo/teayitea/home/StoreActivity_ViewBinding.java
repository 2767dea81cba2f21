/*
 * Wires a StoreActivity's views to its fields, sends clicks on three of them to one handler, and
 * undoes both on unbind. The one-argument constructor uses the window's decor view as the lookup
 * root and passes it to the two-argument constructor. That constructor resolves each id with Utils
 * lookups that fail if the view is missing or has the wrong type. Back, connectservice and cart
 * all call target.onViewClicked, so that handler must tell them apart by the view it receives.
 */
package com.zenvizo.teayitea.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards means the bindings are cleared, which makes a second unbind
   * throw.
   */
  private StoreActivity target;

  /**
   * Kept apart from target.back so unbind can still reach the view to detach its listener after
   * the target's fields are nulled.
   */
  private View viewBack;

  private View viewConnectservice;

  private View viewCart;

  public StoreActivity_ViewBinding(StoreActivity target) {
    // The decor view is the lookup root, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it is only used in the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing wrapper ignores a click that arrives before the previous click's debounce is
    // reset, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.connectservice, "field 'connectservice' and method 'onViewClicked'");
    target.connectservice = Utils.castView(view, R.id.connectservice, "field 'connectservice'", ImageView.class);
    viewConnectservice = view;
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
    // The remaining views get no listener, so only the field on the target is set.
    target.redpoint = Utils.findRequiredViewAsType(source, R.id.redpoint, "field 'redpoint'", TextView.class);
    target.rightlay = Utils.findRequiredViewAsType(source, R.id.rightlay, "field 'rightlay'", LinearLayout.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.storename = Utils.findRequiredViewAsType(source, R.id.storename, "field 'storename'", TextView.class);
    target.storeattr = Utils.findRequiredViewAsType(source, R.id.storeattr, "field 'storeattr'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.recycleviewimg = Utils.findRequiredViewAsType(source, R.id.recycleviewimg, "field 'recycleviewimg'", RecyclerView.class);
    target.recycleviewitems = Utils.findRequiredViewAsType(source, R.id.recycleviewitems, "field 'recycleviewitems'", RecyclerView.class);
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    // The first call clears target, so any later call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.connectservice = null;
    target.cart = null;
    target.redpoint = null;
    target.rightlay = null;
    target.topbarlay = null;
    target.storename = null;
    target.storeattr = null;
    target.icon = null;
    target.recycleviewimg = null;
    target.recycleviewitems = null;
    target.smarchrefresh = null;

    // Removing each listener drops the anonymous class's reference to the old target along with
    // the view reference.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConnectservice.setOnClickListener(null);
    viewConnectservice = null;
    viewCart.setOnClickListener(null);
    viewCart = null;
  }
}
