/*
 * One day in the home schedule: server fields give the day's time and its reminders, while day and
 * week are filled in locally for display.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 首页日程：某一天的提醒
 */
public class HomeReminder {
    /**
     * 当天的时间，毫秒
     */
    public long remindTs;
    public int count;
    public List<ReminderDetail> remindInfoList;
    /**
     * 本地：日期（两位）和星期
     */
    public String day;
    public String week;

    public static class ReminderDetail {
        /**
         * 1 报备带看，2 二手房带看，3 其它日程，4 实勘预约
         */
        public int type;
        public int objectId;
        public String title;
        public String statusDesc;
        /**
         * The time of this single reminder, separate from the day-level remindTs above.
         */
        public long remindTs;
        public int peopleNum;
        public String reportCustomer;
    }
}
