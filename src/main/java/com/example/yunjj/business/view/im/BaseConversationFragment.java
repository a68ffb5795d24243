/*
 * Shows the IM conversation list and enriches each conversation with user info from an HTTP
 * service. On becoming visible it logs into IM and calls loadConversation. When that succeeds, the
 * returned provider is bound to the RecyclerView's ConversationAdapter, and the distinct user ids
 * behind its conversations go to UserInfoViewModel. The view model's LiveData observer merges each
 * result into the adapter, stores push titles, stops the refresh indicator and tells subclasses. A
 * login-status listener and an IM event listener also trigger reloads; both are registered in
 * initViewAfter and removed in onDestroyView, and subclasses supply the extra views and the
 * login/logout hooks.
 */
package com.example.yunjj.business.view.im;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.param.GetIMUserInfoListParam;

import com.example.yunjj.business.databinding.FragmentConversationBaseBinding;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

/**
 * 对话列表：基类页面
 */
public abstract class BaseConversationFragment extends BaseFragment implements IConversationItem {

    /**
     * 日志tag
     */
    public static final String TAG = "BaseConversationFragment";

    /**
     * Set in createViewBinding; every other method dereferences it, so none of them may run before
     * the binding is inflated.
     */
    protected FragmentConversationBaseBinding viewBinding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Assigning while returning keeps the field set before initViewBefore and the later
        // callbacks use it.
        return viewBinding = FragmentConversationBaseBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);

        // Must be assigned here, before initViewAfter attaches the observer and before onVisible,
        // because getUserInfoViewModel just returns this field.
        userInfoViewModel = getFragmentScopeViewModel(UserInfoViewModel.class);

        initRefreshLayout();
        // The override forwards the adapter's removal callback, carrying the remaining user info
        // list, to onLoadUserInfoList, so subclasses see the list after an item is removed.
        ConversationAdapter adapter = new ConversationAdapter(this, this) {
            @Override
            public void onItemRemoved(List<GetIMUserInfoModel> allUserInfoModelList) {
                BaseConversationFragment.this.onLoadUserInfoList(allUserInfoModelList);
            }
        };
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        // With no item animator, the frequent full notifyDataSourceChanged refreshes redraw rows
        // without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

    }

    @Override
    public void initViewAfter(View view) {
        // Relies on initViewBefore having installed the adapter; otherwise getAdapter returns a
        // detached adapter, and the headers, footer and click listener set below would not reach
        // the visible list.
        ConversationAdapter adapter = getAdapter();

        // 添加固定头部
        View fixedHeadBarView = getFixedHeadBarView();
        if (fixedHeadBarView != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the bar spans the container's width
            // at its own height.
            viewBinding.containerFixedHeadBar.addView(
                    fixedHeadBarView, new ViewGroup.LayoutParams(-1, -2)
            );
        }

        View headerView = getHeaderView();
        if (headerView != null) {
            adapter.addHeaderView(headerView);
        }

        View footerView = getFooterView();
        if (footerView != null) {
            adapter.addFooterView(footerView);
        }
        View emptyView = getEmptyView();
        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
        }

        // Keeps the header and footer visible while the empty view is shown, instead of replacing
        // them.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setFooterWithEmptyEnable(true);

        initUserInfoObserver();
        addListenerForOnRefreshConversation();

        // Items that are not UIKit ConversationInfo instances are ignored, so a click on them
        // opens nothing.
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            Object item = quickAdapter.getItem(position);
            if (item instanceof com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo) {
                com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo conversationInfo =
                        (com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo) item;
                startChat(conversationInfo);
            }
        });

        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            viewBinding.recyclerView.addItemDecoration(decoration);
        }

        // Paired with the removal in onDestroyView so a destroyed view does not keep reloading on
        // login changes.
        AppIMManager.ins().addLoginStatusChangeListener(iIMLoginStatusChangeListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppIMManager.ins().removeLoginStatusChangeListener(iIMLoginStatusChangeListener);
        removeListenerForOnRefreshConversation();
        // Clears the shared conversation data when the view goes away; the logout branch of the
        // login listener does the same.
        ConversationManagerKit.getInstance().destroyConversation();
    }

    @Override
    public ConversationAdapter getAdapter() {
        // Fallback instance has a no-op removal callback and is not attached to the RecyclerView,
        // so changes made to it are not displayed.
        if (viewBinding.recyclerView.getAdapter() instanceof ConversationAdapter) {
            return (ConversationAdapter) viewBinding.recyclerView.getAdapter();
        } else {
            return new ConversationAdapter(this, null) {
                @Override
                public void onItemRemoved(List<GetIMUserInfoModel> allUserInfoModelList) {
                }
            };
        }
    }

    @Override
    protected void onVisible() {
        // 登录获取消息列表
        AppIMManager.ins().login();

        // 刷新信息
        String chattingImUserId = this.chattingImUserId;
        // chattingImUserId is set by startChat; refreshing only that user after returning from a
        // chat, then clearing it, makes the refetch happen once per chat opened.
        if (!TextUtils.isEmpty(chattingImUserId)) {
            getUserInfoViewModel().loadUserList(Collections.singletonList(chattingImUserId));
            this.chattingImUserId = "";
        }
        getAdapter().providerAttachAdapter();

        // Skips a second load while one is in flight; the flag is cleared in both callbacks of
        // loadConversation.
        if (!isLoadingConversation) {
            loadConversation();
        }
    }

    /**
     * On login it reloads conversations before calling the subclass hook; on logout the hook runs
     * first and the conversation data is cleared afterwards.
     */
    private final AppIMManager.IIMLoginStatusChangeListener iIMLoginStatusChangeListener = (isLogin) -> {
        if (isLogin) {
            LogUtil.i("\u6d88\u606f\u5217\u8868\u9875\uff1a\u767b\u5f55\u540e\u91cd\u65b0\u62c9\u53d6\u6d88\u606f\u5217\u8868");
            loadConversation();
            onLogin();
        } else {
            onLogout();
            // 清空会话数据
            ConversationManagerKit.getInstance().destroyConversation();
        }
    };

    private UserInfoViewModel userInfoViewModel;

    public UserInfoViewModel getUserInfoViewModel() {
        return userInfoViewModel;
    }

    private String chattingImUserId;

    protected abstract View getFixedHeadBarView();

    protected abstract View getHeaderView();

    protected abstract View getFooterView();

    protected abstract View getEmptyView();

    /**
     * Default adds no decoration; subclasses override to supply one.
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * 登录
     */
    protected abstract void onLogin();

    /**
     * 退出登录
     */
    protected abstract void onLogout();

    /**
     * 加载了信息列表
     */
    protected void onLoadUserInfoList(List<GetIMUserInfoModel> allUserInfoModelList) {

    }

    /**
     * 判断允不允许加载会话
     * 子类可重写，然后控制逻辑
     */
    protected boolean allowedLoadConversation() {
        return true;
    }

    protected void startChat(com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo conversationInfo) {
        if (conversationInfo == null) {
            return;
        }

        // Searches the loaded user info for the conversation's user; only a match that is not an
        // IM user blocks the chat. If the user is absent, for example info not loaded yet, the
        // loop ends without a match and the chat still opens.
        List<GetIMUserInfoModel> infoModels = getAdapter().getAllUserInfoModelList();
        for (GetIMUserInfoModel info : infoModels) {
            if (!TextUtils.equals(info.getUid(), AppIMManager.ins().toUserid(conversationInfo.getId()))) {
                continue;
            }
            if (!info.isImUser()) {
                AppToastUtil.toast("\u8be5\u7528\u6237\u4e0d\u652f\u6301IM");
                return;
            }
            break;
        }

        // Remembered so onVisible reloads this user's info when the list is shown again.
        chattingImUserId = AppIMManager.ins().toUserid(conversationInfo.getId());
        ChatActivity.start(getContext(), conversationInfo.getId());
    }

    protected void deleteConversation(com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo conversationInfo) {
        if (conversationInfo == null) {
            return;
        }
        // Only asks AppIMManager to delete; the adapter is not updated here.
        AppIMManager.ins().deleteConversation(conversationInfo.getId());
    }

    private void initUserInfoObserver() {
        getUserInfoViewModel().getUserInfoListData().observe(getViewLifecycleOwner(), result -> {

            // Ends the refresh indicator for a null result or any result not in the loading state,
            // whether it succeeded or failed.
            if (result == null || !result.isLoad()) {
                viewBinding.refreshLayout.finishRefresh();
            }

            if (result != null && result.isSuccess() && result.getData() != null) {
                List<GetIMUserInfoModel> userInfoModels = result.getData();

                Iterator<GetIMUserInfoModel> it = userInfoModels.iterator();

                while (it.hasNext()) {
                    GetIMUserInfoModel imUserInfo = it.next();
                    if (!TextUtils.isEmpty(imUserInfo.getPushTitle())) {
                        // Only non-empty push titles are stored, keyed by uid.
                        AppIMManager.ins().putOfflinePushTitle(imUserInfo.getUid(), imUserInfo.getPushTitle());
                    }
                }

                ConversationAdapter adapter = getAdapter();
                // Merge first, then hand subclasses the full accumulated list, then redraw, so the
                // hook and the rows agree.
                adapter.addUserInfoList(result.getData());
                onLoadUserInfoList(adapter.getAllUserInfoModelList());
                adapter.notifyDataSourceChanged();
            }
        });
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is used; the list has no paging.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadConversation();
            onPullRefresh();
            // Schedules the indicator to finish after 3000 ms as a fallback when no result or
            // error ends it sooner.
            viewBinding.refreshLayout.finishRefresh(3000);
        });
    }

    /**
     * 下拉刷新
     */
    protected void onPullRefresh() {

    }

    /**
     * Guards onVisible against starting overlapping loads.
     */
    private boolean isLoadingConversation = false;

    /**
     * 刷新会话列表
     */
    protected void loadConversation() {
        // Read once so the logged value and the check use the same answer.
        boolean subClassAllow = allowedLoadConversation();
        // 判断是否允许加载会话包含了登录判断
        if (!AppIMManager.ins().isLogin() || !subClassAllow) {
            LogUtil.i(TAG, "\u5f53\u524d\u4e0d\u5141\u8bb8\u52a0\u8f7d\u4f1a\u8bdd\uff0c\u767b\u5f55\u72b6\u6001\uff1a" + AppIMManager.ins().isLogin()
                    + ",\u5b50\u7c7b\u5224\u65ad:" + subClassAllow);
            viewBinding.refreshLayout.finishRefresh();
            return;
        }

        // Set before the asynchronous call; a success whose data is not an IConversationProvider
        // still clears it.
        isLoadingConversation = true;
        AppIMManager.ins().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof IConversationProvider) {
                    IConversationAdapter adapter = BaseConversationFragment.this.getAdapter();

                    IConversationProvider dataProvider = (IConversationProvider) data;
                    // Rebinds only when the provider is attached to some other adapter, so
                    // repeated loads do not reset the current binding.
                    if (dataProvider.getAttachAdapter() != adapter) {
                        adapter.setDataProvider(dataProvider);
                    }
                    // User info is fetched after every successful load, so names and flags follow
                    // the latest conversation set.
                    BaseConversationFragment.this.loadUserInfo(dataProvider);
                }
                isLoadingConversation = false;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                AppToastUtil.toast(getString(R.string.load_msg_error));
                viewBinding.refreshLayout.finishRefresh();
                isLoadingConversation = false;
            }
        });
    }

    private void addListenerForOnRefreshConversation() {
        TUIKitImpl.addIMEventListener(imEventListener);
    }

    private void removeListenerForOnRefreshConversation() {
        TUIKitImpl.removeIMEventListener(imEventListener);
    }

    /**
     * SDK conversation refreshes carry OpenIM ConversationInfo objects; their user ids go straight
     * to the view model without reloading the conversation list.
     */
    private final IMEventListener imEventListener = new IMEventListener() {
        @Override
        public void onRefreshConversation(List<ConversationInfo> infoList) {
            BaseConversationFragment.this.loadUserInfo(infoList);
        }
    };

    /**
     * 拉取信息
     */
    private void loadUserInfo(IConversationProvider dataProvider) {
        if (dataProvider == null) {
            return;
        }
        List<com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo> infoList = dataProvider.getDataSource();
        // An empty list stops the indicator, passes subclasses an empty list and clears stored
        // user info, so stale rows disappear.
        if (infoList == null || infoList.isEmpty()) {
            viewBinding.refreshLayout.finishRefresh();
            onLoadUserInfoList(new ArrayList<>());
            getAdapter().clearUserInfoList();
            getAdapter().notifyDataSourceChanged();
            return;
        }
        // Deduplicates while keeping first-seen order: conversations mapping to a, b, a produce
        // [a, b] and one request.
        List<String> userIds = new ArrayList<>();

        for (com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo info : infoList) {
            String userid = AppIMManager.ins().toUserid(info.getId());
            if (!userIds.contains(userid)) {
                userIds.add(userid);
            }
        }

        getUserInfoViewModel().loadUserList(userIds);
    }

    /**
     * Unlike the provider overload, empty input returns without stopping the refresh indicator or
     * clearing the adapter.
     */
    private void loadUserInfo(List<ConversationInfo> infoList) {
        if (infoList == null || infoList.isEmpty()) {
            return;
        }
        List<String> userIds = new ArrayList<>();

        for (ConversationInfo info : infoList) {
            // Uses the SDK's user id directly, while the provider path converts conversation ids
            // with toUserid.
            String userid = info.getUserID();
            if (!userIds.contains(userid)) {
                userIds.add(userid);
            }
        }

        getUserInfoViewModel().loadUserList(userIds);
    }

    public static final class UserInfoViewModel extends ViewModel {

        /**
         * Every loadUserList call posts into this single LiveData, so each result reaches the
         * fragment's one observer and is merged into the adapter in turn.
         */
        private final MutableLiveData<HttpResult<List<GetIMUserInfoModel>>> userInfoListData = new MutableLiveData<>();

        public MutableLiveData<HttpResult<List<GetIMUserInfoModel>>> getUserInfoListData() {
            return userInfoListData;
        }

        public void loadUserList(final List<String> userIdList) {
            // The request wraps the whole id list in one parameter; HttpUtil.sendResult delivers
            // the call's outcome into userInfoListData, which is where the observer picks it up.
            HttpService.executeHttp(() -> {
                GetIMUserInfoListParam param = new GetIMUserInfoListParam();
                param.setTargetIdList(userIdList);
                Call<HttpResult<List<GetIMUserInfoModel>>> call = HttpService
                        .getRetrofitService()
                        .getIMUserInfoList(param);
                HttpUtil.sendResult(getUserInfoListData(), call);
            });
        }
    }
}
