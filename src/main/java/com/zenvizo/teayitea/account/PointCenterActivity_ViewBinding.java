package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

/**
 * Links PointCenterActivity's view fields to views found by id under a source view, and sends
 * clicks on back, pointsRules, incomeBar and expensesBar to its onViewClicked. The clickable views
 * are also kept in this object, so unbind can remove their listeners after it clears the
 * activity's fields.
 */
public class PointCenterActivity_ViewBinding implements Unbinder {
  private PointCenterActivity target;

  private View backView;
  private View pointsRulesView;
  private View incomeBarView;
  private View expensesBarView;

  public PointCenterActivity_ViewBinding(PointCenterActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PointCenterActivity_ViewBinding(final PointCenterActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that follows another one too quickly, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pointsRules, "field 'pointsRules' and method 'onViewClicked'");
    target.pointsRules = Utils.castView(view, R.id.pointsRules, "field 'pointsRules'", TextView.class);
    pointsRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pointNum = Utils.findRequiredViewAsType(source, R.id.pointNum, "field 'pointNum'", TextView.class);
    target.pointExpiryDate = Utils.findRequiredViewAsType(source, R.id.pointExpiryDate, "field 'pointExpiryDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.incomeBar, "field 'incomeBar' and method 'onViewClicked'");
    target.incomeBar = Utils.castView(view, R.id.incomeBar, "field 'incomeBar'", TextView.class);
    incomeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expensesBar, "field 'expensesBar' and method 'onViewClicked'");
    target.expensesBar = Utils.castView(view, R.id.expensesBar, "field 'expensesBar'", TextView.class);
    expensesBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointCenterActivity target = this.target;
    // A second call fails, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topbarlay = null;
    target.pointsRules = null;
    target.pointNum = null;
    target.pointExpiryDate = null;
    target.incomeBar = null;
    target.expensesBar = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    pointsRulesView.setOnClickListener(null);
    pointsRulesView = null;
    incomeBarView.setOnClickListener(null);
    incomeBarView = null;
    expensesBarView.setOnClickListener(null);
    expensesBarView = null;
  }
}
