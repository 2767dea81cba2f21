/*
 * Binds the views of a LoginActivity layout to that activity's fields and sends clicks on eight of
 * them to its onViewClicked method, following ButterKnife's Unbinder contract. The two-argument
 * constructor finds each required view by id under the source view, casts it where a typed field
 * needs it, keeps each clickable view in a private field and attaches a debouncing click listener
 * to it. unbind reverses this by clearing the activity's fields, detaching every listener and
 * dropping the kept views. It can run only once after construction, because a second call throws.
 */
package com.zenvizo.teayitea;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.bookmarks.ClearEdittext;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields. unbind sets it to null, and a later
   * unbind call checks this to reject repeated calls.
   */
  private LoginActivity target;

  /**
   * Holds the back view so that unbind can remove its listener later. The seven view fields below
   * do the same for their own clickable views.
   */
  private View view7f09006b;

  private View view7f0902d4;

  private View view7f090154;

  private View view7f0901a6;

  private View view7f0902da;

  private View view7f090372;

  private View view7f090370;

  private View view7f090066;

  /**
   * Searches from the window's decor view, so every id can sit anywhere in the activity's window.
   * The content view must already be set, or the required lookups throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // the method, so the error shows which binding failed. castView then throws if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09006b = view;
    // All eight listeners pass the clicked View to the same onViewClicked, so the activity must
    // tell the views apart by their ids. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", ClearEdittext.class);
    target.pssd = Utils.findRequiredViewAsType(source, R.id.pssd, "field 'pssd'", ClearEdittext.class);
    view = Utils.findRequiredView(source, R.id.showorhidepssd, "field 'showorhidepssd' and method 'onViewClicked'");
    target.showorhidepssd = Utils.castView(view, R.id.showorhidepssd, "field 'showorhidepssd'", ImageView.class);
    view7f0902d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pssdlay = Utils.findRequiredViewAsType(source, R.id.pssdlay, "field 'pssdlay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.forgetpssd, "field 'forgetpssd' and method 'onViewClicked'");
    target.forgetpssd = Utils.castView(view, R.id.forgetpssd, "field 'forgetpssd'", TextView.class);
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.signup, "field 'signup' and method 'onViewClicked'");
    target.signup = Utils.castView(view, R.id.signup, "field 'signup'", TextView.class);
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textimg = Utils.findRequiredViewAsType(source, R.id.textimg, "field 'textimg'", ImageView.class);
    // Bound as a plain View with no cast, so the layout may use any view type for this id. The
    // same holds for pssdline below.
    target.accountline = Utils.findRequiredView(source, R.id.accountline, "field 'accountline'");
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verifyCodeEdit, "field 'verifyCodeEdit'", ClearEdittext.class);
    view = Utils.findRequiredView(source, R.id.verifyCodeBtn, "field 'verifyCodeBtn' and method 'onViewClicked'");
    target.verifyCodeBtn = Utils.castView(view, R.id.verifyCodeBtn, "field 'verifyCodeBtn'", TextView.class);
    view7f090372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.verifycodelay = Utils.findRequiredViewAsType(source, R.id.verifycodelay, "field 'verifycodelay'", LinearLayout.class);
    target.pssdline = Utils.findRequiredView(source, R.id.pssdline, "field 'pssdline'");
    target.orloginwith = Utils.findRequiredViewAsType(source, R.id.orloginwith, "field 'orloginwith'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verificationCode, "field 'verificationCode' and method 'onViewClicked'");
    target.verificationCode = Utils.castView(view, R.id.verificationCode, "field 'verificationCode'", TextView.class);
    view7f090370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.areacode, "field 'areacode' and method 'onViewClicked'");
    target.areacode = Utils.castView(view, R.id.areacode, "field 'areacode'", TextView.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The first call sets target to null, so any second call stops here before touching already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use these fields, because each one is null.
    target.back = null;
    target.title = null;
    target.account = null;
    target.pssd = null;
    target.showorhidepssd = null;
    target.pssdlay = null;
    target.forgetpssd = null;
    target.login = null;
    target.signup = null;
    target.textimg = null;
    target.accountline = null;
    target.verifyCodeEdit = null;
    target.verifyCodeBtn = null;
    target.verifycodelay = null;
    target.pssdline = null;
    target.orloginwith = null;
    target.verificationCode = null;
    target.recycleview = null;
    target.areacode = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target. Views therefore no longer keep the activity reachable.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
    view7f090370.setOnClickListener(null);
    view7f090370 = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
