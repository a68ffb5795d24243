// Stand-in for the range calendar's DayTimeEntity (com.rich.library, not served), written from the
// project's calls: a picked day, month as in java.util.Calendar (0-11); day 0 means none picked.
package com.rich.library;

public class DayTimeEntity {
    public int year;
    public int month;
    public int day;

    public DayTimeEntity() {
    }

    public DayTimeEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    boolean isSet() {
        return day != 0;
    }

    int key() {
        return (year * 100 + month) * 100 + day;
    }
}
