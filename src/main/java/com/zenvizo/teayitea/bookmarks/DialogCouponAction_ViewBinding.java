/*
 * Connects DialogCouponAction to its layout. It looks up each annotated view in the dialog's
 * window, stores it in the matching field, and routes taps on the close icon and the confirm
 * button to onViewClicked. unbind reverses this by nulling the fields and removing the two click
 * listeners.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogCouponAction_ViewBinding implements Unbinder {
  private DialogCouponAction target;

  /**
   * Kept only so unbind can detach the click listeners it installed.
   */
  private View righticonClickView;
  private View confirmClickView;

  @UiThread
  public DialogCouponAction_ViewBinding(DialogCouponAction target) {
    // Searches the window's decor view, so the dialog's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCouponAction_ViewBinding(final DialogCouponAction target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so
    // layout changes must keep these ids and classes.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.righticon, "field 'righticon' and method 'onViewClicked'");
    target.righticon = Utils.castView(view, R.id.righticon, "field 'righticon'", ImageView.class);
    righticonClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one it
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.righttext = Utils.findRequiredViewAsType(source, R.id.righttext, "field 'righttext'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCouponAction target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.righticon = null;
    target.righttext = null;
    target.topbarlay = null;
    target.nodataview = null;
    target.recycleview = null;
    target.confirm = null;

    // Detaching the listeners stops taps from calling onViewClicked on a dialog whose view fields
    // are now null.
    righticonClickView.setOnClickListener(null);
    righticonClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
