/*
 * Keeps the rows of a conversation list in step with an IM conversation provider.
 * notifyDataSourceChanged reads the provider's conversations, applies the optional filter and sets
 * the rows. It also drops user info for conversations gone from the unfiltered data and reports
 * what is left. User info is added separately and matched to conversations by id, and each row
 * takes its title and avatar from that info when it exists.
 */
package com.example.yunjj.business.view.im;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.calmeto.http.model.GetIMUserInfoModel;

import com.bumptech.glide.Glide;
import com.example.yunjj.business.util.AppIMManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The rows of a conversation list: the conversations of the IM provider (through an optional
 * filter), each with the user info loaded for it (a conversation's IM id is its user's uid with the
 * IM prefix).
 */
public abstract class ConversationAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> implements IConversationAdapter {

    public interface IConversationInfoFilter {
        Collection<? extends ConversationInfo> filter(Collection<? extends ConversationInfo> conversationInfos);
    }

    /**
     * Supplies the row layout, the view ids that convert fills, and a final per-row hook.
     */
    private final IConversationItem item;
    @Nullable
    private final Fragment fragment;
    /**
     * Holds at most one entry per user as matched by sameUser, because addUserInfoList replaces
     * the old entry for that user.
     */
    private final List<GetIMUserInfoModel> userInfoList = new ArrayList<>();
    private IConversationProvider provider;
    private IConversationInfoFilter conversationInfoFilter;

    /**
     * @param fragment loads the avatars; null when the adapter is not shown
     */
    public ConversationAdapter(IConversationItem item, @Nullable Fragment fragment) {
        // The item must be non-null, since its row layout id is read here.
        super(item.getItemLayoutResId());
        this.item = item;
        this.fragment = fragment;
    }

    /**
     * A conversation left the list; gives the user info of the ones left.
     */
    public abstract void onItemRemoved(List<GetIMUserInfoModel> allUserInfoModelList);

    public void setConversationInfoFilter(IConversationInfoFilter conversationInfoFilter) {
        this.conversationInfoFilter = conversationInfoFilter;
        // Rebuilds the rows right away with the new filter; passing null shows every conversation.
        notifyDataSourceChanged();
    }

    @Override
    public void setDataProvider(IConversationProvider provider) {
        this.provider = provider;
        // The provider gets this adapter before the refresh, so its later changes come back
        // through notifyDataSourceChanged.
        provider.attachAdapter(this);
        notifyDataSourceChanged();
    }

    /**
     * Attaches this adapter to its provider again, e.g. when the list is shown after another list
     * used the same provider.
     */
    public void providerAttachAdapter() {
        // Does nothing with no provider or when this adapter is already the attached one, so it
        // avoids a redundant refresh.
        if (provider != null && provider.getAttachAdapter() != this) {
            provider.attachAdapter(this);
            notifyDataSourceChanged();
        }
    }

    @Override
    public void notifyDataSourceChanged() {
        // Without a provider the list is empty; the provider's own null result is handled below.
        Collection<? extends ConversationInfo> all = provider == null ? new ArrayList<>() : provider.getDataSource();
        Collection<? extends ConversationInfo> source = all;
        if (conversationInfoFilter != null && source != null) {
            source = conversationInfoFilter.filter(source);
        }
        List<ConversationInfo> list = source == null ? new ArrayList<>() : new ArrayList<>(source);
        List<ConversationInfo> allList = all == null ? new ArrayList<>() : new ArrayList<>(all);
        // the user info of conversations that left the data source goes too (not of those the filter hides)
        boolean removed = false;
        for (Iterator<GetIMUserInfoModel> it = userInfoList.iterator(); it.hasNext(); ) {
            GetIMUserInfoModel userInfo = it.next();
            if (findConversation(allList, userInfo.getUid()) == null) {
                it.remove();
                removed = true;
            }
        }
        setList(list);
        if (removed) {
            // Called after the rows are set, and only when something was pruned.
            onItemRemoved(getAllUserInfoModelList());
        }
    }

    /**
     * Returns the first conversation whose id belongs to the same user as id, or null.
     */
    private static ConversationInfo findConversation(List<ConversationInfo> list, String id) {
        for (ConversationInfo info : list) {
            if (sameUser(info.getId(), id)) {
                return info;
            }
        }
        return null;
    }

