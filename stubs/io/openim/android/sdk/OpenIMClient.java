// Stand-in for OpenIM's OpenIMClient (not served), written from the project's calls. There is no IM
// server here: the listener is kept, and no message ever arrives from elsewhere.
package io.openim.android.sdk;

import io.openim.android.sdk.listener.OnAdvanceMsgListener;

public class OpenIMClient {
    private static final OpenIMClient INSTANCE = new OpenIMClient();

    public final MessageManager messageManager = new MessageManager();

    public static OpenIMClient getInstance() {
        return INSTANCE;
    }

    public static class MessageManager {
        private OnAdvanceMsgListener advancedMsgListener;

        public void setAdvancedMsgListener(OnAdvanceMsgListener listener) {
            this.advancedMsgListener = listener;
        }
    }
}
