// Stand-in for CalendarView of com.haibin.calendarview (no registry serves it): a month grid drawn
// on a plain View, paged by scrollToPre/scrollToNext within setRange, where two taps pick a range.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;

public class CalendarView extends View {

    public interface OnCalendarRangeSelectListener {
        /** A tapped day lies outside setRange. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** Also told of a day outside setRange; isBeforeRange tells which side it lies on. */
        void onSelectOutOfRange(Calendar calendar, boolean isBeforeRange);

        /** The first tap of a range (isEnd false), then the second (isEnd true). */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        /** True keeps the day from being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final int SELECTED_COLOR = 0xFFE7B961;
    private static final int IN_RANGE_COLOR = 0x55E7B961;
    private static final int TEXT_COLOR = 0xFF333333;
    private static final int OUT_OF_RANGE_COLOR = 0xFFC3C3C3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private final String[] weekdays = new DateFormatSymbols().getShortWeekdays();
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthListener;
    private OnCalendarInterceptListener interceptListener;
    private Calendar min;
    private Calendar max;
    private Calendar start;
    private Calendar end;
    private int shownYear = getCurYear();
    private int shownMonth = getCurMonth();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The days that can be selected, first and last included. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new Calendar(minYear, minMonth, minDay);
        max = new Calendar(maxYear, maxMonth, maxDay);
        invalidate();
    }

    public void scrollToCurrent() {
        showMonth(getCurYear(), getCurMonth());
    }

    public void scrollToPre() {
        showMonth(shownYear, shownMonth - 1);
    }

    public void scrollToNext() {
        showMonth(shownYear, shownMonth + 1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
    }

    public void clearSelectRange() {
        start = null;
        end = null;
        invalidate();
    }

    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        start = new Calendar(startYear, startMonth, startDay);
        end = new Calendar(endYear, endMonth, endDay);
        invalidate();
        if (rangeListener != null) {
            rangeListener.onCalendarRangeSelect(start, false);
            rangeListener.onCalendarRangeSelect(end, true);
        }
    }

    /** Shows a month (month 0 and 13 roll over the year); months outside the range are not shown. */
    private void showMonth(int year, int month) {
        if (month < 1) {
            year--;
            month = 12;
        } else if (month > 12) {
            year++;
            month = 1;
        }
        int key = year * 100 + month;
        if ((min != null && key < min.getYear() * 100 + min.getMonth())
                || (max != null && key > max.getYear() * 100 + max.getMonth())
                || key == shownYear * 100 + shownMonth) {
            return;
        }
        shownYear = year;
        shownMonth = month;
        invalidate();
        if (monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
    }

    /** Column of the month's first day: 0 for the first day of the week of this locale. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(shownYear, shownMonth - 1, 1);
        return (c.get(java.util.Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek() + 7) % 7;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(shownYear, shownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private boolean outOfRange(Calendar day) {
        return (min != null && day.key() < min.key()) || (max != null && day.key() > max.key());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A row of weekday names and six rows of weeks.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight * 7), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float textOffset = -(paint.descent() + paint.ascent()) / 2;
        int firstDayOfWeek = java.util.Calendar.getInstance().getFirstDayOfWeek();
        paint.setColor(OUT_OF_RANGE_COLOR);
        for (int column = 0; column < 7; column++) {
            String name = weekdays[(firstDayOfWeek - 1 + column) % 7 + 1];
            canvas.drawText(name, cellWidth * (column + 0.5f), rowHeight / 2 + textOffset, paint);
        }
        int first = firstColumn();
        for (int d = 1; d <= daysInMonth(); d++) {
            Calendar day = new Calendar(shownYear, shownMonth, d);
            float cx = cellWidth * ((first + d - 1) % 7 + 0.5f);
            float cy = rowHeight * (1 + (first + d - 1) / 7 + 0.5f);
            boolean isEdge = (start != null && day.key() == start.key()) || (end != null && day.key() == end.key());
            boolean inside = start != null && end != null && day.key() > start.key() && day.key() < end.key();
            if (isEdge || inside) {
                paint.setColor(isEdge ? SELECTED_COLOR : IN_RANGE_COLOR);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, rowHeight) * 0.45f, paint);
            }
            paint.setColor(outOfRange(day) ? OUT_OF_RANGE_COLOR : TEXT_COLOR);
            canvas.drawText(String.valueOf(d), cx, cy + textOffset, paint);
        }
    }

    /**
     * Only a finished tap is handled, so no swipe changes the month; the library's CalendarView
     * lets the user swipe from month to month, while here only the scrollTo methods change it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / rowHeight) - 1;
            int d = row * 7 + column - firstColumn() + 1;
            if (row >= 0 && column < 7 && d >= 1 && d <= daysInMonth()) {
                select(new Calendar(shownYear, shownMonth, d));
            }
        }
        return true;
    }

    private void select(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (outOfRange(day)) {
            if (rangeListener != null) {
                rangeListener.onCalendarSelectOutOfRange(day);
                rangeListener.onSelectOutOfRange(day, min != null && day.key() < min.key());
            }
            return;
        }
        // A new range starts unless a start is waiting for an end that does not precede it.
        boolean isEnd = start != null && end == null && day.key() >= start.key();
        if (isEnd) {
            end = day;
        } else {
            start = day;
            end = null;
        }
        invalidate();
        if (rangeListener != null) {
            rangeListener.onCalendarRangeSelect(day, isEnd);
        }
    }
}
