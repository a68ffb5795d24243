// Stand-in for the old Tencent IM UI kit's IConversationProvider (not served), written from the project's calls.
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public interface IConversationProvider {

    /** Newest first. */
    List<ConversationInfo> getDataSource();

    IConversationAdapter getAttachAdapter();

    void attachAdapter(IConversationAdapter adapter);
}
