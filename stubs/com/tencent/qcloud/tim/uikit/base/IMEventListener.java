// Stand-in for the old Tencent IM UI kit's IMEventListener (not served), written from the project's
// overrides: subclasses take the events they need.
package com.tencent.qcloud.tim.uikit.base;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.util.List;

public abstract class IMEventListener {

    /** A message from another user (none arrive without an IM server). */
    public void onNewMessage(Message message) {
    }

    /** The conversations that changed. */
    public void onRefreshConversation(List<ConversationInfo> conversations) {
    }
}
