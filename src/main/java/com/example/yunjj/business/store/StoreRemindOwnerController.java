package com.example.yunjj.business.store;

import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.SPUtils;

/**
 * Whether the store owner of a department was already reminded today (at most once a day).
 */
public enum StoreRemindOwnerController {
    INSTANCE;

    private static final String KEY_PREFIX = "store_remind_owner_day_";

    public boolean isRemindOwnerToday(int deptId) {
        return today().equals(SPUtils.getString(KEY_PREFIX + deptId, ""));
    }

    /**
     * Records today's reminder.
     */
    public void set(int deptId) {
        SPUtils.putString(KEY_PREFIX + deptId, today());
    }

    /**
     * Forgets a reminder of an earlier day.
     */
    public void tryClearEachDay(int deptId) {
        if (!isRemindOwnerToday(deptId)) {
            clear(deptId);
        }
    }

    public void clear(int deptId) {
        SPUtils.putString(KEY_PREFIX + deptId, "");
    }

    private static String today() {
        return TimeUtil.millis2String(TimeUtil.getNowMills(), TimeUtil.TIME_DAY);
    }
}
