// Stand-in for the old Tencent IM UI kit's ChatInfo (not served), written from the project's calls: the
// conversation a chat screen shows.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import io.openim.android.sdk.models.ConversationInfo;

public class ChatInfo {
    private final ConversationInfo conversation;

    public ChatInfo(ConversationInfo conversation) {
        this.conversation = conversation;
    }

    /** The other user's IM id. */
    public String getId() {
        return conversation.getUserID();
    }
}
