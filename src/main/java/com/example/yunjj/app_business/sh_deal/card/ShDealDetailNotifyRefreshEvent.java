/*
 * Wraps an entering-type enum value in an event and posts it on the default EventBus, so
 * subscribers know the second-hand deal detail needs refreshing.
 */
package com.example.yunjj.app_business.sh_deal.card;

import com.example.yunjj.app_business.sh_deal.entering.ShDealEnteringTypeEnum;

import org.greenrobot.eventbus.EventBus;

/**
 * 通知二手房交易详情刷新event
 */
public class ShDealDetailNotifyRefreshEvent {

    private ShDealDetailNotifyRefreshEvent(ShDealEnteringTypeEnum typeEnum) {
        this.typeEnum = typeEnum;
    }

    public ShDealEnteringTypeEnum typeEnum;


    public static void post(ShDealEnteringTypeEnum typeEnum) {
        EventBus.getDefault().post(new ShDealDetailNotifyRefreshEvent(typeEnum));
    }
}
