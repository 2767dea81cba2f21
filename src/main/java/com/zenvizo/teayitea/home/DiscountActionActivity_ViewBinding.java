/*
 * Binds nine top-bar and text views of DiscountActionActivity by id and sends clicks on the back
 * view to its no-argument onViewClicked. Lookups and the listener are set up in the constructor;
 * unbind nulls every field and removes that listener, and may be called only once.
 */
package com.zenvizo.teayitea.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class DiscountActionActivity_ViewBinding implements Unbinder {
  private DiscountActionActivity target;

  /**
   * Only back gets a listener, so this is the one view unbind has to detach.
   */
  private View view11c9;

  @UiThread
  public DiscountActionActivity_ViewBinding(DiscountActionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountActionActivity_ViewBinding(final DiscountActionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view11c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no argument; back is the
        // only view wired to it here.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredViewAsType checks both presence and type, throwing if the view is absent or is
    // not an ImageView.
    target.connectservice = Utils.findRequiredViewAsType(source, R.id.connectservice, "field 'connectservice'", ImageView.class);
    target.cart = Utils.findRequiredViewAsType(source, R.id.cart, "field 'cart'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.redpoint = Utils.findRequiredViewAsType(source, R.id.redpoint, "field 'redpoint'", TextView.class);
    target.rightlay = Utils.findRequiredViewAsType(source, R.id.rightlay, "field 'rightlay'", LinearLayout.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountActionActivity target = this.target;
    // Clearing target next makes any repeat call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.connectservice = null;
    target.cart = null;
    target.rightText = null;
    target.redpoint = null;
    target.rightlay = null;
    target.topbarlay = null;
    target.text = null;

    view11c9.setOnClickListener(null);
    view11c9 = null;
  }
}
