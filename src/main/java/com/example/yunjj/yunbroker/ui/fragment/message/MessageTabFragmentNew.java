package com.example.yunjj.yunbroker.ui.fragment.message;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeto.app.agent.R;
import cn.calmeto.app.agent.databinding.ItemTagInMessageTabFixedHeaderBinding;
import cn.calmeto.app.agent.databinding.LayoutMessageTabNewFixedHeaderBinding;
import cn.calmeto.http.model.GetIMUserInfoModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.enums.PushMsgGroupEnum;
import com.example.yunjj.business.event.RefreshPushMsgUnreadNumEvent;
import com.example.yunjj.business.ui.SysMsgListActivity;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.view.im.BaseConversationFragment;
import com.example.yunjj.yunbroker.ui.fragment.message.filter.tag.TagFilterItem;
import com.example.yunjj.yunbroker.ui.fragment.message.filter.tag.TagFilterUser;
import com.example.yunjj.yunbroker.ui.fragment.message.filter.tag.TagFilterUserStyleEnum;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.calmeto.debounce.DebouncedHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 消息 tab：上方是我的消息、楼盘动态、系统通知三个入口及其未读数和标签筛选，下方是 IM 会话列表
 */
public class MessageTabFragmentNew extends BaseConversationFragment {

    /**
     * The push message groups behind tab1, tab2 and tab3, in that order.
     */
    private static final PushMsgGroupEnum[] TAB_GROUPS = {
            PushMsgGroupEnum.MY_MESSAGE, PushMsgGroupEnum.PROJECT_DYNAMIC, PushMsgGroupEnum.SYS_NOTICE
    };
    private static final String[] TAB_NAMES = {"我的消息", "楼盘动态", "系统通知"};

    private final TagFilterUser tagFilter = new TagFilterUser();
    private LayoutMessageTabNewFixedHeaderBinding headerBinding;
    private BaseVBindingQuickAdapter<TagFilterItem, ItemTagInMessageTabFixedHeaderBinding> tagAdapter;

    @Override
    public void initView(View view) {
        super.initView(view);
        EventBusUtil.register(this);

        // Only the conversations of the users under the selected tag are listed.
        getAdapter().setConversationInfoFilter(tagFilter::filterByTag);

        getAdapter().addChildClickViewIds(R.id.tv_delete);
        getAdapter().setOnItemChildClickListener((adapter, childView, position) -> {
            Object item = adapter.getItem(position);
            if (childView.getId() == R.id.tv_delete && item instanceof ConversationInfo) {
                deleteConversation((ConversationInfo) item);
            }
        });
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unRegister(this);
        super.onDestroyView();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        refreshUnreadNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPushMsgUnreadNum(RefreshPushMsgUnreadNumEvent event) {
        refreshUnreadNum();
    }

    @Override
    protected View getFixedHeadBarView() {
        headerBinding = LayoutMessageTabNewFixedHeaderBinding.inflate(LayoutInflater.from(getContext()));
        TextView[] tabs = {headerBinding.tab1, headerBinding.tab2, headerBinding.tab3};
        for (int i = 0; i < tabs.length; i++) {
            PushMsgGroupEnum group = TAB_GROUPS[i];
            tabs[i].setText(TAB_NAMES[i]);
            tabs[i].setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                openGroup(group);
            });
        }
        headerBinding.gTab3.setVisibility(View.VISIBLE);

        tagAdapter = new BaseVBindingQuickAdapter<TagFilterItem, ItemTagInMessageTabFixedHeaderBinding>() {
            @Override
            protected void convert(TagFilterItem item, ItemTagInMessageTabFixedHeaderBinding binding, BaseViewHolder holder) {
                binding.tvTag.setText(item.tag);
                binding.tvTag.setSelected(item.isSelected);
                TagFilterUserStyleEnum style = TagFilterUserStyleEnum.getTagStyleEnum(item.tag);
                binding.tvTag.setBackgroundResource(item.isSelected ? R.drawable.bg_2corner_out_theme_color : style.bgResId);
                binding.tvTag.setTextColor(getAppColor(item.isSelected ? R.color.theme_color : style.txtColorResId));
            }
        };
        tagAdapter.setOnItemClickListener((adapter, view, position) -> selectTag(position));
        headerBinding.recyclerViewTag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        headerBinding.recyclerViewTag.setAdapter(tagAdapter);
        headerBinding.recyclerViewTag.setVisibility(View.GONE);

        refreshUnreadNum();
        return headerBinding.getRoot();
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    protected View getFooterView() {
        return null;
    }

    @Override
    protected View getEmptyView() {
        NoneDataView noneDataView = new NoneDataView(requireActivity());
        noneDataView.setNoneText("暂无消息");
        return noneDataView;
    }

    @Override
    protected void onLogin() {
    }

    @Override
    protected void onLogout() {
        tagFilter.generateTagsByUserInfoList(null);
        showTags();
    }

    @Override
    protected void onLoadUserInfoList(List<GetIMUserInfoModel> allUserInfoModelList) {
        tagFilter.generateTagsByUserInfoList(allUserInfoModelList);
        showTags();
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.item_message_tab_conversation;
    }

    @Override
    public int getImageViewResIdForConversationIcon() {
        return R.id.img_user_logo;
    }

    @Override
    public int getTextViewResIdForConversationTitle() {
        return R.id.text_name;
    }

    @Override
    public int getTextViewResIdForConversationLastMsg() {
        return R.id.text_info;
    }

    @Override
    public int getTextViewResIdForConversationTime() {
        return R.id.text_time;
    }

    @Override
    public int getTextViewResIdForConversationUnread() {
        return R.id.text_new_msg_num;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, ConversationInfo info, GetIMUserInfoModel userInfo) {
        tagFilter.convert(holder, position, info, userInfo);
    }

    /**
     * The chips show only when there is a tag besides 全部用户.
     */
    private void showTags() {
        if (headerBinding == null) return;
        List<TagFilterItem> items = tagFilter.getTagFilterItemList();
        tagAdapter.setList(items);
        headerBinding.recyclerViewTag.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void selectTag(int position) {
        List<TagFilterItem> items = tagAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).isSelected = i == position;
        }
        tagAdapter.notifyDataSetChanged();
        // The list is filtered again with the new chip.
        getAdapter().notifyDataSourceChanged();
    }

    /**
     * Opening a group reads its messages, so its unread count goes back to zero.
     */
    private void openGroup(PushMsgGroupEnum group) {
        SPUtils.putInt(group.getGroupKey(), 0);
        RefreshPushMsgUnreadNumEvent.post();
        SysMsgListActivity.start(getContext(), group);
    }

    private void refreshUnreadNum() {
        if (headerBinding == null) return;
        TextView[] nums = {headerBinding.tvUnreadNum1, headerBinding.tvUnreadNum2, headerBinding.tvUnreadNum3};
        for (int i = 0; i < nums.length; i++) {
            int num = SPUtils.getInt(TAB_GROUPS[i].getGroupKey(), 0);
            nums[i].setVisibility(num > 0 ? View.VISIBLE : View.GONE);
            nums[i].setText(num > 99 ? "99+" : String.valueOf(num));
        }
    }
}
