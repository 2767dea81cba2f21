// Stand-in for Calendar of com.haibin.calendarview (no registry serves it): one day of a
// CalendarView; the month runs from 1 to 12.
package com.haibin.calendarview;

public class Calendar {
    private final int year;
    private final int month;
    private final int day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** yyyymmdd as one number, to compare days. */
    int key() {
        return year * 10000 + month * 100 + day;
    }
}
