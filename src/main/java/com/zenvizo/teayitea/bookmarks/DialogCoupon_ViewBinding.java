/*
 * Wires DialogCoupon to its layout. It finds the title, close icon, empty view, list, confirm
 * button and refresh layout in the dialog window, and sends taps on the close icon and confirm
 * button to onViewClicked. After unbind the fields are null and both click listeners are removed,
 * so the dialog must not touch those views again.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DialogCoupon_ViewBinding implements Unbinder {
  private DialogCoupon target;

  /**
   * References held so unbind can clear the listeners set on these two views.
   */
  private View righticonClickView;
  private View confirmClickView;

  @UiThread
  public DialogCoupon_ViewBinding(DialogCoupon target) {
    // Binds against the window's decor view, which requires the dialog's content to be in place
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCoupon_ViewBinding(final DialogCoupon target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the layout lacks the id or holds a view of
    // another class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.righticon, "field 'righticon' and method 'onViewClicked'");
    target.righticon = Utils.castView(view, R.id.righticon, "field 'righticon'", ImageView.class);
    righticonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last and only as a field; no click handler is attached to the refresh layout.
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCoupon target = this.target;
    // Guards against unbinding twice: the first call clears target, and the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.righticon = null;
    target.nodataview = null;
    target.recycleview = null;
    target.confirm = null;
    target.smartrefresh = null;

    // Removing the listeners keeps later taps from reaching onViewClicked after the fields were
    // nulled.
    righticonClickView.setOnClickListener(null);
    righticonClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
