// Stand-in for the old Tencent IM UI kit's ConversationManagerKit (not served). There is no IM server:
// conversations and their messages are kept in memory for as long as the app runs. A message sent in a
// chat is added to its conversation, which moves to the top of the conversation list; listeners hear of it.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Per other user's IM id: the conversation and its messages, oldest first. */
    private final Map<String, io.openim.android.sdk.models.ConversationInfo> conversations = new LinkedHashMap<>();
    private final Map<String, List<MessageInfo>> messages = new LinkedHashMap<>();
    private final List<MessageUnreadWatcher> unreadWatchers = new CopyOnWriteArrayList<>();
    private final List<Runnable> messageObservers = new CopyOnWriteArrayList<>();
    private ConversationProvider provider = new ConversationProvider();

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public synchronized io.openim.android.sdk.models.ConversationInfo getConversation(String userId) {
        io.openim.android.sdk.models.ConversationInfo conversation = conversations.get(userId);
        if (conversation == null) {
            conversation = new io.openim.android.sdk.models.ConversationInfo(userId);
            conversations.put(userId, conversation);
        }
        return conversation;
    }

    /** The messages of the conversation with that user, oldest first. */
    public synchronized List<MessageInfo> getMessages(String userId) {
        List<MessageInfo> list = messages.get(userId);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /** Answers with the provider (an IConversationProvider) of the conversations that hold messages. */
    public void loadConversation(IUIKitCallBack callBack) {
        provider.setDataSource(rows());
        callBack.onSuccess(provider);
    }

    /** Sends to the user with that IM id: the message joins the conversation at once. */
    public void sendMessage(String userId, MessageInfo info, IUIKitCallBack callBack) {
        if (userId == null || userId.isEmpty() || info == null) {
            if (callBack != null) {
                callBack.onError("ConversationManagerKit", -1, "no receiver or message");
            }
            return;
        }
        synchronized (this) {
            getConversation(userId);
            List<MessageInfo> list = messages.get(userId);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(userId, list);
            }
            info.setSelf(true);
            info.setMsgTime(System.currentTimeMillis());
            list.add(info);
            // The conversation with the newest message comes first.
            messages.remove(userId);
            messages.put(userId, list);
        }
        changed(Collections.singletonList(userId));
        if (callBack != null) {
            callBack.onSuccess(info);
        }
    }

    public void deleteMessage(String userId, MessageInfo info) {
        synchronized (this) {
            List<MessageInfo> list = messages.get(userId);
            if (list == null || !list.remove(info)) {
                return;
            }
            if (list.isEmpty()) {
                messages.remove(userId);
            }
        }
        changed(Collections.singletonList(userId));
    }

    /** Removes the conversation with that user and its messages. */
    public void deleteConversation(String userId) {
        synchronized (this) {
            conversations.remove(userId);
            messages.remove(userId);
        }
        changed(Collections.singletonList(userId));
    }

    /** Drops the conversation list's data (as on logout); the conversations themselves stay. */
    public void destroyConversation() {
        provider.attachAdapter(null);
        provider = new ConversationProvider();
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
            watcher.updateUnread(getUnreadTotal());
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    /** Messages sent here are read, and none arrive from elsewhere. */
    public int getUnreadTotal() {
        return 0;
    }

    /** Runs the observer on the main thread after any message change. */
    public void addMessageObserver(Runnable observer) {
        messageObservers.add(observer);
    }

    public void removeMessageObserver(Runnable observer) {
        messageObservers.remove(observer);
    }

    private synchronized List<ConversationInfo> rows() {
        List<ConversationInfo> rows = new ArrayList<>();
        for (Map.Entry<String, List<MessageInfo>> entry : messages.entrySet()) {
            List<MessageInfo> list = entry.getValue();
            rows.add(0, new ConversationInfo(entry.getKey(), list.get(list.size() - 1)));
        }
        return rows;
    }

    private void changed(List<String> userIds) {
        mainHandler.post(() -> {
            provider.setDataSource(rows());
            List<io.openim.android.sdk.models.ConversationInfo> changed = new ArrayList<>();
            for (String userId : userIds) {
                changed.add(new io.openim.android.sdk.models.ConversationInfo(userId));
            }
            for (IMEventListener listener : TUIKitImpl.getIMEventListeners()) {
                listener.onRefreshConversation(changed);
            }
            for (MessageUnreadWatcher watcher : unreadWatchers) {
                watcher.updateUnread(getUnreadTotal());
            }
            for (Runnable observer : messageObservers) {
                observer.run();
            }
        });
    }
}
