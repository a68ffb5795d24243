package com.example.yunjj.business.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.example.yunjj.business.enums.PushMsgGroupEnum;
import com.example.yunjj.business.enums.PushMsgTypeEnum;
import com.example.yunjj.business.event.BadgeEvent;
import com.example.yunjj.business.event.RefreshBrokerTransferDeptStatusEvent;
import com.example.yunjj.business.event.RefreshPushMsgUnreadNumEvent;
import com.google.gson.Gson;
import com.solvitor.commonlib.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * The push service's arrivals (declared in the manifest). A notification carries the push's extras
 * (msgType, objectId; the same that a tapped one hands to MainActivity): it is counted in the group
 * of its type, whose unread count the message tab and the launcher badge show, and a store-transfer
 * review result tells the screen that waits for it. A message (no notification) names in its title
 * the badge that changed (BadgeEvent.BadgeEnum) and holds in its content the object's id, if any.
 */
public class PushMessageReceiver extends MessageReceiver {

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        if (extraMap == null) return;
        PushMessageHelper.ExtrasBean bean = new Gson().fromJson(new Gson().toJson(extraMap), PushMessageHelper.ExtrasBean.class);
        PushMsgGroupEnum group = PushMsgTypeEnum.getGroup(bean.getMsgType());
        if (group != PushMsgGroupEnum.UNKNOWN) {
            SPUtils.putInt(group.getGroupKey(), SPUtils.getInt(group.getGroupKey(), 0) + 1);
            RefreshPushMsgUnreadNumEvent.post();
        }
        if (PushMsgTypeEnum.getByMsgType(bean.getMsgType()) == PushMsgTypeEnum.TRANSFER_DEPT) {
            EventBus.getDefault().post(new RefreshBrokerTransferDeptStatusEvent());
        }
    }

    @Override
    protected void onMessage(Context context, CPushMessage message) {
        for (BadgeEvent.BadgeEnum badge : BadgeEvent.BadgeEnum.values()) {
            if (badge.name().equals(message.getTitle())) {
                badge.objectId = TextUtils.isEmpty(message.getContent()) ? null : Integer.valueOf(message.getContent());
                EventBus.getDefault().post(new BadgeEvent(badge));
            }
        }
    }
}
