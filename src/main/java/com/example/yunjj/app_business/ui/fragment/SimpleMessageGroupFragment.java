/*
 * Shows IM conversations as a picker of customers: tapping a conversation whose user info is known
 * returns that user's nickname, uid and phone to the host activity as RESULT_OK and finishes the
 * activity. The abstract hooks of BaseConversationFragment are filled in with this screen's item
 * layout and view ids. The unread count id is 0, and the empty, fixed head bar, header and footer
 * views are null. initViewAfter installs the click handler and a filter that passes the
 * conversations through unchanged. It also observes the SelectCustomersViewModel's selected-count
 * text and redraws the list when that text changes while the popup is showing.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.calmeto.http.model.GetIMUserInfoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.im.BaseConversationFragment;
import com.example.yunjj.business.view.im.ConversationAdapter;
import com.example.yunjj.business.viewModel.SelectCustomersViewModel;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.Collection;

public class SimpleMessageGroupFragment extends BaseConversationFragment {

    public SimpleMessageGroupFragment() {

    }

    @Override
    public void initViewAfter(View view) {
        super.initViewAfter(view);

        initObserver();

        // Replaces the adapter's click handling; taps on non-ConversationInfo items are ignored.
        getAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Object item = adapter.getItem(position);
                if (!(item instanceof ConversationInfo)) {
                    return;
                }
                ConversationInfo info = (ConversationInfo) item;
                // User info is looked up by conversation id; a conversation without loaded info
                // does nothing on tap.
                GetIMUserInfoModel userInfoModel = getAdapter().findUserInfoByUid(info.getId());
                if (userInfoModel != null) {
                    Intent intent = new Intent();
                    intent.putExtra("customerName", userInfoModel.getNickName());
                    intent.putExtra("userId", userInfoModel.getUid());
                    intent.putExtra("phone", userInfoModel.getPhone());
                    // The result keys are "customerName", "userId" and "phone"; the caller reads
                    // these from the returned Intent.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });

        // Returns the given collection as is, and null stays null.
        getAdapter().setConversationInfoFilter(new ConversationAdapter.IConversationInfoFilter() {
            @Override
            public Collection<? extends ConversationInfo> filter(Collection<? extends ConversationInfo> conversationInfos) {
                if (conversationInfos == null) {
                    return null;
                }
                return conversationInfos;
            }
        });
    }

    @Override
    public SelectCustomersViewModel getViewModel() {
        // Supplies the SelectCustomersViewModel that the base class and this fragment's observer
        // use.
        return createViewModel(SelectCustomersViewModel.class);
    }

    private void initObserver() {
        // Tied to the view lifecycle; a new count string triggers a full redraw only while
        // isPopupShow() is true.
        getViewModel().getSelectedCountStringData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String event) {
                // 已选数量 更新使得选择框勾选更新
                if (getViewModel().isPopupShow())
                    getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.item_simple_message_group;
    }

    @Override
    public int getImageViewResIdForConversationIcon() {
        return R.id.iv_avatar;
    }

    @Override
    public int getTextViewResIdForConversationTitle() {
        return R.id.tv_title;
    }

    @Override
    public int getTextViewResIdForConversationLastMsg() {
        return R.id.tv_summary;
    }

    @Override
    public int getTextViewResIdForConversationTime() {
        return R.id.tv_time;
    }

    @Override
    public int getTextViewResIdForConversationUnread() {
        // No view id is given for the unread count in this item layout.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, ConversationInfo info, GetIMUserInfoModel userInfo) {
        // Replaces the conversation title with the user's nickname when user info is available;
        // otherwise the existing title stays.
        if (userInfo != null) {
            info.setTitle(userInfo.getNickName());
        }
    }

    @Override
    protected void onLogin() {

    }

    @Override
    protected void onLogout() {

    }

    @Override
    protected View getEmptyView() {
        // This screen supplies no empty, head bar, header or footer view.
        return null;
    }

    @Override
    protected View getFixedHeadBarView() {
        return null;
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    protected View getFooterView() {
        return null;
    }
}
