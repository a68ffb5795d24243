package com.example.yunjj.business.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Switches the main screen to a tab (1 home, 2 get customers, 3 messages, 4 mine).
 */
public class ClickHomeTabEvent {

    private final int tabIndex;

    public ClickHomeTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public static void post(int tabIndex) {
        EventBus.getDefault().post(new ClickHomeTabEvent(tabIndex));
    }
}