    public List<GetIMUserInfoModel> getAllUserInfoModelList() {
        // Returns a copy, so callers cannot change the adapter's list.
        return new ArrayList<>(userInfoList);
    }

    /**
     * Adds the user info, replacing what was loaded for the same users.
     */
    public void addUserInfoList(List<GetIMUserInfoModel> list) {
        // A null list is ignored and null entries are skipped; no rows are rebound here, so the
        // rows pick up new info only when they are next bound.
        if (list == null) {
            return;
        }
        for (GetIMUserInfoModel userInfo : list) {
            if (userInfo == null) {
                continue;
            }
            GetIMUserInfoModel old = findUserInfoByUid(userInfo.getUid());
            if (old != null) {
                userInfoList.remove(old);
            }
            // A replaced entry moves to the end of the list.
            userInfoList.add(userInfo);
        }
    }

    public void clearUserInfoList() {
        userInfoList.clear();
    }

    public GetIMUserInfoModel findUserInfoByUid(String uid) {
        for (GetIMUserInfoModel userInfo : userInfoList) {
            // Compares through sameUser, so an IM id or a uid can be passed.
            if (sameUser(userInfo.getUid(), uid)) {
                return userInfo;
            }
        }
        return null;
    }

    /**
     * Whether two ids, IM ids or uids, are the same user's.
     */
    private static boolean sameUser(String id, String otherId) {
        // Both ids go through toUserid before comparison, so an IM id and a uid can match the same
        // user.
        return TextUtils.equals(AppIMManager.ins().toUserid(id), AppIMManager.ins().toUserid(otherId));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ConversationInfo info) {
        GetIMUserInfoModel userInfo = findUserInfoByUid(info.getId());
        TextView tvTitle = findText(holder, item.getTextViewResIdForConversationTitle());
        if (tvTitle != null) {
            // The user's nickname wins if it is loaded and not empty; otherwise the conversation's
            // own title is used.
            tvTitle.setText(userInfo != null && !TextUtils.isEmpty(userInfo.getNickName()) ? userInfo.getNickName() : info.getTitle());
        }
        TextView tvLastMsg = findText(holder, item.getTextViewResIdForConversationLastMsg());
        if (tvLastMsg != null) {
            Object extra = info.getLastMessage() == null ? null : info.getLastMessage().getExtra();
            // The preview is the last message's extra as text; without a last message or an extra,
            // it is empty.
            tvLastMsg.setText(extra == null ? "" : extra.toString());
        }
        TextView tvTime = findText(holder, item.getTextViewResIdForConversationTime());
        if (tvTime != null) {
            tvTime.setText(info.getLastMessage() == null ? "" : formatTime(info.getLastMessage().getMsgTime()));
        }
        TextView tvUnread = findText(holder, item.getTextViewResIdForConversationUnread());
        if (tvUnread != null) {
            int unread = info.getUnRead();
            tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // Counts above 99 are capped, e.g. 150 shows "99+"; zero hides the badge.
            tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        }
        int iconId = item.getImageViewResIdForConversationIcon();
        ImageView ivIcon = iconId == 0 ? null : holder.itemView.findViewById(iconId);
        // Loads the avatar only when the fragment is attached; with no user info, Glide is given
        // null.
        if (ivIcon != null && fragment != null && fragment.getContext() != null) {
            Glide.with(fragment).load(userInfo == null ? null : userInfo.getAvatar())
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivIcon);
        }
        // Runs after the standard views are filled, so the item's hook can override any of them.
        item.convert(holder, holder.getLayoutPosition(), info, userInfo);
        // the last step can change the title, e.g. to the user's name
        if (tvTitle != null && userInfo == null) {
            // Without user info, the row keeps the conversation's title, whatever the hook set.
            tvTitle.setText(info.getTitle());
        }
    }

    private static TextView findText(BaseViewHolder holder, int id) {
        // An id of 0 means the item's layout has no such view, so that view is skipped.
        return id == 0 ? null : holder.itemView.findViewById(id);
    }

    /**
     * Today's messages show the time, older ones the date.
     */
    private static String formatTime(long millis) {
        // A time of 0 or less shows nothing; a message from today shows, for example, "09:05", and
        // an older one shows its month and day, e.g. "03-14".
        if (millis <= 0) {
            return "";
        }
        String pattern = DateUtils.isToday(millis) ? "HH:mm" : "MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
