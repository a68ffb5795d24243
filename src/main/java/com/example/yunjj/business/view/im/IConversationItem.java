package com.example.yunjj.business.view.im;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import cn.calmeto.http.model.GetIMUserInfoModel;

/**
 * What a conversation list gives its {@link ConversationAdapter}: the row layout, the ids of the
 * views the adapter fills in (0 for none), and a last step to bind a row.
 */
public interface IConversationItem {

    ConversationAdapter getAdapter();

    int getItemLayoutResId();

    int getImageViewResIdForConversationIcon();

    int getTextViewResIdForConversationTitle();

    int getTextViewResIdForConversationLastMsg();

    int getTextViewResIdForConversationTime();

    int getTextViewResIdForConversationUnread();

    /**
     * Called after the adapter filled in the row; userInfo is null until it is loaded.
     */
    void convert(BaseViewHolder holder, int position, ConversationInfo info, GetIMUserInfoModel userInfo);
}
