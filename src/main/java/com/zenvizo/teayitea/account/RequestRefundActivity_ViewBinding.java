/*
 * Connects a RequestRefundActivity to its layout. Each @BindView field is looked up in a source
 * view, cast and stored on the activity. The five views handled by onViewClicked get a debouncing
 * listener that forwards the click, and they are also kept in fields of this class so unbind can
 * detach their listeners. unbind can run once: it nulls the activity's fields and the listeners,
 * and throws on a second call.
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

public class RequestRefundActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private RequestRefundActivity target;

  /**
   * One field per clickable view, read only in unbind.
   */
  private View view2131296363;

  private View view2131296887;

  private View view2131296888;

  private View view2131296904;

  private View view2131297038;

  /**
   * Searches the activity's decor view, so setContentView must have run before this constructor.
   */
  public RequestRefundActivity_ViewBinding(RequestRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type makes the lookup throw here, naming the field in the
   * message, instead of leaving a null field.
   */
  public RequestRefundActivity_ViewBinding(final RequestRefundActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296363 = view;
    // Each listener captures the final target and forwards the tapped view; onViewClicked tells
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarlay = Utils.findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    // The RecyclerView is stored as found; the activity's init sets its layout manager and adapter
    // afterwards.
    target.recycleviewGoods = Utils.findRequiredViewAsType(source, R.id.recycleviewGoods, "field 'recycleviewGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.refundReason, "field 'refundReason' and method 'onViewClicked'");
    target.refundReason = Utils.castView(view, R.id.refundReason, "field 'refundReason'", TextView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.requestAmount = Utils.findRequiredViewAsType(source, R.id.requestAmount, "field 'requestAmount'", TextView.class);
    target.remarkText = Utils.findRequiredViewAsType(source, R.id.remarkText, "field 'remarkText'", TextView.class);
    // remarkEdit is bound as EditText, so the layout must use an EditText, or a subclass, under
    // that id.
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
    target.refundlay = Utils.findRequiredViewAsType(source, R.id.refundlay, "field 'refundlay'", LinearLayout.class);
    target.recycleviewCertificate = Utils.findRequiredViewAsType(source, R.id.recycleviewCertificate, "field 'recycleviewCertificate'", RecyclerView.class);
    target.certificateLay = Utils.findRequiredViewAsType(source, R.id.certificateLay, "field 'certificateLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refundOnlyLay, "field 'refundOnlyLay' and method 'onViewClicked'");
    target.refundOnlyLay = Utils.castView(view, R.id.refundOnlyLay, "field 'refundOnlyLay'", LinearLayout.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnAndRefundLay, "field 'returnAndRefundLay' and method 'onViewClicked'");
    target.returnAndRefundLay = Utils.castView(view, R.id.returnAndRefundLay, "field 'returnAndRefundLay'", LinearLayout.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reasonSelectLay = Utils.findRequiredViewAsType(source, R.id.reasonSelectLay, "field 'reasonSelectLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first so that a repeated call reaches the exception, then releases each activity
   * field.
   */
  @Override
  public void unbind() {
    RequestRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topbarlay = null;
    target.recycleviewGoods = null;
    target.refundReason = null;
    target.requestAmount = null;
    target.remarkText = null;
    target.remarkEdit = null;
    target.refundlay = null;
    target.recycleviewCertificate = null;
    target.certificateLay = null;
    target.refundOnlyLay = null;
    target.returnAndRefundLay = null;
    target.reasonSelectLay = null;
    target.submitBtn = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so the views no
    // longer reference it.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
  }
}
