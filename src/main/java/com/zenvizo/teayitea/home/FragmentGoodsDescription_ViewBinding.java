/*
 * Looks up the fragment's replacelay container and webview by id under the given root and assigns
 * them to its fields; unbind clears both and throws if it is called a second time.
 */
package com.zenvizo.teayitea.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.X5WebView;

public class FragmentGoodsDescription_ViewBinding implements Unbinder {
  private FragmentGoodsDescription target;

  @UiThread
  public FragmentGoodsDescription_ViewBinding(FragmentGoodsDescription target, View source) {
    this.target = target;

    target.replacelay = Utils.findRequiredViewAsType(source, R.id.replacelay, "field 'replacelay'", LinearLayout.class);
    // Throws if the webview id is absent or is not an X5WebView, so the layout and the field type
    // must agree.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGoodsDescription target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replacelay = null;
    target.webview = null;
  }
}
