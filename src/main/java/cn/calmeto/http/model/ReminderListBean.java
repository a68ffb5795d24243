/*
 * Groups one day's reminders by type: the day's timestamp, a count, and per type a list of
 * RemindInfo entries.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 某一天的日程，按类型分组
 */
public class ReminderListBean {
    /**
     * 当天的时间，毫秒
     */
    public long remindTs;
    public int count;
    public List<RemindTypeLists> remindTypeLists;

    public static class RemindTypeLists {
        /**
         * 1 报备带看，2 二手房带看，3 其它
         */
        public int type;
        public List<RemindInfo> remindInfoList;
    }
}
