/*
 * Binds the password screen's views into the activity's fields and routes clicks on back,
 * send-code, next and area code to onViewClicked. The constructor looks up each view under the
 * given root, checks its type and assigns it. unbind later clears those fields and listeners, and
 * may run only once.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ModifyPasswordActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View backView;

  private View sendCodeView;

  private View nextBtnView;

  private View areacodeView;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Uses the window's decor view as root, so the activity's content view must be set before
    // binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming this description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.verification = Utils.findRequiredViewAsType(source, R.id.verification, "field 'verification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newPssd = Utils.findRequiredViewAsType(source, R.id.newPssd, "field 'newPssd'", EditText.class);
    target.confirmPssd = Utils.findRequiredViewAsType(source, R.id.confirmPssd, "field 'confirmPssd'", EditText.class);
    target.verificationLay = Utils.findRequiredViewAsType(source, R.id.verificationLay, "field 'verificationLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.areacode, "field 'areacode' and method 'onViewClicked'");
    target.areacode = Utils.castView(view, R.id.areacode, "field 'areacode'", TextView.class);
    areacodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accountLay = Utils.findRequiredViewAsType(source, R.id.accountLay, "field 'accountLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.account = null;
    target.verification = null;
    target.sendCode = null;
    target.nextBtn = null;
    target.newPssd = null;
    target.confirmPssd = null;
    target.verificationLay = null;
    target.areacode = null;
    target.accountLay = null;

    backView.setOnClickListener(null);
    backView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    areacodeView.setOnClickListener(null);
    areacodeView = null;
  }
}
