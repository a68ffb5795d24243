/*
 * Names the click events of some pages and hands each, with its label, to onEvent, which only
 * writes it to the info log.
 */
package com.example.yunjj.business.util.mobclick;

import com.solvitor.commonlib.LogUtil;

/**
 * 友盟统计: click events of some pages.
 */
public class AppMobclick {

    private static final String TAG = "AppMobclick";

    public static void workbenchItemClick(String menuName) {
        onEvent("workbench_item_click", menuName);
    }

    public static void onlineStoreClickMyProject(int projectId) {
        onEvent("online_store_click_my_project", String.valueOf(projectId));
    }

    public static void friendCirclePosterDetailBottomShare(String shareWay, int posterId) {
        // The label joins both values with a comma, e.g. way a and poster 12 give a,12.
        onEvent("friend_circle_poster_detail_bottom_share", shareWay + "," + posterId);
    }

    /**
     * Package-private, so MobclickConstant in this package can log through it too.
     */
    static void onEvent(String eventId, String label) {
        LogUtil.i(TAG, eventId + " " + label);
    }
}
