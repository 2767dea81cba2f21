/*
 * Wraps a PopupWindow that drops down under an anchor view and lets the user pick a start day and
 * an end day on a CalendarView. Each pick reaches onCalendarRangeSelect. The first pick stores
 * start, and the second stores end; if an OnTimeSelectListener is set, it hands both days over and
 * closes the popup. The page arrows move between months, and onMonthChange keeps the header in
 * step. setSelectTime restores a range from text without notifying anyone, and show reattaches the
 * range listener before each display.
 */
package com.zenvizo.teayitea.bookmarks;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvizo.teayitea.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public class PopUpWindowCalendar implements CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener,CalendarView.OnCalendarInterceptListener {

    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.pageUp)
    ImageView pageUp;
    @BindView(R.id.currendTime)
    TextView currendTime;
    @BindView(R.id.pageDowm)
    ImageView pageDowm;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.startTimeLay)
    LinearLayout startTimeLay;
    @BindView(R.id.endTimeLay)
    LinearLayout endTimeLay;
    @BindView(R.id.calendarLay)
    LinearLayout calendarLay;
    public interface OnTimeSelectListener{
        void TimeSelect(Calendar startTime,Calendar endTime);
        void ClearTimeSelect();
    }
    public OnTimeSelectListener listener;
    @BindView(R.id.clearChoose)
    TextView clearChoose;
    private PopupWindow popupWindow;
    private Context context;
    public PopUpWindowCalendar(Context context){
        this.context=context;
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_calendar,null,false);
        ButterKnife.bind(this,view);
        // The popup spans the full width, and its height fits the content.
        popupWindow=new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with outside-touchable and focusable, lets a tap outside
        // the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);


        calendarView.setOnCalendarRangeSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarInterceptListener(this);
        // Days before the first day of 1990 or after the current day cannot be picked.
        calendarView.setRange(1990,1,1,calendarView.getCurYear(),calendarView.getCurMonth(),(calendarView.getCurDay()));
        // The scroll is posted, so it runs from the view's message queue after the constructor
        // finishes.
        calendarView.post(new Runnable() {
            @Override
            public void run() {
                calendarView.scrollToCurrent();
            }
        });
        // The month is not zero-padded, so month 3 shows as 3.
        currendTime.setText(calendarView.getCurYear()+"-"+calendarView.getCurMonth());

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean b) {
        ToastUtils.getInstance().makeText(context.getString(R.string.outOfRange)).show();
    }

    private Calendar start;
    private Calendar end;
    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // isEnd false begins a new range: start is replaced and the end label is reset.
        if (!isEnd) {
            start = calendar;
            startTime.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
            endTime.setText("- -");
        } else {
            end = calendar;
            endTime.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
            // Without a listener, the end day is shown but the popup stays open.
            if (listener!=null){
                listener.TimeSelect(start,end);
                popupWindow.dismiss();
            }
        }
    }

    @OnClick({R.id.clearChoose,R.id.endTimeLay,R.id.startTimeLay,R.id.pageUp,R.id.pageDowm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the labels and the calendar, tells the listener the range was cleared, and
            // then closes the popup.
            case R.id.clearChoose:
                clearSelect();
                if (listener!=null){
                    listener.ClearTimeSelect();
                }
                this.dismiss();
                break;
            case R.id.endTimeLay:
            case R.id.startTimeLay:
                // Either date row reveals the calendar, and show hides it again on every display.
                calendarLay.setVisibility(View.VISIBLE);
                break;
            case R.id.pageUp:
                calendarView.scrollToPre();
                break;
            case R.id.pageDowm:
                calendarView.scrollToNext();
                break;
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener){
        this.listener=listener;
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false intercepts no day, so every day in range stays selectable.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean b) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        currendTime.setText(year+"-"+month);
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    public boolean isShow(){
        return popupWindow.isShowing();
    }


    public void show(View view){
        // The listener is set again here because setSelectTime detaches it; without this, picks
        // after a restore would never reach onCalendarRangeSelect.
        calendarView.setOnCalendarRangeSelectListener(this);
        calendarLay.setVisibility(View.GONE);
        popupWindow.showAsDropDown(view);
    }

    public void dismiss(){
        popupWindow.dismiss();
    }

    public void clearSelect(){
        startTime.setText("- -");
        endTime.setText("- -");
        calendarView.clearSelectRange();
        currendTime.setText(calendarView.getCurYear()+"-"+calendarView.getCurMonth());
        calendarView.post(new Runnable() {
            @Override
            public void run() {
                calendarView.scrollToCurrent();
            }
        });

    }

    /**
     * Both texts must be year-month-day with numeric parts. Fewer than three parts throws
     * ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException. A null
     * for either text leaves the calendar cleared.
     */
    public void setSelectTime(String startText,String endText){
        clearSelect();
        if (startText==null||endText==null){
            return;
        }

        startTime.setText(startText);
        endTime.setText(endText);
        String []mStartText=startText.split("-");
        String []mEndText=endText.split("-");
        // The listener is detached so that setting the range in code does not call TimeSelect or
        // dismiss the popup.
        calendarView.setOnCalendarRangeSelectListener(null);
        calendarView.setSelectCalendarRange(getTime(mStartText[0]),getTime(mStartText[1]),getTime(mStartText[2]),getTime(mEndText[0]),getTime(mEndText[1]),getTime(mEndText[2]));
        currendTime.setText(mEndText[0]+"-"+mEndText[1]);

        // Posted, like the other scrolls, so that it runs after this setup completes.
        calendarView.post(new Runnable() {
            @Override
            public void run() {
                calendarView.scrollToCalendar(getTime(mEndText[0]),getTime(mEndText[1]),getTime(mEndText[2]));
            }
        });

    }

    private int getTime(String time){
        return Integer.parseInt(time);
    }
}
