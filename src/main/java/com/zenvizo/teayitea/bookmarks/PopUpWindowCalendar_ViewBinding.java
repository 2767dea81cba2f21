/*
 * Connects PopUpWindowCalendar's annotated fields to views inside the popup layout passed in as
 * source; in that class, ButterKnife.bind(this, view) supplies it. Five views get click listeners:
 * the two page arrows, the two date rows and the clear text. All five forward the clicked view to
 * the single onViewClicked, which switches on its id. unbind nulls every field, removes the five
 * listeners and throws if run twice.
 */
package com.zenvizo.teayitea.bookmarks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;
import com.haibin.calendarview.CalendarView;

public class PopUpWindowCalendar_ViewBinding implements Unbinder {
  private PopUpWindowCalendar target;

  private View pageUpView;

  private View pageDowmView;

  private View startTimeLayView;

  private View endTimeLayView;

  private View clearChooseView;

  /**
   * Only a source-view constructor exists, so the caller must supply a root that contains every
   * required id; a missing id makes the lookup throw IllegalStateException.
   */
  @UiThread
  public PopUpWindowCalendar_ViewBinding(final PopUpWindowCalendar target, View source) {
    this.target = target;

    View view;
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    // Each clickable view is first kept as a plain View so that unbind can remove its listener,
    // and is then cast into its typed field.
    view = Utils.findRequiredView(source, R.id.pageUp, "field 'pageUp' and method 'onViewClicked'");
    target.pageUp = Utils.castView(view, R.id.pageUp, "field 'pageUp'", ImageView.class);
    pageUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked view, lets onViewClicked tell the five sources apart by id.
        target.onViewClicked(p0);
      }
    });
    target.currendTime = Utils.findRequiredViewAsType(source, R.id.currendTime, "field 'currendTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pageDowm, "field 'pageDowm' and method 'onViewClicked'");
    target.pageDowm = Utils.castView(view, R.id.pageDowm, "field 'pageDowm'", ImageView.class);
    pageDowmView = view;
    // The same debounced forwarding as above, here for the next-month arrow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.startTimeLay, "field 'startTimeLay' and method 'onViewClicked'");
    target.startTimeLay = Utils.castView(view, R.id.startTimeLay, "field 'startTimeLay'", LinearLayout.class);
    startTimeLayView = view;
    // The start and end rows share one case in onViewClicked, so either one reveals the calendar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeLay, "field 'endTimeLay' and method 'onViewClicked'");
    target.endTimeLay = Utils.castView(view, R.id.endTimeLay, "field 'endTimeLay'", LinearLayout.class);
    endTimeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarLay = Utils.findRequiredViewAsType(source, R.id.calendarLay, "field 'calendarLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clearChoose, "field 'clearChoose' and method 'onViewClicked'");
    target.clearChoose = Utils.castView(view, R.id.clearChoose, "field 'clearChoose'", TextView.class);
    clearChooseView = view;
    // The clear text resets the range and notifies the listener through the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopUpWindowCalendar target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTime = null;
    target.endTime = null;
    target.pageUp = null;
    target.currendTime = null;
    target.pageDowm = null;
    target.calendarView = null;
    target.startTimeLay = null;
    target.endTimeLay = null;
    target.calendarLay = null;
    target.clearChoose = null;

    // Removing the listeners drops the anonymous classes' references to the popup held through
    // these views.
    pageUpView.setOnClickListener(null);
    pageUpView = null;
    pageDowmView.setOnClickListener(null);
    pageDowmView = null;
    startTimeLayView.setOnClickListener(null);
    startTimeLayView = null;
    endTimeLayView.setOnClickListener(null);
    endTimeLayView = null;
    clearChooseView.setOnClickListener(null);
    clearChooseView = null;
  }
}
