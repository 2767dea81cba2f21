/*
 * Binds FragmentCart's views from a root view the caller supplies and routes five of them to
 * target.onViewClicked. The constructor finds each view by id, casts it to the field's type and
 * stores it on the fragment; clickable views also get a debouncing listener and are kept in this
 * binder's private fields. unbind clears the target, nulls all fields and detaches the five
 * listeners. Unlike the activity binders, there is only one constructor, because a fragment has no
 * window to search, so it is meant to be built once the fragment's view has been inflated.
 */
package com.zenvizo.teayitea.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCart_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws instead of clearing an already cleared
   * fragment.
   */
  private FragmentCart target;

  /**
   * Held only so unbind can detach the checkout view's listener; the other private View fields
   * serve their own clickable views the same way.
   */
  private View view7f0900a3;

  private View view7f090292;

  private View view7f09005c;

  private View view7f0901cb;

  private View view7f0900fa;

  @UiThread
  public FragmentCart_ViewBinding(final FragmentCart target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // The field name and the id differ (recycleviewguesslike from recycleviewalsolike), so
    // changing either needs this line changed too.
    target.recycleviewguesslike = Utils.findRequiredViewAsType(source, R.id.recycleviewalsolike, "field 'recycleviewguesslike'", RecyclerView.class);
    // Cast to SmartRefreshLayout, so the layout must use that class for this id or castView
    // throws.
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
    target.totaltext = Utils.findRequiredViewAsType(source, R.id.totaltext, "field 'totaltext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkout, "field 'checkout' and method 'onViewClicked'");
    target.checkout = Utils.castView(view, R.id.checkout, "field 'checkout'", TextView.class);
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // checkout, righttext, allSelect, moveToCollectBtn and deleteBtn all land in the same
        // onViewClicked, which must switch on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.pricelay = Utils.findRequiredViewAsType(source, R.id.pricelay, "field 'pricelay'", RelativeLayout.class);
    target.totalprice = Utils.findRequiredViewAsType(source, R.id.totalprice, "field 'totalprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.righttext, "field 'righttext' and method 'onViewClicked'");
    target.righttext = Utils.castView(view, R.id.righttext, "field 'righttext'", TextView.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.righticon = Utils.findRequiredViewAsType(source, R.id.righticon, "field 'righticon'", ImageView.class);
    // allSelect is a CheckBox but is bound through a click listener, so the fragment sees a tap,
    // not a checked-state change event, and must read isChecked itself.
    view = Utils.findRequiredView(source, R.id.allSelect, "field 'allSelect' and method 'onViewClicked'");
    target.allSelect = Utils.castView(view, R.id.allSelect, "field 'allSelect'", CheckBox.class);
    view7f09005c = view;
    // The debouncing listener passes one click and ignores more until it re-enables on the next
    // main-thread pass, so a quick double tap toggles once as far as onViewClicked is concerned.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moveToCollectBtn, "field 'moveToCollectBtn' and method 'onViewClicked'");
    target.moveToCollectBtn = Utils.castView(view, R.id.moveToCollectBtn, "field 'moveToCollectBtn'", TextView.class);
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn' and method 'onViewClicked'");
    target.deleteBtn = Utils.castView(view, R.id.deleteBtn, "field 'deleteBtn'", TextView.class);
    view7f0900fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textGussLike = Utils.findRequiredViewAsType(source, R.id.textGussLike, "field 'textGussLike'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentCart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so callbacks that arrive later and touch
    // them must check first.
    target.title = null;
    target.nodataview = null;
    target.recycleview = null;
    target.recycleviewguesslike = null;
    target.smarchrefresh = null;
    target.totaltext = null;
    target.checkout = null;
    target.pricelay = null;
    target.totalprice = null;
    target.righttext = null;
    target.righticon = null;
    target.allSelect = null;
    target.moveToCollectBtn = null;
    target.deleteBtn = null;
    target.textGussLike = null;

    // Removing each listener drops the views' reference back to the fragment.
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
  }
}
