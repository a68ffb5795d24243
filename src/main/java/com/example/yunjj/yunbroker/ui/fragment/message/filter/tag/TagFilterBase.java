package com.example.yunjj.yunbroker.ui.fragment.message.filter.tag;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.calmeto.http.model.GetIMUserInfoModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Tag filter of the conversation list. It builds its tag chips from the chat users of its user
 * type, draws the extra parts of a row, and narrows the conversations to the selected chip.
 */
public abstract class TagFilterBase {

    /**
     * The chat users of getUserType(), in the order they were given.
     */
    protected final List<GetIMUserInfoModel> myUserInfoList = new ArrayList<>();

    protected final List<TagFilterItem> tagFilterItemList = new ArrayList<>();

    public TagFilterBase() {
    }

    /**
     * The user type the tags come from: 1 客户, 2 经纪人.
     */
    public abstract int getUserType();

    /**
     * Draws what the filter adds to a conversation row; userInfo is null while it is not loaded.
     */
    public void convert(BaseViewHolder holder, int position, ConversationInfo info, GetIMUserInfoModel userInfo) {
    }

    public void generateTagsByUserInfoList(List<GetIMUserInfoModel> userInfos) {
        myUserInfoList.clear();
        if (userInfos == null) {
            return;
        }
        for (GetIMUserInfoModel userInfo : userInfos) {
            if (userInfo != null && userInfo.getUserType() == getUserType()) {
                myUserInfoList.add(userInfo);
            }
        }
    }

    /**
     * With no chip to narrow by, every conversation stays.
     */
    public Collection<? extends ConversationInfo> filterByTag(Collection<? extends ConversationInfo> iterable) {
        return iterable;
    }

    public List<TagFilterItem> getTagFilterItemList() {
        return tagFilterItemList;
    }

    protected int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
