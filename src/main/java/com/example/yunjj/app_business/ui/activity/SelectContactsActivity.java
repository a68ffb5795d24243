/*
 * Shows the user's contacts in an alphabetically indexed, searchable list, lets them tick up to
 * ten, then either returns the ticked contacts as JSON to the calling screen or sends one chat
 * message to each of them. initView reads the launch extras, which pick the mode and the message
 * content, wires up search, refresh and the list, then registers the data observer and starts
 * fetching. The observer rebuilds allContactsItemData, re-ticks earlier selections and refilters
 * the adapter. Selection lives in the isSelected flag of the shared item objects, so the counter,
 * popup, list and send button all read it through getSelectedItemData. Sending goes through the
 * recipients one at a time, each send starting from the previous send's callback.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.ContactsItemData;
import com.example.yunjj.app_business.databinding.ActivitySelectContactsBinding;
import com.example.yunjj.app_business.databinding.IndexableItemSelectContactsBinding;
import com.example.yunjj.app_business.viewModel.MyContactsViewModel;
import com.example.yunjj.app_business.widget.SelectContactsPopup;
import com.example.yunjj.business.adapter.IndexableItemTitleViewHolder;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.LocalContactsBean;
import com.example.yunjj.business.util.AppIMManager;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.im.BaseCustomerMsgController;
import com.example.yunjj.business.view.im.CustomMsgUtil;
import com.example.yunjj.business.view.indexablerv.IndexableAdapter;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

public class SelectContactsActivity extends DefActivity {

    private static final boolean SIMULATE_DATE = false;

    private ActivitySelectContactsBinding binding;
    private MyContactsViewModel contactsViewModel;

    /**
     * Extra that carries either a HousesData or a BaseCustomerMsgController; initView ignores a
     * value of any other type, leaving both fields null.
     */
    public static final String KEY_SERIALIZABLE = "SelectCustomersActivity:KEY_SERIALIZABLE";

    @Override
    public void initView() {
        contactsViewModel = getActivityScopeViewModel(MyContactsViewModel.class);

        StatusHeightUtil.setMargin(getActivity(), binding.bgTop);

        if (getIntent() != null) {
            isGetContactsItemDataList = getIntent().getBooleanExtra(KEY_BOOL_isGetContactsItemDataList, false);

            // -1 means no invitation was given; toSend only builds an invitation message when
            // inviteId differs from -1.
            inviteId = getIntent().getIntExtra(SHARE_INVITATION_EVALUATION, -1);
            shareImagePath = getIntent().getStringExtra(SHARE_IMAGE_PATH);

            Serializable serializable = getIntent().getSerializableExtra(KEY_SERIALIZABLE);
            if (serializable instanceof HousesData) {
                housesData = (HousesData) serializable;
            } else if (serializable instanceof BaseCustomerMsgController) {
                msgController = (BaseCustomerMsgController) serializable;
            }
        }

        // The adapter must exist before the observer and fetch run, because the observer ends in
        // updateDataForContactsAdapter, which uses contactsAdapter; the last call shows "0/10" and
        // disables confirm until data arrives.
        initSearch();
        initListener();
        initRefresh();
        initIndexableLayout();

        initObserver();
        fetchContacts();
        updateUIForSelectCount();
    }

    private void initSearch() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters the full list from allContactsItemData; ticks survive
                // filtering because they are stored on the shared item objects, not in the
                // adapter.
                updateDataForContactsAdapter();
            }
        });
        binding.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // The search key hides the keyboard and refilters; returning true consumes the action,
            // while other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyBoardListener.hideKeyboard(binding.etSearch);
                updateDataForContactsAdapter();
                return true;
            }
            return false;
        });
    }

    private void initListener() {
        binding.vBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            finish();
        });

        binding.tvSelectedCount.setOnClickListener(this::onClickSelectedCount);

        binding.tvConfirm.setOnClickListener(this::toSend);
    }

    private SelectContactsPopup contactsPopup;

    /**
     * Opens a popup above the bottom bar that lists the current selection; the popup is built once
     * and reused, and its list is reloaded on every open.
     */
    private void onClickSelectedCount(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        if (contactsPopup == null) {
            contactsPopup = new SelectContactsPopup(getActivity());
            contactsPopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.TOP);
            // Unticking in the popup clears the flag on the same object held in
            // allContactsItemData, so the counter and the list both reflect it once refreshed
            // here.
            contactsPopup.setCallBack(data -> {
                data.isSelected = false;
                updateUIForSelectCount();
                contactsAdapter.notifyDataSetChanged();
            });
        }
        contactsPopup.setContactsList(getSelectedItemData());
        contactsPopup.setMaskOffsetY(-binding.bgBottom.getHeight());
        contactsPopup.showPopupWindow(binding.bgBottom);
    }

    private void initRefresh() {
        // The whole contact list arrives in one response, so only pull-to-refresh is enabled; the
        // observer ends the refresh animation.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> fetchContacts());
    }

    /**
     * Starts both contact requests; this screen only observes getLocalContactsLiveData.
     */
    private void fetchContacts() {
        contactsViewModel.contactsRequest.getLocalContacts();
        contactsViewModel.contactsRequest.requestMyContactsList();
    }

    private ContactsAdapter contactsAdapter;

    private void initIndexableLayout() {
        contactsAdapter = new ContactsAdapter();
        contactsAdapter.setDatas(new ArrayList<>());
        contactsAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            // With ten already ticked, an unticked contact can't be added, but a ticked one can
            // still be unticked, so the count never goes past MAX_SELECT_COUNT.
            if (getSelectedItemData().size() >= MAX_SELECT_COUNT && !entity.isSelected) {
                return;
            }
            entity.isSelected = !entity.isSelected;
            updateUIForSelectCount();
            contactsAdapter.notifyDataSetChanged();
        });

        binding.indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.indexableLayout.setAdapter(contactsAdapter);

        binding.indexableLayout.showAllLetter(true);
        binding.indexableLayout.setCompareMode(1);
        binding.indexableLayout.setOverlayStyle_MaterialDesign(R.drawable.bg_index_bar_text_overlay, Color.WHITE);
        binding.indexableLayout.setPaddingRightOverlay(0);
        // The overlay's end margin is 16dp converted to pixels for the current screen density.
        binding.indexableLayout.setMarginEndOverlay((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
    }

    private static class ContactsViewHolder extends RecyclerView.ViewHolder {

        IndexableItemSelectContactsBinding binding;

        public ContactsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = IndexableItemSelectContactsBinding.bind(itemView);
        }
    }

    /**
     * Binds index letters to title rows and contacts to content rows; each content row shows the
     * avatar, the name with the search text highlighted, project names, last follow-up time and
     * status tags.
     */
    private final class ContactsAdapter extends IndexableAdapter<ContactsItemData> {

        private final int AVATAR_SIZE = DensityUtil.dp2px(60);

        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.indexable_project_stand_item_mark_title,
                    parent,
                    false
            );
            return new IndexableItemTitleViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.indexable_item_select_contacts,
                    parent,
                    false
            );
            return new ContactsViewHolder(view);
        }

        @Override
        public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
            IndexableItemTitleViewHolder itemViewHolder = (IndexableItemTitleViewHolder) holder;
            itemViewHolder.indexView.setText(indexTitle);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ContactsItemData indexEntity) {
            // A null entity leaves the recycled row as it is.
            if (indexEntity == null) return;

            ContactsViewHolder viewHolder = (ContactsViewHolder) holder;
            IndexableItemSelectContactsBinding binding = viewHolder.binding;

            // The tick state comes from the item object, so each rebind after notifyDataSetChanged
            // shows the current selection.
            binding.vItemSelected.setSelected(indexEntity.isSelected);

            LocalContactsBean bean = indexEntity.localContactsBean;

            AppImageUtil.loadCorner(binding.ivAvatar, bean.headImage, R.drawable.default_head, AVATAR_SIZE, AVATAR_SIZE, 6f, 6f, 6f, 6f);

            int appColor = getAppColor(R.color.theme_color);
            // Highlights the current search text inside the name in the theme colour.
            SpanUtils.with(binding.tvName)
                    .append(bean.customerName)
                    .highLightText(getSearchKey(), appColor)
                    .create();

            // Joins project names with commas and then drops the trailing one: ["A","B"] becomes
            // "A,B"; a null or empty list gives "--".
            StringBuilder projectNameBuilder = new StringBuilder();
            if (bean.projectNames != null) {
                for (String projectName : bean.projectNames) {
                    projectNameBuilder.append(projectName).append(",");
                }
            }
            String projectName;
            if (projectNameBuilder.length() > 0) {
                projectName = projectNameBuilder.substring(0, projectNameBuilder.length() - 1);
            } else {
                projectName = "--";
            }
            binding.tvProjects.setText("意向楼盘：" + projectName);

            // 最后跟进时间
            String lastFollowTime = "--";
            // A follow-up time of zero or less is shown as "--".
            if (bean.followTime > 0) {
                lastFollowTime = TimeUtil.millis2StringNoSec(bean.followTime);
            }
            binding.tvLastFollowTime.setText("最后跟进时间：" + lastFollowTime);

            // 标签
            binding.llTag.removeAllViews();
            // Tags are rebuilt on every bind; without the removeAllViews call above, recycled rows
            // would keep tags from earlier contacts.
            if (bean.isDeal) {
                addTag(binding.llTag, "已成交", getColor(R.color.theme_color), "#F0F5FF");
            }
            if (bean.platformCustomer) {
                addTag(binding.llTag, "平台客户", getColor(R.color.theme_color), "#F0F5FF");
            }
            if (bean.getCustomerStatusStr() != null) {
                addTag(binding.llTag, bean.getCustomerStatusStr(), getColor(R.color.theme_color), "#F0F5FF");
            }

            if (!TextUtils.isEmpty(bean.getCustomerLevelStr())) {
                // Level 1 gets orange text on a light orange background; any other non-empty level
                // gets grey.
                if (bean.customerLevel == 1) {
                    addTag(binding.llTag, bean.getCustomerLevelStr(), Color.parseColor("#FF970F"), "#FCF4E8");
                } else {
                    addTag(binding.llTag, bean.getCustomerLevelStr(), getAppColor(R.color.color_999999), "#F2F2F2");
                }
            }
        }

        /**
         * Adds one small padded tag; only tags after the first get a 5dp start margin, so tags are
         * 5dp apart with no leading gap.
         */
        private void addTag(LinearLayout llTag, String content, int textColor, String bgColor) {
            TextView textView = new TextView(llTag.getContext());

            textView.setText(content);
            textView.setTextColor(textColor);
            textView.setBackgroundColor(Color.parseColor(bgColor));
            int p1 = DensityUtil.dp2px(4.5f);
            int p2 = DensityUtil.dp2px(1.5f);
            textView.setPadding(p1, p2, p1, p2);
            textView.setTextSize(10);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            if (llTag.getChildCount() > 0) {
                layoutParams.setMarginStart(DensityUtil.dp2px(5));
            }
            llTag.addView(textView, layoutParams);
        }
    }

    /**
     * Shows "已选n/10" and enables confirm only when n is at least 1.
     */
    private void updateUIForSelectCount() {
        int selectedCount = getSelectedItemData().size();
        binding.tvSelectedCount.setText(String.format(Locale.getDefault(), "已选%d/%d", selectedCount, MAX_SELECT_COUNT));
        binding.tvConfirm.setEnabled(selectedCount > 0);
    }

    /**
     * Master list of every loaded contact, unfiltered; the adapter only ever gets filtered copies
     * of it, and selection state lives on these items.
     */
    private final List<ContactsItemData> allContactsItemData = new ArrayList<>();

    private void initObserver() {
        contactsViewModel.contactsRequest.getLocalContactsLiveData().observe(this, list -> {
            binding.refreshLayout.finishRefresh();

            // Ticked items are captured before the list is cleared, otherwise the refresh would
            // drop the user's selection.
            List<ContactsItemData> selectedList = getSelectedItemData();

            allContactsItemData.clear();
            if (list != null && !list.isEmpty()) {
                for (LocalContactsBean bean : list) {
                    if (bean == null) continue;
                    // Contacts without a userId are dropped; toSend needs userId to build the chat
                    // recipient id.
                    if (TextUtils.isEmpty(bean.userId)) continue;
                    allContactsItemData.add(new ContactsItemData(bean));
                }
            }

            // 重新勾选数据
            if (!selectedList.isEmpty()) {
                for (ContactsItemData indexableEntity : allContactsItemData) {
                    if (indexableEntity == null) continue;
                    for (ContactsItemData selected : selectedList) {
                        if (selected == null) continue;
                        // New item objects are matched against the old ticked ones through
                        // ContactsItemData's equals, and the first match ticks the new item.
                        if (Objects.equals(selected, indexableEntity)) {
                            indexableEntity.isSelected = true;
                            break;
                        }
                    }
                }

                // 更新多选，包括按钮
                updateUIForSelectCount();
            }

            updateDataForContactsAdapter();
        });
    }

    /**
     * Pushes the filtered list to the adapter; when it is empty, including when no name matches
     * the search, the empty view replaces the list and the bottom bar is hidden.
     */
    private void updateDataForContactsAdapter() {
        List<ContactsItemData> filteredItemData = getFilteredItemData();
        contactsAdapter.setDatas(filteredItemData);
        boolean isEmpty = contactsAdapter.getItems() == null || contactsAdapter.getItems().isEmpty();
        binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.groupBottom.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private List<ContactsItemData> getSelectedItemData() {
        List<ContactsItemData> list = new ArrayList<>();

        for (ContactsItemData data : allContactsItemData) {
            if (data == null) continue;
            if (!data.isSelected) continue;
            list.add(data);
        }

        return list;
    }

    /**
     * Keeps a contact when the total number of occurrences, in the trimmed name, of each search
     * character is at least the search length. Key "ab" against name "aab": 'a' counts 2 and 'b'
     * counts 1, so 3 ≥ 2 and it is kept. An empty key has length 0, so every contact is kept.
     * Characters are compared exactly, case-sensitively.
     */
    private List<ContactsItemData> getFilteredItemData() {
        List<ContactsItemData> list = new ArrayList<>();

        char[] key = getSearchKey().toCharArray();

        for (ContactsItemData data : allContactsItemData) {
            if (data == null) continue;

            char[] itemName = data.localContactsBean.customerName.trim().toCharArray();

            // 统计关键字各字符在名字中出现的总次数，不少于关键字长度才保留
            int match = 0;
            for (char c1 : key) {
                for (char c2 : itemName) {
                    if (c2 == c1) {
                        match++;
                    }
                }
            }

            if (match < key.length) continue;

            list.add(data);
        }

        return list;
    }

    private String getSearchKey() {
        return TextViewUtils.getTextString(binding.etSearch);
    }

    /**
     * Builds 20 contacts for index i from 0 to 19: a letter prefix 'A'+i, one of five names cycled
     * by i, and "-i". Contact i has i project names, isDeal when i%3 is 1 or 2, platformCustomer
     * when i%3 is 2, and level i%3; i=7 gives prefix 'H', seven projects, isDeal true,
     * platformCustomer false, level 1.
     */
    private List<ContactsItemData> getSimulatedData() {
        List<ContactsItemData> list = new ArrayList<>();

        String[] names = new String[]{
                "张三",
                "李四",
                "王五",
                "赵六",
                "孙七"
        };

        for (int i = 0; i < 20; i++) {
            LocalContactsBean bean = new LocalContactsBean();
            bean.customerId = i;
            bean.userId = "1000-" + i;
            bean.headImage = "https://cdn.example/test/avatar.jpg";
            bean.customerName = ((char) ('A' + i)) + names[i % names.length] + "-" + i;
            List<String> projectName = new ArrayList<>();
            for (int j = 0; j < i; j++) {
                projectName.add("pn-i=" + i + "-n=" + j);
            }
            bean.projectNames = projectName;
            bean.followTime = 1647401675000L;
            bean.isDeal = i % 3 > 0;
            bean.platformCustomer = i % 3 > 1;

            bean.customerLevel = i % 3;

            list.add(new ContactsItemData(bean));
        }

        return list;
    }

    /**
     * Limit on ticked contacts; the click handler enforces it and the counter text shows it.
     */
    private static final int MAX_SELECT_COUNT = 10;

    private static final String KEY_BOOL_isGetContactsItemDataList = "KEY_BOOL_isGetContactsItemDataList";

    /**
     * When true, confirm returns the selection to the caller instead of sending messages.
     */
    private boolean isGetContactsItemDataList = false;

    /**
     * Picker mode: the caller gets this class's RESULT_OK along with a JSON array of
     * LocalContactsBean under RETURN_KEY_STRING_JSON_LIST_LocalContactsBean.
     */
    public static void startToGetContactsItemDataList(Activity activity, int requestCode) {
        if (activity == null) return;

        Intent intent = new Intent(activity, SelectContactsActivity.class);
        intent.putExtra(KEY_BOOL_isGetContactsItemDataList, true);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Hides Activity.RESULT_OK inside this class, so callers must compare the result code with
     * SelectContactsActivity.RESULT_OK (8000), not with the platform value.
     */
    public static final int RESULT_OK = 8000;

    public static final String RETURN_KEY_STRING_JSON_LIST_LocalContactsBean = "RETURN_KEY_STRING_JSON_LIST_LocalContactsBean";

    public static final String SHARE_INVITATION_EVALUATION = "SelectCustomersActivity:SHARE_INVITATION_EVALUATION";

    /**
     * toSend treats this extra's value as a local file path, building a File and a file Uri from
     * it.
     */
    public static final String SHARE_IMAGE_PATH = "SelectCustomersActivity:SHARE_IMAGE_URL";

    private int inviteId = -1;

    private String shareImagePath;

    private HousesData housesData;

    private BaseCustomerMsgController msgController;

    /**
     * Opens the screen to send an invitation message built from inviteId; no result is delivered
     * since startActivity is used.
     */
    public static void startForSendInvitationEvaluation(Context context, int inviteId) {
        if (context == null) return;

        Intent intent = new Intent(context, SelectContactsActivity.class);
        intent.putExtra(SHARE_INVITATION_EVALUATION, inviteId);

        context.startActivity(intent);
    }

    public static void start(FragmentActivity activity, String url) {
        if (activity == null) return;

        Intent intent = new Intent(activity, SelectContactsActivity.class);
        intent.putExtra(SHARE_IMAGE_PATH, url);

        activity.startActivity(intent);
    }

    /**
     * The object must be a HousesData or BaseCustomerMsgController to have any effect, since
     * initView ignores other types.
     */
    public static void start(Context context, Serializable serializable) {
        if (context == null) return;

        Intent intent = new Intent(context, SelectContactsActivity.class);
        intent.putExtra(KEY_SERIALIZABLE, serializable);

        context.startActivity(intent);
    }

    public static final String RESULT_MSG_TYPE = "RESULT_MSG_TYPE";

    /**
     * Sets this class's RESULT_OK, with the extras when an intent is given.
     */
    private void setResultOk(Intent intent) {
        if (intent == null) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_OK, intent);
        }
    }

    // 逐个发送，无论成功失败都继续发给下一个联系人
    private void sendMessageList(List<String> imUserIdList, int index, MessageInfo messageInfo) {
        // Base case: once index reaches the list size, every recipient has been tried, so the
        // loading dialog closes and the screen finishes. With three ids, sends run for index 0, 1
        // and 2, and the call with index 3 finishes.
        if (index >= imUserIdList.size()) {
            LoadingUtil.hide();
            toast("消息发送结束");
            finish();
            return;
        }
        // The next send starts only inside this callback, so sends run one after another and a
        // failure is logged and skipped instead of stopping the rest.
        AppIMManager.ins().sendMessage(imUserIdList.get(index), messageInfo, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                sendMessageList(imUserIdList, index + 1, messageInfo);
                LogUtil.w("IM 发送成功，继续发送消息");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                sendMessageList(imUserIdList, index + 1, messageInfo);
                LogUtil.w("IM 发送失败：code=" + errCode + "desc=" + errMsg);
            }
        });
    }

    private void toSend(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        List<ContactsItemData> selected = getSelectedItemData();

        if (selected.isEmpty()) {
            toast("请选择要发送的客户");
            return;
        }

        // Picker mode skips messaging: it serialises the ticked beans to JSON, sets the result and
        // closes.
        if (isGetContactsItemDataList) {
            List<LocalContactsBean> list = new ArrayList<>();
            for (ContactsItemData contactsItemData : selected) {
                list.add(contactsItemData.localContactsBean);
            }

            Intent intent = new Intent();
            intent.putExtra(RETURN_KEY_STRING_JSON_LIST_LocalContactsBean, JsonUtil.beanToJson(list));
            setResultOk(intent);
            finish();
            return;
        }

        // Non-cancelable loading stays up until sendMessageList reaches its end or no message
        // could be built.
        LoadingUtil.show(this, false);

        List<String> imUserIdList = new ArrayList<>();
        for (ContactsItemData data : selected) {
            imUserIdList.add(AppIMManager.ins().toImUserId(data.localContactsBean.userId));
        }

        // The first matching source wins: image path, then house data, then invitation id, then
        // message controller.
        MessageInfo messageInfo = null;
        if (!TextUtils.isEmpty(shareImagePath)) {
            // 图片
            messageInfo = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(shareImagePath)), true);

            // The image result is set before sending starts, so it is already in place when finish
            // runs after the last send.
            Intent intent = new Intent();
            intent.putExtra(RESULT_MSG_TYPE, 32);
            setResultOk(intent);
        } else if (housesData != null) {
            // 楼盘卡片
            messageInfo = CustomMsgUtil.buildCustomMessageInfo(housesData);
        } else if (inviteId != -1) {
            // 邀约评价单
            messageInfo = CustomMsgUtil.buildCustomMessageForInvitationEvaluation(inviteId);
        } else if (msgController != null) {
            messageInfo = CustomMsgUtil.buildCustomMessageInfo(msgController);
        }

        // With no message source the loading dialog closes and the screen stays open so the user
        // sees the failure.
        if (messageInfo == null) {
            toast("发送失败：无法发送新消息");
            LoadingUtil.hide();
        } else {
            sendMessageList(imUserIdList, 0, messageInfo);
        }
    }

    @Override
    public ViewBinding createViewBinding() {
        // Assigns the binding field as it returns it; initView and every helper read binding, so
        // this must run before initView.
        return binding = ActivitySelectContactsBinding.inflate(getLayoutInflater());
    }
}
