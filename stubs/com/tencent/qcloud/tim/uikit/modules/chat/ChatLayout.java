// Stand-in for the old Tencent IM UI kit's ChatLayout (not served), written from the project's calls: the
// chat screen's body, a title bar, the messages, the input and a place for the app's own panel. Sending
// goes to the in-memory ConversationManagerKit, and the message list follows it.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayoutSendMessageCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final FrameLayout customPanelContainer;
    private final PanelSwitchHelper panelSwitchHelper = new PanelSwitchHelper();
    private final Runnable messageObserver = this::showMessages;
    private ChatInfo chatInfo;
    private IChatLayoutSendMessageCallBack sendMessageCallBack;

    /** Closes an open panel on Back. */
    public class PanelSwitchHelper {
        /** True if Back closed a panel (the "more" panel or the app's panel). */
        public boolean hookSystemBackByPanelSwitcher() {
            if (inputLayout.hidePanel()) {
                return true;
            }
            View panel = customPanelContainer.getChildCount() > 0 ? customPanelContainer.getChildAt(0) : null;
            if (panel != null && panel.getVisibility() == VISIBLE) {
                panel.setVisibility(GONE);
                return true;
            }
            return false;
        }
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        customPanelContainer = new FrameLayout(context);
        addView(titleBar);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout);
        addView(customPanelContainer);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public PanelSwitchHelper getPanelSwitchHelper() {
        return panelSwitchHelper;
    }

    /** Wires the input's send button and follows the conversation's messages. */
    public void initDefault() {
        inputLayout.setOnSendListener(text -> sendMessage(MessageInfoUtil.buildTextMessage(text), false));
        ConversationManagerKit.getInstance().removeMessageObserver(messageObserver);
        ConversationManagerKit.getInstance().addMessageObserver(messageObserver);
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        showMessages();
    }

    private void showMessages() {
        if (chatInfo != null) {
            messageLayout.setMessages(chatInfo.getId(), ConversationManagerKit.getInstance().getMessages(chatInfo.getId()));
        }
    }

    public void setCustomPanelView(View view) {
        customPanelContainer.removeAllViews();
        customPanelContainer.addView(view);
    }

    public void setSendMessageCallBack(IChatLayoutSendMessageCallBack callBack) {
        this.sendMessageCallBack = callBack;
    }

    /** Sends to this chat's user unless the callback's filter stops it; retry is the same send. */
    public void sendMessage(MessageInfo info, boolean retry) {
        if (info == null || chatInfo == null) {
            return;
        }
        if (sendMessageCallBack != null && sendMessageCallBack.sendBeforeMessageFilter(info)) {
            return;
        }
        ConversationManagerKit.getInstance().sendMessage(chatInfo.getId(), info, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (sendMessageCallBack == null || !sendMessageCallBack.handleErrorAfterSendMessage(errCode, errMsg)) {
                    ToastUtil.toastLongMessage("发送失败：" + errMsg);
                }
            }
        });
    }

    public void exitChat() {
        ConversationManagerKit.getInstance().removeMessageObserver(messageObserver);
        chatInfo = null;
    }
}
