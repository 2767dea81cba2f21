/*
 * Binds LogisticsCompanyActivity's back button, title, top bar and list by id, either from a given
 * view or from the window decor view. A click on back goes to the no-argument onViewClicked, which
 * closes the screen. unbind clears the four fields and the back listener, and throws if called a
 * second time.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

/*
快递公司
*/
public class LogisticsCompanyActivity_ViewBinding implements Unbinder {
  private LogisticsCompanyActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View view2131296363;

  /**
   * The content view must already be set, since the lookups search the whole window.
   */
  public LogisticsCompanyActivity_ViewBinding(LogisticsCompanyActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public LogisticsCompanyActivity_ViewBinding(final LogisticsCompanyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296363 = view;
    // Debouncing drops rapid repeat taps, so a quick double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topbarlay = null;
    target.recycleview = null;

    // Clearing the listener stops the back view from referencing the activity after unbind.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}
