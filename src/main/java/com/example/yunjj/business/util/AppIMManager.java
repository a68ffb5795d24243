/*
 * Keeps the app's IM session flag and converts between app user ids and IM user ids. The prefix
 * set by setImUserIdPrefix is saved through SPUtils and read again on every conversion, so it has
 * to be set before ids are converted. An empty prefix leaves ids unchanged both ways. login and
 * logout flip the flag and tell the registered listeners the new state, and logout also destroys
 * the conversation data first. The conversation, message and unread methods pass straight through
 * to the ConversationManagerKit singleton.
 */
package com.example.yunjj.business.util;

import android.text.TextUtils;

import com.solvitor.commonlib.util.SPUtils;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.calmeto.http.AppUserUtil;

/**
 * The user's IM session. An IM user id is the app user id with the IM prefix that the server
 * gives at start (setImUserIdPrefix). Login needs a logged-in user with an IM token.
 */
public class AppIMManager {

    public interface IIMLoginStatusChangeListener {
        void onLoginStatusChange(boolean isLogin);
    }

    private static final String SP_IM_USER_ID_PREFIX = "im_user_id_prefix";

    private static final AppIMManager instance = new AppIMManager();

    public static AppIMManager ins() {
        return instance;
    }

    /**
     * A copy-on-write list lets a listener add or remove listeners while notifyLoginStatus is
     * iterating, without a ConcurrentModificationException.
     */
    private final List<IIMLoginStatusChangeListener> loginStatusChangeListeners = new CopyOnWriteArrayList<>();
    /** The push titles of users, shown on their offline messages. */
    private final Map<String, String> offlinePushTitles = new HashMap<>();
    /**
     * Only login and logout change this flag, and it starts false. Each of them returns early when
     * the flag already has the target value, so listeners hear about real changes only.
     */
    private boolean login;

    private AppIMManager() {
    }

    public void setImUserIdPrefix(String prefix) {
        // A null prefix is stored as "", which both conversions treat as no prefix.
        SPUtils.putString(SP_IM_USER_ID_PREFIX, prefix == null ? "" : prefix);
    }

    private String prefix() {
        return SPUtils.getString(SP_IM_USER_ID_PREFIX, "");
    }

    public String toImUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return userId;
        String prefix = prefix();
        // With prefix "p_", "123" becomes "p_123" and "p_123" is returned as it is. With an empty
        // prefix, startsWith("") is true, so the id comes back unchanged.
        return userId.startsWith(prefix) ? userId : prefix + userId;
    }

    public String toUserid(String imUserId) {
        if (TextUtils.isEmpty(imUserId)) return imUserId;
        String prefix = prefix();
        // With prefix "p_", "p_123" gives "123". The empty-prefix check returns the id untouched
        // instead of cutting nothing off it.
        return !prefix.isEmpty() && imUserId.startsWith(prefix) ? imUserId.substring(prefix.length()) : imUserId;
    }

    /**
     * Logs the user into IM when there is a user with an IM token and no session yet.
     */
    public void login() {
        // The early return needs three things to be false: an active session, no logged-in app
        // user, or an empty IM token. It also keeps listeners from being told twice.
        if (login || !AppUserUtil.isLogin() || TextUtils.isEmpty(AppUserUtil.getInstance().getImToken())) {
            return;
        }
        login = true;
        notifyLoginStatus();
    }

    public void logout() {
        if (!login) return;
        login = false;
        // The conversation data is destroyed before listeners get false, so their callbacks run
        // after it is gone.
        ConversationManagerKit.getInstance().destroyConversation();
        notifyLoginStatus();
    }

    public boolean isLogin() {
        return login;
    }

    public void addLoginStatusChangeListener(IIMLoginStatusChangeListener listener) {
        // The contains check means a listener added twice is still called only once per change.
        if (listener != null && !loginStatusChangeListeners.contains(listener)) {
            loginStatusChangeListeners.add(listener);
        }
    }

    public void removeLoginStatusChangeListener(IIMLoginStatusChangeListener listener) {
        loginStatusChangeListeners.remove(listener);
    }

    private void notifyLoginStatus() {
        for (IIMLoginStatusChangeListener listener : loginStatusChangeListeners) {
            listener.onLoginStatusChange(login);
        }
    }

    public void loadConversation(IUIKitCallBack callBack) {
        ConversationManagerKit.getInstance().loadConversation(callBack);
    }

    public void sendMessage(String imUserId, MessageInfo messageInfo, IUIKitCallBack callBack) {
        ConversationManagerKit.getInstance().sendMessage(imUserId, messageInfo, callBack);
    }

    public void deleteConversation(String imUserId) {
        ConversationManagerKit.getInstance().deleteConversation(imUserId);
    }

    public void addUnreadWatcher(ConversationManagerKit.MessageUnreadWatcher watcher) {
        ConversationManagerKit.getInstance().addUnreadWatcher(watcher);
    }

    public void removeUnreadWatcher(ConversationManagerKit.MessageUnreadWatcher watcher) {
        ConversationManagerKit.getInstance().removeUnreadWatcher(watcher);
    }

    public int getUnreadTotal() {
        return ConversationManagerKit.getInstance().getUnreadTotal();
    }

    public void putOfflinePushTitle(String userId, String pushTitle) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(pushTitle)) return;
        // The title is keyed by the app user id, so passing either the IM id or the app id for the
        // same user updates the same entry.
        offlinePushTitles.put(toUserid(userId), pushTitle);
    }
}
