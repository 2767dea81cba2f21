/*
 * Connects FragmentCategory2's @BindView fields to the views in its layout and sends taps on the
 * service and cart icons to onViewClicked. The constructor looks up every required view by id. The
 * two clickable views are also kept in fields so unbind can remove their listeners. unbind nulls
 * all target fields, detaches those listeners and throws if called twice.
 */
package com.zenvizo.teayitea.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCategory2_ViewBinding implements Unbinder {
  private FragmentCategory2 target;

  /**
   * Kept only so unbind can clear the listener set on this view.
   */
  private View connectserviceView;

  private View cartView;

  @UiThread
  public FragmentCategory2_ViewBinding(final FragmentCategory2 target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The error text names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.connectservice, "field 'connectservice' and method 'onViewClicked'");
    // castView checks that the view already found is an ImageView before it is stored.
    target.connectservice = Utils.castView(view, R.id.connectservice, "field 'connectservice'", ImageView.class);
    connectserviceView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "field 'cart' and method 'onViewClicked'");
    target.cart = Utils.castView(view, R.id.cart, "field 'cart'", ImageView.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.redpoint = Utils.findRequiredViewAsType(source, R.id.redpoint, "field 'redpoint'", TextView.class);
    target.rightlay = Utils.findRequiredViewAsType(source, R.id.rightlay, "field 'rightlay'", LinearLayout.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
    target.recycleviewTag = Utils.findRequiredViewAsType(source, R.id.recycleviewTag, "field 'recycleviewTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCategory2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.connectservice = null;
    target.cart = null;
    target.redpoint = null;
    target.rightlay = null;
    target.topbarlay = null;
    target.recycleview = null;
    target.smarchrefresh = null;
    target.recycleviewTag = null;

    // The saved view references are needed here because target.connectservice and target.cart were
    // nulled above.
    connectserviceView.setOnClickListener(null);
    connectserviceView = null;
    cartView.setOnClickListener(null);
    cartView = null;
  }
}
