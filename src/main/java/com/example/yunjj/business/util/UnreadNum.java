package com.example.yunjj.business.util;

import com.example.yunjj.business.enums.PushMsgGroupEnum;
import com.solvitor.commonlib.util.SPUtils;

/**
 * The unread count of the message tab: the push messages of every group and the IM messages.
 */
public class UnreadNum {

    public static int getSumUnreadNum() {
        int sum = AppIMManager.ins().getUnreadTotal();
        for (PushMsgGroupEnum group : PushMsgGroupEnum.values()) {
            if (group != PushMsgGroupEnum.UNKNOWN) {
                sum += SPUtils.getInt(group.getGroupKey(), 0);
            }
        }
        return sum;
    }
}
