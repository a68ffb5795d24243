// Stand-in for OpenIM's OnAdvanceMsgListener (not served), written from the project's overrides.
package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.C2CReadReceiptInfo;
import io.openim.android.sdk.models.GroupMessageReceipt;
import io.openim.android.sdk.models.KeyValue;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.RevokedInfo;

import java.util.List;

public interface OnAdvanceMsgListener {

    void onRecvNewMessage(Message message);

    void onRecvC2CReadReceipt(List<C2CReadReceiptInfo> receipts);

    void onRecvGroupMessageReadReceipt(GroupMessageReceipt receipt);

    void onRecvMessageRevokedV2(RevokedInfo info);

    void onRecvMessageExtensionsChanged(String msgID, List<KeyValue> extensions);

    void onRecvMessageExtensionsDeleted(String msgID, List<String> keys);

    void onRecvMessageExtensionsAdded(String msgID, List<KeyValue> extensions);

    void onMsgDeleted(Message message);

    void onRecvOfflineNewMessage(List<Message> messages);
}
