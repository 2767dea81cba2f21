/*
 * Fills WebViewActivity's four view fields from its layout and wires clicks on back to
 * onViewClicked(), which takes no argument. Each lookup fails during construction when an id is
 * missing or has the wrong type. unbind clears the fields and the back listener, and it throws
 * IllegalStateException if it is called a second time.
 */
package com.zenvizo.teayitea;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.bookmarks.X5WebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view7f09006b;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches from the window's decor view, so any view in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target method takes no parameter.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parentlay = Utils.findRequiredViewAsType(source, R.id.parentlay, "field 'parentlay'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind call fail at the null check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.parentlay = null;
    target.webview = null;

    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
  }
}
