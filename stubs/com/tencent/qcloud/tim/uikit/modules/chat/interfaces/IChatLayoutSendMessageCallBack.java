// Stand-in for the old Tencent IM UI kit's IChatLayoutSendMessageCallBack (not served), written from the
// project's overrides.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IChatLayoutSendMessageCallBack {

    /** True stops the message from being sent. */
    boolean sendBeforeMessageFilter(MessageInfo messageInfo);

    /** True when the caller has told the user about the failure itself. */
    boolean handleErrorAfterSendMessage(int errorCode, String errorMsg);
}
