/*
 * Binds SubmitLogisticsActivity's sixteen view fields and wires its three tappable views (back,
 * logisticsCompanyLay and submitBtn) to the activity's onViewClicked. The constructor finds each
 * id under a root, checks its type and stores it on the activity, and keeps its own references to
 * the three clickable views. unbind clears all sixteen fields, removes those three listeners and
 * drops its references. The activity's layout must be set before binding, and unbind works only
 * once per instance.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class SubmitLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone, and unbind throws.
   */
  private SubmitLogisticsActivity target;

  /**
   * Held so the listeners can be detached even after the activity's matching fields have been
   * nulled.
   */
  private View backView;
  private View logisticsCompanyLayView;
  private View submitBtnView;

  /**
   * Delegates with the window's decor view as the root, so any id in the content view can be
   * found.
   */
  public SubmitLogisticsActivity_ViewBinding(SubmitLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding stops with an exception at the first id that is absent or has the wrong type, so the
   * layout must contain every id listed here.
   */
  public SubmitLogisticsActivity_ViewBinding(final SubmitLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // back is fetched untyped so the same view can be cast into the activity's ImageView field and
    // also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Clicks are forwarded with the clicked view so onViewClicked can switch on its id. The
    // debouncing base drops a repeat tap that arrives before its reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils
        .findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.logisticsCompany = Utils
        .findRequiredViewAsType(source, R.id.logisticsCompany, "field 'logisticsCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logisticsCompanyLay, "field 'logisticsCompanyLay' and method 'onViewClicked'");
    target.logisticsCompanyLay = Utils.castView(view, R.id.logisticsCompanyLay, "field 'logisticsCompanyLay'", LinearLayout.class);
    logisticsCompanyLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields get no listener; their text can be reached only through the activity's
    // fields.
    target.logisticsNumber = Utils.findRequiredViewAsType(source, R.id.logisticsNumber, "field 'logisticsNumber'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // The fragment container is bound like any other view; the activity adds its fragment into
    // this id.
    target.refundInformationLay = Utils
        .findRequiredViewAsType(source, R.id.refundInformationLay, "field 'refundInformationLay'", LinearLayout.class);
    target.reasonForRefund = Utils
        .findRequiredViewAsType(source, R.id.reasonForRefund, "field 'reasonForRefund'", TextView.class);
    target.refundAmount = Utils
        .findRequiredViewAsType(source, R.id.refundAmount, "field 'refundAmount'", TextView.class);
    target.appnumber = Utils
        .findRequiredViewAsType(source, R.id.appnumber, "field 'appnumber'", TextView.class);
    target.remarkWithTag = Utils
        .findRequiredViewAsType(source, R.id.remarkWithTag, "field 'remarkWithTag'", TextView.class);
    target.applicationTime = Utils
        .findRequiredViewAsType(source, R.id.applicationTime, "field 'applicationTime'", TextView.class);
    target.refundTime = Utils
        .findRequiredViewAsType(source, R.id.refundTime, "field 'refundTime'", TextView.class);
    target.refundNumber = Utils
        .findRequiredViewAsType(source, R.id.refundNumber, "field 'refundNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the target into a local and nulling the field first makes a repeat call fail at
    // once, before any field is nulled a second time.
    SubmitLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topbarlay = null;
    target.logisticsCompany = null;
    target.logisticsCompanyLay = null;
    target.logisticsNumber = null;
    target.phone = null;
    target.refundInformationLay = null;
    target.reasonForRefund = null;
    target.refundAmount = null;
    target.appnumber = null;
    target.remarkWithTag = null;
    target.applicationTime = null;
    target.refundTime = null;
    target.refundNumber = null;
    target.submitBtn = null;

    // Removing each listener matters because the anonymous listener holds the activity. Left
    // attached, the view would keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    logisticsCompanyLayView.setOnClickListener(null);
    logisticsCompanyLayView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
