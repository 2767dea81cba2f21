/*
 * Finds each view that SearchActivity needs by its id, assigns it to the matching field and wires
 * the back, cart and search-button clicks to onViewClicked. The three clickable views are also
 * kept in their own fields. unbind uses those fields to remove the listeners after clearing the
 * activity's view fields. Each instance can be bound once and unbound once.
 */
package com.zenvizo.teayitea.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.ClearEdittext;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * view7f09006b, view7f090098 and view7f0902ae hold the back, cart and search-button views. They
   * are kept only so that unbind can detach their click listeners.
   */
  private View view7f09006b;

  private View view7f090098;

  private View view7f0902ae;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Given only the activity, lookups start from its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09006b = view;
    // DebouncingOnClickListener passes one click through and drops taps that arrive right after
    // it, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart, "field 'cart' and method 'onViewClicked'");
    target.cart = Utils.castView(view, R.id.cart, "field 'cart'", ImageView.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redpoint = Utils.findRequiredViewAsType(source, R.id.redpoint, "field 'redpoint'", TextView.class);
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.searchedit, "field 'searchedit'", ClearEdittext.class);
    view = Utils.findRequiredView(source, R.id.searchbtn, "field 'searchbtn' and method 'onViewClicked'");
    target.searchbtn = Utils.castView(view, R.id.searchbtn, "field 'searchbtn'", ImageView.class);
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind on the same instance fails here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.cart = null;
    target.redpoint = null;
    target.searchedit = null;
    target.searchbtn = null;
    target.nodataview = null;
    target.recycleview = null;
    target.smarchrefresh = null;

    // Listeners are removed only after the fields are cleared. The saved view references let this
    // work even though the activity no longer holds them.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
  }
}
