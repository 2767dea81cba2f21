/*
 * Connects a FragmentGoodsTypeMenu's view fields to the views in its inflated layout and sends
 * clicks on the reset and confirm buttons to its onViewClicked. The constructor looks up each
 * required view under source, casts it and stores it on the target. unbind later nulls those
 * fields and removes the two click listeners, so it can run only once, after construction.
 */
package com.zenvizo.teayitea.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.zenvizo.teayitea.bookmarks.WrapHeightGridView;

public class FragmentGoodsTypeMenu_ViewBinding implements Unbinder {
  private FragmentGoodsTypeMenu target;

  /**
   * Kept so unbind can detach the reset button's click listener.
   */
  private View view7f090287;

  /**
   * Kept so unbind can detach the confirm button's click listener.
   */
  private View view7f0900c1;

  public FragmentGoodsTypeMenu_ViewBinding(final FragmentGoodsTypeMenu target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description if the id is absent from source or the view is
    // not of the requested type.
    target.recycleviewmenu = Utils.findRequiredViewAsType(source, R.id.recycleviewmenu, "field 'recycleviewmenu'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menutitlelay = Utils.findRequiredViewAsType(source, R.id.menutitlelay, "field 'menutitlelay'", LinearLayout.class);
    target.startprice = Utils.findRequiredViewAsType(source, R.id.startprice, "field 'startprice'", EditText.class);
    target.endprice = Utils.findRequiredViewAsType(source, R.id.endprice, "field 'endprice'", EditText.class);
    // Both buttons call the same onViewClicked, which must tell them apart by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.resetbtn, "field 'resetbtn' and method 'onViewClicked'");
    target.resetbtn = Utils.castView(view, R.id.resetbtn, "field 'resetbtn'", Button.class);
    view7f090287 = view;
    // The debouncing listener filters out rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmbtn, "field 'confirmbtn' and method 'onViewClicked'");
    target.confirmbtn = Utils.castView(view, R.id.confirmbtn, "field 'confirmbtn'", Button.class);
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", WrapHeightGridView.class);
    target.brandTitle = Utils.findRequiredViewAsType(source, R.id.brandTitle, "field 'brandTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentGoodsTypeMenu target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleviewmenu = null;
    target.title = null;
    target.menutitlelay = null;
    target.startprice = null;
    target.endprice = null;
    target.resetbtn = null;
    target.confirmbtn = null;
    target.gridview = null;
    target.brandTitle = null;

    // Removing the listeners drops the anonymous classes' hold on the old target.
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
