// Stand-in for Aliyun push's MessageReceiver (not served), written from the project's calls: the push service
// hands the app's receiver (declared in the manifest for ACTION_RECEIVE) a notification with its extras, or a
// message (title and content, no notification). deliverNotification/deliverMessage stand in for the push channel:
// they broadcast an arrival to the app as the service does.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("extras")) {
            onNotification(context, intent.getStringExtra("title"), intent.getStringExtra("summary"),
                    (Map<String, String>) intent.getSerializableExtra("extras"));
        } else {
            onMessage(context, new CPushMessage(intent.getStringExtra("title"), intent.getStringExtra("content")));
        }
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    public static void deliverNotification(Context context, String title, String summary, Map<String, String> extras) {
        context.sendBroadcast(new Intent(ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra("title", title).putExtra("summary", summary).putExtra("extras", new HashMap<>(extras)));
    }

    public static void deliverMessage(Context context, String title, String content) {
        context.sendBroadcast(new Intent(ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra("title", title).putExtra("content", content));
    }
}
