/*
 * Connects UploadTransferVoucherActivity's view fields to the views in its layout and routes
 * clicks. The constructor finds each id under the root view, casts it and assigns the field. back
 * and reuploadBtn also get a click listener that calls onViewClicked, and both views are kept so
 * unbind can remove those listeners. unbind clears the fields and listeners and may run only once.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class UploadTransferVoucherActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind is detected.
   */
  private UploadTransferVoucherActivity target;

  /**
   * The back view, kept so unbind can clear its listener.
   */
  private View view7f09006b;

  /**
   * The reuploadBtn view, kept so unbind can clear its listener.
   */
  private View view7f090289;

  public UploadTransferVoucherActivity_ViewBinding(UploadTransferVoucherActivity target) {
    // With only the activity given, the window's decor view becomes the search root, so every view
    // in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public UploadTransferVoucherActivity_ViewBinding(final UploadTransferVoucherActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent; the same view then
    // serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09006b = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession, so rapid taps do
    // not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step; a missing view or a wrong type fails with the field
    // description.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    target.transferIcon = Utils.findRequiredViewAsType(source, R.id.transferIcon, "field 'transferIcon'", ImageView.class);
    target.payee = Utils.findRequiredViewAsType(source, R.id.payee, "field 'payee'", TextView.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.failureReason = Utils.findRequiredViewAsType(source, R.id.failureReason, "field 'failureReason'", TextView.class);
    target.failureReasonLay = Utils.findRequiredViewAsType(source, R.id.failureReasonLay, "field 'failureReasonLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reuploadBtn, "field 'reuploadBtn' and method 'onViewClicked'");
    target.reuploadBtn = Utils.castView(view, R.id.reuploadBtn, "field 'reuploadBtn'", Button.class);
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadLimit = Utils.findRequiredViewAsType(source, R.id.uploadLimit, "field 'uploadLimit'", TextView.class);
    target.approvalStatusIcon = Utils.findRequiredViewAsType(source, R.id.approvalStatusIcon, "field 'approvalStatusIcon'", ImageView.class);
    target.approvalStatusText = Utils.findRequiredViewAsType(source, R.id.approvalStatusText, "field 'approvalStatusText'", TextView.class);
    target.approvalStatusLay = Utils.findRequiredViewAsType(source, R.id.approvalStatusLay, "field 'approvalStatusLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UploadTransferVoucherActivity target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topbarlay = null;
    target.transferIcon = null;
    target.payee = null;
    target.accountNumber = null;
    target.recycleview = null;
    target.remarks = null;
    target.failureReason = null;
    target.failureReasonLay = null;
    target.reuploadBtn = null;
    target.uploadLimit = null;
    target.approvalStatusIcon = null;
    target.approvalStatusText = null;
    target.approvalStatusLay = null;

    // Removes the listeners, which reference target, before dropping the view references.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
  }
}
