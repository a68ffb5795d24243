/*
 * Sends one int, oldCustomerId, over the default EventBus, held in a public mutable field that
 * subscribers read directly.
 */
package com.example.yunjj.app_business.event;

import org.greenrobot.eventbus.EventBus;

public class CustomerRefreshEvent {

    public int oldCustomerId;


    public CustomerRefreshEvent(int oldCustomerId) {
        this.oldCustomerId = oldCustomerId;
    }

    public static void post(int oldCustomerId) {
        EventBus.getDefault().post(new CustomerRefreshEvent(oldCustomerId));
    }
}
