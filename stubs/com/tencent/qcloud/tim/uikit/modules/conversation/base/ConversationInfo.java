// Stand-in for the old Tencent IM UI kit's ConversationInfo (not served), written from the project's
// calls: one row of the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ConversationInfo {
    private final String id;
    private final MessageInfo lastMessage;
    private String title;

    public ConversationInfo(String id, MessageInfo lastMessage) {
        this.id = id;
        this.lastMessage = lastMessage;
    }

    /**
     * The IM conversation with that user (one-to-one; isGroup must be false), new if there is none yet.
     * Answers on the callback with an io.openim ConversationInfo.
     */
    public static void loadOne(boolean isGroup, String userId, IUIKitCallBack callBack) {
        if (isGroup || userId == null || userId.isEmpty()) {
            callBack.onError("ConversationInfo", -1, "no such conversation");
            return;
        }
        callBack.onSuccess(ConversationManagerKit.getInstance().getConversation(userId));
    }

    /** The other user's IM id. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Messages sent here are read, and none arrive from elsewhere. */
    public int getUnRead() {
        return 0;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }
}
