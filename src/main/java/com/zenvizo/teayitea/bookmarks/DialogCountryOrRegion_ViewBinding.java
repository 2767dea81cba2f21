/*
 * Connects a DialogCountryOrRegion to its views. It fills the title, right-hand icon and recycler
 * fields from the source view, and routes icon clicks to the no-argument onViewClicked. Only the
 * icon gets a listener, so it alone is kept for unbind. unbind clears the fields and that listener
 * once, and throws if called again.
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

public class DialogCountryOrRegion_ViewBinding implements Unbinder {
  private DialogCountryOrRegion target;

  /**
   * Holds the right-hand icon so unbind can detach its click listener.
   */
  private View view2131296912;

  @UiThread
  public DialogCountryOrRegion_ViewBinding(DialogCountryOrRegion target) {
    // Uses the dialog window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCountryOrRegion_ViewBinding(final DialogCountryOrRegion target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.righticon, "field 'righticon' and method 'onViewClicked'");
    target.righticon = Utils.castView(view, R.id.righticon, "field 'righticon'", ImageView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no view, so the clicked view is ignored.
        target.onViewClicked();
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCountryOrRegion target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    // Clearing the fields lets the views be freed once the dialog is gone.
    target.righticon = null;
    target.recycleview = null;

    view2131296912.setOnClickListener(null);
    view2131296912 = null;
  }
}
