/*
 * Fans out message events from the IM SDK to any number of in-app listeners. init() registers one
 * advanced-message listener on the SDK client. Each of its callbacks logs the event, then forwards
 * the same arguments in registration order to every listener in
 * MessageManager.onAdvanceMsgListeners. Components join through add(), which ignores duplicates,
 * and SimpleOnAdvanceMsgListener gives them no-op defaults so they override only the callbacks
 * they need. The list is read on each callback, so listeners added after init() still receive
 * later events.
 */
package com.tencent.qcloud.tim.uikit.modules

import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnAdvanceMsgListener
import io.openim.android.sdk.models.C2CReadReceiptInfo
import io.openim.android.sdk.models.GroupMessageReceipt
import io.openim.android.sdk.models.KeyValue
import io.openim.android.sdk.models.Message
import io.openim.android.sdk.models.RevokedInfo

/**
 * 广播消息到各个listener
 */
class ListenerBroadcasters {


    /**
     * Process-wide holder of the shared listener list; init() and add() may be called in either
     * order.
     */
    object MessageManager {
        fun init() {
            // The SDK sees a single forwarder; fan-out to app components happens through the list
            // declared below.
            OpenIMClient.getInstance().messageManager.setAdvancedMsgListener(object : OnAdvanceMsgListener {
                override fun onRecvNewMessage(message: Message) {
                    TUIKitLog.i(TAG, "onRecvNewMessage: $message")
                    // Listeners are called synchronously one after another, so a slow listener
                    // delays those registered after it.
                    onAdvanceMsgListeners.forEach {
                        it.onRecvNewMessage(message)
                    }
                }

                override fun onRecvC2CReadReceipt(receipts: MutableList<C2CReadReceiptInfo>) {
                    TUIKitLog.i(TAG, "onRecvC2CReadReceipt: $receipts")
                    onAdvanceMsgListeners.forEach {
                        it.onRecvC2CReadReceipt(receipts)
                    }
                }

                override fun onRecvGroupMessageReadReceipt(receipt: GroupMessageReceipt) {
                    TUIKitLog.i(TAG, "onRecvGroupMessageReadReceipt: $receipt")
                    onAdvanceMsgListeners.forEach {
                        it.onRecvGroupMessageReadReceipt(receipt)
                    }
                }

                override fun onRecvMessageRevokedV2(info: RevokedInfo) {
                    TUIKitLog.i(TAG, "onRecvMessageRevokedV2: $info")
                    onAdvanceMsgListeners.forEach {
                        it.onRecvMessageRevokedV2(info)
                    }
                }

                override fun onRecvMessageExtensionsChanged(msgID: String, extensions: MutableList<KeyValue>?) {
                    // Extension callbacks log only the message ID, not the key/value payload, but
                    // pass the full payload on.
                    TUIKitLog.i(TAG, "onRecvMessageExtensionsChanged: $msgID")
                    onAdvanceMsgListeners.forEach {
                        it.onRecvMessageExtensionsChanged(msgID, extensions)
                    }
                }

                override fun onRecvMessageExtensionsDeleted(msgID: String, keys: MutableList<String>?) {
                    TUIKitLog.i(TAG, "onRecvMessageExtensionsDeleted: $msgID")
                    onAdvanceMsgListeners.forEach {
                        it.onRecvMessageExtensionsDeleted(msgID, keys)
                    }
                }

                override fun onRecvMessageExtensionsAdded(msgID: String, extensions: MutableList<KeyValue>?) {
                    TUIKitLog.i(TAG, "onRecvMessageExtensionsAdded: $msgID")
                    onAdvanceMsgListeners.forEach {
                        it.onRecvMessageExtensionsAdded(msgID, extensions)
                    }
                }

                override fun onMsgDeleted(message: Message) {
                    TUIKitLog.i(TAG, "onMsgDeleted: $message")
                    onAdvanceMsgListeners.forEach {
                        it.onMsgDeleted(message)
                    }
                }

                // Offline messages arrive as one batch and are forwarded as a whole list, not as
                // one onRecvNewMessage call per message.
                override fun onRecvOfflineNewMessage(messages: MutableList<Message>) {
                    TUIKitLog.i(TAG, "onRecvOfflineNewMessage: $messages")
                    onAdvanceMsgListeners.forEach {
                        it.onRecvOfflineNewMessage(messages)
                    }
                }
            })
        }

        /**
         * Read on every callback, so a listener added here takes effect from the next event
         * onward.
         */
        val onAdvanceMsgListeners = mutableListOf<OnAdvanceMsgListener>()
        fun add(listener: OnAdvanceMsgListener) {
            // The duplicate check uses equals(), so adding the same instance twice keeps one
            // entry, and it is notified once per event.
            if (!onAdvanceMsgListeners.contains(listener)) {
                onAdvanceMsgListeners.add(listener)
            }
        }
    }


    /**
     * Every callback is empty; subclass this and override only the events you need, then pass the
     * instance to MessageManager.add.
     */
    open class SimpleOnAdvanceMsgListener : OnAdvanceMsgListener {
        override fun onRecvNewMessage(message: Message) {

        }

        override fun onRecvC2CReadReceipt(receipts: MutableList<C2CReadReceiptInfo>) {

        }

        override fun onRecvGroupMessageReadReceipt(receipt: GroupMessageReceipt) {

        }

        override fun onRecvMessageRevokedV2(info: RevokedInfo) {

        }

        override fun onRecvMessageExtensionsChanged(msgID: String, extensions: MutableList<KeyValue>?) {

        }

        override fun onRecvMessageExtensionsDeleted(msgID: String, keys: MutableList<String>?) {

        }

        override fun onRecvMessageExtensionsAdded(msgID: String, extensions: MutableList<KeyValue>?) {

        }

        override fun onMsgDeleted(message: Message) {

        }

        override fun onRecvOfflineNewMessage(messages: MutableList<Message>) {

        }
    }

    companion object {

        /**
         * Exposed as a static method to Java callers; it only delegates to MessageManager.init().
         */
        @JvmStatic
        fun init() {
            MessageManager.init()
        }

        /**
         * Tag for every log line written by the forwarder.
         */
        internal const val TAG = "ListenerBroadcasters"

    }
}
