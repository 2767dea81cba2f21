/*
 * Binds DialogShare's recycler view, title and right icon under a source view, and sends clicks on
 * the icon to onViewClicked. unbind clears the fields and the click listener, and throws if it is
 * called twice.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DialogShare_ViewBinding implements Unbinder {
  private DialogShare target;

  private View righticonView;

  @UiThread
  public DialogShare_ViewBinding(DialogShare target) {
    // Without an explicit source, the dialog window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogShare_ViewBinding(final DialogShare target, View source) {
    this.target = target;

    View view;
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The icon is kept as a plain View so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.righticon, "field 'righticon' and method 'onViewClicked'");
    target.righticon = Utils.castView(view, R.id.righticon, "field 'righticon'", ImageView.class);
    righticonView = view;
    // Debouncing ignores a repeat click delivered before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogShare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.title = null;
    target.righticon = null;

    // Clearing the listener drops the anonymous class's hold on the dialog.
    righticonView.setOnClickListener(null);
    righticonView = null;
  }
}
