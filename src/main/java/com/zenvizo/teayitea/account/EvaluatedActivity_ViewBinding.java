/*
 * Binds EvaluatedActivity's view fields to layout views by id and routes clicks on the back and
 * submit views to onViewClicked. Each lookup requires its view to exist and to have the expected
 * type. unbind() reverses all of this once.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class EvaluatedActivity_ViewBinding implements Unbinder {
  private EvaluatedActivity target;

  private View backView;

  private View submitBtnView;

  @UiThread
  public EvaluatedActivity_ViewBinding(EvaluatedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluatedActivity_ViewBinding(final EvaluatedActivity target, View source) {
    this.target = target;

    // The back and submit views are looked up as plain views first, because their click listeners
    // must be kept for removal in unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Debounced listeners ignore a second tap that comes while a click is still being handled, so
    // one tap cannot open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.anonymous = Utils.findRequiredViewAsType(source, R.id.anonymous, "field 'anonymous'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluatedActivity target = this.target;
    // A second call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topbarlay = null;
    target.submitBtn = null;
    target.recycleview = null;
    target.anonymous = null;

    // Removing the listeners stops later clicks from reaching an activity that has already been
    // released.
    backView.setOnClickListener(null);
    backView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
