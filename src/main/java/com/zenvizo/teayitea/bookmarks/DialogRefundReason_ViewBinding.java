/*
 * Binds DialogRefundReason's annotated fields to views found under a source view and routes clicks
 * on the save text to onViewClicked. The constructor sets all five fields at once, and unbind
 * reverses this and may run only once.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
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

public class DialogRefundReason_ViewBinding implements Unbinder {
  private DialogRefundReason target;

  private View righttextView;

  @UiThread
  public DialogRefundReason_ViewBinding(DialogRefundReason target) {
    // With no explicit source, views are looked up in the dialog window's decor view, so the
    // window content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogRefundReason_ViewBinding(final DialogRefundReason target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.righticon = Utils.findRequiredViewAsType(source, R.id.righticon, "field 'righticon'", ImageView.class);
    // The save text is fetched as a plain View first, so one reference serves both the typed field
    // and the later removal of its listener.
    view = Utils.findRequiredView(source, R.id.righttext, "field 'righttext' and method 'onViewClicked'");
    target.righttext = Utils.castView(view, R.id.righttext, "field 'righttext'", TextView.class);
    righttextView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so rapid taps dismiss only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRefundReason target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.righticon = null;
    target.righttext = null;
    target.topbarlay = null;
    target.recycleview = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    righttextView.setOnClickListener(null);
    righttextView = null;
  }
}
