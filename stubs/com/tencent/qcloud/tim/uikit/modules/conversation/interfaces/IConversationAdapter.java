// Stand-in for the old Tencent IM UI kit's IConversationAdapter (not served), written from the project's
// calls: a list that shows a provider's conversations.
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

public interface IConversationAdapter {

    /** The adapter shows this provider's data and attaches itself to it. */
    void setDataProvider(IConversationProvider provider);

    /** Called by the provider when its conversations change. */
    void notifyDataSourceChanged();
}
