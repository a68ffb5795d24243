package com.example.yunjj.business.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * A tapped notification of an IM message that came while the app was closed opens its chat. The
 * notification's intent carries the sender's IM id.
 */
public class AppIMOfflinePushHelper {

    public static final String EXTRA_IM_SENDER = "im_offline_sender";

    /** The chat screen (ChatActivity) and its extra of the other user's id. */
    private static final String CHAT_PAGE = "com.example.yunjj.business.ui.ChatActivity";
    private static final String CHAT_KEY_USER_ID = "KEY_USER_ID";

    public static void handleOfflineMessageClick(Context context, Intent intent) {
        if (intent == null) return;
        String sender = intent.getStringExtra(EXTRA_IM_SENDER);
        if (TextUtils.isEmpty(sender)) return;
        // Handled once: the intent may be read again when the screen comes back.
        intent.removeExtra(EXTRA_IM_SENDER);
        Intent chat = new Intent().setClassName(context, CHAT_PAGE)
                .putExtra(CHAT_KEY_USER_ID, AppIMManager.ins().toUserid(sender));
        if (!(context instanceof Activity)) {
            chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chat);
    }
}
