/*
 * Connects the activity's view fields to views found by id under a root view, and sends clicks on
 * the back, uncollect, right-text and select-all views to onViewClicked. The click-bound views are
 * kept in fields so that unbind can remove their listeners and clear every field it set.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * These references exist only so unbind can remove the click listeners it attached.
   */
  private View backView;
  private View uncollectBtnView;
  private View rightTextView;
  private View allSelectView;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set through
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smarchrefresh = Utils.findRequiredViewAsType(source, R.id.smarchrefresh, "field 'smarchrefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.uncollectBtn, "field 'uncollectBtn' and method 'onViewClicked'");
    target.uncollectBtn = Utils.castView(view, R.id.uncollectBtn, "field 'uncollectBtn'", Button.class);
    uncollectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightText, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.rightText, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allSelect, "field 'allSelect' and method 'onViewClicked'");
    target.allSelect = Utils.castView(view, R.id.allSelect, "field 'allSelect'", CheckBox.class);
    allSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A second unbind call throws, because target is nulled here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topbarlay = null;
    target.nodataview = null;
    target.recycleview = null;
    target.smarchrefresh = null;
    target.uncollectBtn = null;
    target.rightText = null;
    target.allSelect = null;

    // Removing the listeners stops the views from holding callbacks into the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    uncollectBtnView.setOnClickListener(null);
    uncollectBtnView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    allSelectView.setOnClickListener(null);
    allSelectView = null;
  }
}
