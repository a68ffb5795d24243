package com.example.yunjj.business.util.mobclick;

import android.content.Context;

/**
 * 友盟统计: IM events.
 */
public class MobclickConstant {

    /**
     * The agent sent the first message of a chat with the user.
     */
    public static void wechatSend(Context context, String userId) {
        AppMobclick.onEvent("im_send_message", userId);
    }
}
