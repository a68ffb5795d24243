/*
 * A one-to-one chat screen built on the TUIKit chat layout and OpenIM messages. Each static start
 * method checks the target user, the login state and the permissions, then launches the screen
 * with optional extras holding content to send. beforeInitView reads those extras into fields.
 * initObserver waits for the other user's profile from ChatViewModel. The first successful profile
 * for an IM user runs processUserInfoModel, which loads the conversation once, builds the input
 * actions and function entries, and then sends the queued content. Picked media, chosen projects
 * and chosen second-hand houses are turned into messages and all go out through sendMessage.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import cc.shinichi.library.bean.ImageInfo;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.adapter.data.ReportCustomerData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.StartVrWatchData;
import com.example.yunjj.business.data.event.ReportChick;
import com.example.yunjj.business.databinding.ActivityChatBinding;
import com.example.yunjj.business.dialog.IMComplaintsReportDialog;
import com.example.yunjj.business.event.BadgeEvent;
import com.example.yunjj.business.event.CallPhoneAuthResultEvent;
import com.example.yunjj.business.event.StartVrWatchEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.fragment.IMCommonWordView;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppIMManager;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.SensitiveFilterUtil;
import com.example.yunjj.business.util.mobclick.MobclickConstant;
import com.example.yunjj.business.view.im.BaseCustomerMsgController;
import com.example.yunjj.business.view.im.CustomMessageType;
import com.example.yunjj.business.view.im.CustomMsgDrawHelper;
import com.example.yunjj.business.view.im.CustomMsgUtil;
import com.example.yunjj.business.viewModel.ChatViewModel;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.enums.TIMElemType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayoutSendMessageCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.GsonUtils;
import com.solvitor.commonlib.util.NetworkCheckManager;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.UriUtils;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.solvitor.commonlib.util.statusBar.StatusBarHelper;
import com.calmeto.debounce.DebouncedHelper;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.PictureElem;
import io.openim.android.sdk.models.VideoElem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import lombok.SneakyThrows;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends DefActivity {
    /**
     * Log tag used by every LogUtil call in this class.
     */
    public static final String TAG = "ChatActivity";
    /**
     * 值为String类型
     */
    public static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_OTHER_IS_AGENT = "KEY_OTHER_IS_AGENT";
    /**
     * Holds a serializable HousesData. beforeInitView keeps it only if the extra really is a
     * HousesData instance.
     */
    private static final String SEND_HOUSES_DATA = "SEND_HOUSES_DATA";
    /**
     * Holds plain text. trySendMessageByDefault sends it only when it is non-empty.
     */
    private static final String SEND_TEXT_DATA = "SEND_TEXT_DATA";
    /**
     * Holds a raw custom-message JSON string. trySendMessageByDefault sends it as it is through
     * MessageInfoUtil.buildCustomMessage.
     */
    private static final String SEND_CUSTOMIZE_MSG_JSON = "send_customize_msg_json";
    /**
     * Holds a SendList serialized to JSON by GsonUtils. beforeInitView turns it back into a
     * SendList with JsonUtil.
     */
    private static final String SEND_DATA_MAP = "SEND_DATA_MAP";
    /**
     * Request code for the new-house picker. It pairs with RESULT_CODE_SELECT_COOPERATE_PROJECT in
     * onActivityResult.
     */
    private static final int REQ_CODE_SELECT_COOPERATE_PROJECT = 10000;
    private static final int REQ_CODE_SELECT_SH = 10100;
    /**
     * Works out to 10000 + 1 = 10001. The picker must return exactly this code, or the selection
     * is ignored.
     */
    public static final int RESULT_CODE_SELECT_COOPERATE_PROJECT = REQ_CODE_SELECT_COOPERATE_PROJECT + 1;
    /**
     * Works out to 10100 + 900 = 11000. It is the only result code processSelectSh accepts for
     * REQ_CODE_SELECT_SH.
     */
    public static final int RESULT_CODE_SELECT_SH = REQ_CODE_SELECT_SH + 900;
    /**
     * Extra key for the serializable List of ProjectBean that processSelectCooperateProject reads.
     */
    public static final String RESULT_PROJECT_LIST = "key_project_list";
    /**
     * Extra key for the serializable List of ShProjectPageVO that processSelectSh reads.
     */
    public static final String RESULT_SH_LIST = "key_select_list";

    /**
     * Returns without doing anything when the context is null, when the id is empty or belongs to
     * the logged-in user, or when toLoginPage returns true. The launch itself runs only after
     * checkPermissionAndRun gets the permissions.
     */
    public static void start(final Context context, final String userId) {
        if(context == null) return;
        if (!isValidUserId(userId)) {
            return;
        }
        if (toLoginPage(context)) return;
        checkPermissionAndRun(() -> {
            Intent intent = new Intent(context, ChatActivity.class);
            // NEW_TASK lets callers pass an application or service context as well as an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_USER_ID, userId);
            context.startActivity(intent);
        });
    }

    /**
     * Finds the first BaseActivity in BackStackManager's list and uses it to ask for storage,
     * camera and microphone permissions, then runs the runnable. If the list holds no
     * BaseActivity, the runnable never runs and no chat opens.
     */
    private static void checkPermissionAndRun(Runnable runnable) {
        for (Activity activity : BackStackManager.getInstance().getActivityList()) {
            if(activity instanceof BaseActivity){
                AppPermissionHelper.with((BaseActivity) activity)
                        .setRationale("进行聊天会话需要您授予录音、存储、相机权限")
                        .permission(Permission.EXTERNAL_STORAGE, Permission.CAMERA, Permission.MICROPHONE)
                        .requestAndRun(runnable);
                // Stops after the first match so that only one permission request is made.
                break;
            }
        }
    }

    /**
     * Same checks as the plain start, plus a null HousesData aborts the launch. The house card is
     * sent automatically once the conversation has loaded.
     */
    public static void start(final Context context, final String userId, HousesData sendHousesData) {
        if(context == null) return;
        if (!isValidUserId(userId)) return;
        if (sendHousesData == null) return;
        if (toLoginPage(context)) return;
        checkPermissionAndRun(() -> {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_USER_ID, userId);
            intent.putExtra(SEND_HOUSES_DATA, sendHousesData);
            context.startActivity(intent);
        });
    }

    /**
     * Returns true as soon as the checks pass, before the permission result is known. A true
     * result therefore only means a launch was requested.
     */
    public static boolean startWithCustomizeMsgJson(final Context context, final String userId, String customizeMsgJsonStr) {
        if(context == null) return false;
        if (!isValidUserId(userId)) return false;
        if (TextUtils.isEmpty(customizeMsgJsonStr)) return false;
        if (toLoginPage(context)) return false;
        checkPermissionAndRun(() -> {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_USER_ID, userId);
            intent.putExtra(SEND_CUSTOMIZE_MSG_JSON, customizeMsgJsonStr);
            context.startActivity(intent);
        });
        return true;
    }

    /**
     * An ordered queue of (type, payload) pairs to send on opening. Text and image entries use
     * TIMElemType names as keys, and custom entries use CustomMessageType.msgType with the
     * controller's JSON. trySendMessageByDefault replays the entries in insertion order.
     */
    public static class SendList extends LinkedList<Pair<String, Object>> {
        private final Gson gson = GsonUtils.getGson();

        private SendList() {

        }

        public static SendList create() {
            return new SendList();
        }

        public SendList putText(String text) {
            this.add(Pair.create(TIMElemType.Text.name(), text));
            return this;
        }

        /**
         * If the controller maps to CustomMessageType.Unknown, nothing is added and the same list
         * is returned. Otherwise the controller is stored as a JSON string, so it can later be
         * rebuilt with type.controller.
         */
        public SendList putCustomer(BaseCustomerMsgController baseCustomerMsgController) {
            CustomMessageType customMessageType = CustomMessageType.getByController(baseCustomerMsgController);
            if (customMessageType == CustomMessageType.Unknown)
                return this;
            return put(customMessageType.msgType, gson.toJson(baseCustomerMsgController));
        }

        /**
         * The URL is kept as a String. trySendMessageByDefault later turns it into a Uri with
         * Uri.parse.
         */
        public SendList putImg(String imgUrl) {
            return put(TIMElemType.Image.name(), imgUrl);
        }

        /**
         * @param typeStr 消息类型
         * @param object  消息内容
         */
        public SendList put(String typeStr, Object object) {
            this.add(Pair.create(typeStr, object));
            return this;
        }
    }

    /**
     * A null list simply leaves out the SEND_DATA_MAP extra, and the chat then opens with nothing
     * queued.
     */
    public static void start(final Context context, final String userId, SendList defSendDataList) {
        if(context == null) return;
        if (!isValidUserId(userId)) return;
        if (toLoginPage(context)) return;
        checkPermissionAndRun(() -> {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_USER_ID, userId);
            if (defSendDataList != null) {
                intent.putExtra(SEND_DATA_MAP, GsonUtils.toJson(defSendDataList));
            }
            context.startActivity(intent);
        });
    }

    /**
     * A null text is stored as "". Because trySendMessageByDefault skips empty text, a null text
     * sends nothing.
     */
    public static void start(final Context context, final String userId, String sendText) {
        if(context == null) return;
        if (!isValidUserId(userId)) return;
        if (toLoginPage(context)) return;
        final String finalText = sendText != null ? sendText : "";
        checkPermissionAndRun(() -> {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_USER_ID, userId);
            intent.putExtra(SEND_TEXT_DATA, finalText);
            context.startActivity(intent);
        });
    }

    /**
     * Stores the boolean under KEY_OTHER_IS_AGENT next to the user id. The other checks are the
     * same as in the other start overloads.
     */
    public static void start(final Context context, final String userId, boolean otherIsAgent) {
        if(context == null) return;
        if (!isValidUserId(userId)) return;
        if (toLoginPage(context)) return;
        checkPermissionAndRun(() -> {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(KEY_OTHER_IS_AGENT, otherIsAgent);
            intent.putExtra(KEY_USER_ID, userId);
            context.startActivity(intent);
        });
    }

    /**
     * Rejects an empty id and the logged-in user's own id. For example, if the current user's id
     * is "42", start(ctx, "42") never opens a chat with oneself.
     */
    private static boolean isValidUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (Objects.equals(userId, AppUserUtil.getInstance().getUserId())) {
            return false;
        }
        return true;
    }

    /**
     * Activity-scoped, so the fragments and views that call getChatViewModel share this instance.
     */
    private ChatViewModel chatViewModel;
    private ActivityChatBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        return binding;
    }

    public ChatViewModel getChatViewModel() {
        return chatViewModel;
    }

    /**
     * Pending default content. Each field is set to null right after sending, so it goes out at
     * most once per activity instance.
     */
    private HousesData mSendHousesData = null;
    private String mSendTextData = null;
    private String customizeMsgJsonStr = null;
    /**
     * mUserId is the app-level id. mIMUserId is the IM-side id derived from it, and the
     * conversation is loaded with that one.
     */
    private String mUserId, mIMUserId;

    private SendList sendList;

    /**
     * Set once the conversation setup has begun. It decides whether profile failures close the
     * screen, and it makes sure the layout is set up only once.
     */
    private boolean isChatLayoutInitialized = false;
    /**
     * Counts messages that passed sendBeforeMessageFilter. Only the first one fires the
     * MobclickConstant.wechatSend event.
     */
    private int weChatSendNumber = 0;
    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        chatViewModel = getActivityScopeViewModel(ChatViewModel.class);
        mUserId = AppIMManager.ins().toUserid(getIntent().getStringExtra(KEY_USER_ID));
        mIMUserId = AppIMManager.ins().toImUserId(mUserId);
        if (TextUtils.isEmpty(mIMUserId)) {
            finish();
            return;
        }
        // Needed for the @Subscribe handlers at the end of the class. onDestroy balances it with
        // unRegister.
        EventBusUtil.register(this);
        Object tmp = getIntent().getSerializableExtra(SEND_HOUSES_DATA);
        if (tmp instanceof HousesData) {
            mSendHousesData = (HousesData) tmp;
        }
        mSendTextData = getIntent().getStringExtra(SEND_TEXT_DATA);
        customizeMsgJsonStr = getIntent().getStringExtra(SEND_CUSTOMIZE_MSG_JSON);
        String tmpStr = getIntent().getStringExtra(SEND_DATA_MAP);
        if (!TextUtils.isEmpty(tmpStr)) {
            // The result may be null if the JSON can't be parsed. trySendMessageByDefault checks
            // for null before iterating.
            sendList = JsonUtil.jsonToBean(SendList.class, tmpStr);
        }
        isChatLayoutInitialized = false;
    }

    /**
     * Runs once, from the initChatLayout callback after ChatInfo has been set. It sends in this
     * fixed order: the house card, then the text, then the custom JSON, then each SendList entry.
     */
    private void trySendMessageByDefault() {
        if (mSendHousesData != null) {
            sendMessage(CustomMsgUtil.buildCustomMessageInfo(mSendHousesData));
            mSendHousesData = null;
        }
        if (!TextUtils.isEmpty(mSendTextData)) {
            sendMessage(MessageInfoUtil.buildTextMessage(mSendTextData));
            mSendTextData = null;
        }
        if (!TextUtils.isEmpty(customizeMsgJsonStr)) {
            sendMessage(MessageInfoUtil.buildCustomMessage(customizeMsgJsonStr));
            customizeMsgJsonStr = null;
        }

        if (sendList != null && !sendList.isEmpty()) {
            for (Pair<String, Object> pair : sendList) {
                // A text entry must carry a String payload. Anything else falls through to the
                // later checks.
                if (TIMElemType.Text.name().equals(pair.first) && pair.second instanceof String) {
                    sendMessage(MessageInfoUtil.buildTextMessage((String) pair.second));
                    continue;
                }
                if (TIMElemType.Image.name().equals(pair.first) && pair.second instanceof String) {
                    sendMessage(MessageInfoUtil.buildImageMessage(Uri.parse((String) pair.second), true));
                    continue;
                }
                // Any other key with a String payload is treated as a custom message type. Entries
                // of Unknown type, entries whose JSON parses to null, and entries with non-String
                // payloads are skipped without a message.
                if (pair.second instanceof String) {
                    CustomMessageType type = CustomMessageType.getByMsgType(pair.first);
                    if (type == CustomMessageType.Unknown)
                        continue;
                    Gson gson = new Gson();
                    BaseCustomerMsgController controller = gson.fromJson((String) pair.second, type.controller);
                    if (controller == null)
                        continue;
                    sendMessage(CustomMsgUtil.buildCustomMessageInfo(controller));
                }
            }
        }

    }

    @Override
    public void initView() {
        // The SDK title bar is hidden because this screen draws its own header. The top setting
        // icon starts hidden on the agent side, and processUserInfoModel shows it again for agent
        // users.
        TitleBarLayout titleBarLayout = binding.chatLayout.getTitleBar();
        if (titleBarLayout != null) {
            titleBarLayout.setVisibility(View.GONE);
        }
        setGoneOfTopSetting(!App.isCustomer());
        initListener();
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        getChatViewModel().getUserInfo(mUserId, false);
    }

    @Override
    public void onPause() {
        // Stops any voice message still playing when the screen leaves the foreground.
        super.onPause();
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        if (imEventListener != null) TUIKit.removeIMEventListener(imEventListener);
        binding.chatLayout.exitChat();
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if ((null != binding.chatLayout.getPanelSwitchHelper()) && binding.chatLayout.getPanelSwitchHelper().hookSystemBackByPanelSwitcher()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void initStatusBar() {
        if (StatusBarHelper.statusBarLightMode(this) > 0) {
            StatusBarHelper.setWindowStatusBarColor(this, 0xffffffff);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void initListener() {
        binding.flTopTitleCustomerInfo.setOnClickListener(this::onClickViews);
        binding.imgBack.setOnClickListener(this::onClickViews);
        binding.ivTopCall.setOnClickListener(this::onClickViews);
        binding.ivTopSetting.setOnClickListener(this::onClickViews);
        initSDKListener();
    }

    /**
     * Kept in a field so that onDestroy can remove exactly this listener from TUIKit.
     */
    private IMEventListener imEventListener;

    /**
     * sdk的监听
     */
    private void initSDKListener() {
        // Refreshes the other user's profile when a PhoneAuthElem custom message arrives. If the
        // activity is already gone, the listener removes itself on its next callback.
        TUIKit.addIMEventListener(imEventListener = new IMEventListener() {
            @Override
            public void onNewMessage(Message v2TIMMessage) {
                if (binding == null || isDestroyed()) {
                    TUIKit.removeIMEventListener(this);
                    return;
                }
                // The custom payload bytes are decoded with the platform default charset before
                // the message type is matched.
                if (v2TIMMessage.getCustomElem() != null
                        && v2TIMMessage.getCustomElem().getData() != null
                        && CustomMessageType.getCustomMessageType(new String(v2TIMMessage.getCustomElem().getData())) == CustomMessageType.PhoneAuthElem) {
                    getChatViewModel().getUserInfo(mUserId);
                }
            }
        });
    }

    /**
     * Every header click is debounced and needs a network connection. Without one, a network-error
     * toast is shown and nothing happens.
     */
    private void onClickViews(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        if (!NetworkCheckManager.getInstance().isNetworkConnected()) {
            AppToastUtil.toastNetworkError();
            return;
        }
        final int id = view.getId();
        if (id == R.id.fl_top_title_customer_info) {
            Router.app.customer.toCustomerInfo(this, mUserId);
        } else if (id == R.id.iv_top_call) {
            if (App.isCustomer()) {
                AppCallPhoneHelper.call(this, mUserId);
            } else {
                if (null != chatViewModel.otherUserInfo) {
                    if (chatViewModel.otherUserInfo.getUserType() == 1) {
                        AppCallPhoneHelper.call(this, mUserId);
                    } else {
                        AppCallPhoneHelper.callRealPhone(this, chatViewModel.otherUserInfo.getPhone());
                    }
                }
            }
        } else if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.iv_top_setting) {
            if (App.isCustomer()) {
                Router.customer.chat.startAgentDetailSettingActivity(this, mUserId);
            } else {
                Router.app.other.ChatSettingActivity_start(getActivity(), mUserId);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQ_CODE_SELECT_COOPERATE_PROJECT && resultCode == RESULT_CODE_SELECT_COOPERATE_PROJECT ){
            processSelectCooperateProject(data);
        }else if(requestCode == REQ_CODE_SELECT_SH && resultCode == RESULT_CODE_SELECT_SH ){
            processSelectSh(data);
        }
    }

    /**
     * Each chosen second-hand listing becomes a type 4 HousesData card and is sent on its own. An
     * exception stops the loop silently, and cards sent before it stay sent.
     */
    private void processSelectSh(Intent data) {
        if(null == data)return;
        try{
            List<ShProjectPageVO> list = (List<ShProjectPageVO>)data.getSerializableExtra(RESULT_SH_LIST);
            //save:选中的楼盘将会直接发送给对方
            if(null != list && !list.isEmpty()){
                for (ShProjectPageVO item : list) {
                    HousesData housesData = new HousesData();
                    String price;
                    // A null or non-positive total price shows "暂无". Otherwise the price is
                    // converted to units of 10,000, so 1,250,000 becomes 125.0, which formatLast0
                    // formats before "万元" is added.
                    if (item.sumPrice == null || item.sumPrice.floatValue() <= 0) {
                        price = "暂无";
                    } else {
                        price = NumberUtil.formatLast0(item.sumPrice.floatValue() / 10000f) + "万元";
                    }
                    housesData.setType(4);//二手房
                    housesData.setPrice(price);
                    housesData.setCoverUrl(item.coverUrl);
                    housesData.setProjectId(item.id);
                    housesData.setStructName(item.struct);
                    housesData.setArea(NumberUtil.formatLast0(item.area));
                    housesData.setVillageName(item.communityName);
                    housesData.setShTitle(item.shTitle);
                    housesData.setStatus(item.saleStatus);
                    sendMessage(CustomMsgUtil.buildCustomMessageInfo(housesData));
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Each chosen new-house project becomes a type 1 HousesData card whose address is the city
     * name, a space, and the area name. Exceptions are caught and swallowed in the same way as in
     * processSelectSh.
     */
    private void processSelectCooperateProject(Intent data) {
        if(null == data)return;
        try{
            List<ProjectBean> list = (List<ProjectBean>)data.getSerializableExtra(RESULT_PROJECT_LIST);
            list = Collections.unmodifiableList(list);
            //save:选中的楼盘将会直接发送给对方
            if(null != list && list.size() > 0){
                for (int i = 0; i < list.size(); i++) {
                    ProjectBean item = list.get(i);
                    HousesData housesData = new HousesData();
                    housesData.setType(1);
                    housesData.setProjectId(item.getProjectId());
                    housesData.setStatus(item.getStatus());
                    housesData.setProjectName(item.getProjectName());
                    housesData.setCoverUrl(item.getCoverUrl());
                    housesData.setSku(item.getRooms());
                    housesData.setAddress(item.getCityName() + " " + item.getAreaName());
                    housesData.setPrice(item.getPrice());
                    housesData.setVrLink(item.getVRUrl());
                    sendMessage(CustomMsgUtil.buildCustomMessageInfo(housesData));
                }
            }
        }catch (Exception e){

        }
    }

    private void initObserver() {
        //获取用户信息
        getChatViewModel().getUserInfoData().observe(this, r -> {
            if (r == null) {
                return;
            }
            if (r.isLoad()) {
                return;
            }
            if (r.isSuccess() && r.getData() != null) {
                // A user who can't use IM closes the screen with a toast only before setup.
                // Afterwards the result is just dropped.
                if (!r.getData().isImUser()) {
                    if (!isChatLayoutInitialized) {
                        toast("该用户不支持消息聊天");
                        finish();
                    }
                    return;
                }
                final GetIMUserInfoModel nowNewUserInfo = r.getData();
                //判断数据是否一样
                boolean isNeedReload = r.getExtraObj() == null || (Boolean) r.getExtraObj();
                if (!isNeedReload && getChatViewModel().otherUserInfo != null) {
                    Gson gson = GsonUtils.getGson();
                    if (Objects.equals(gson.toJson(getChatViewModel().otherUserInfo), gson.toJson(nowNewUserInfo))) {
                        LogUtil.d(TAG, "用户数据一样，不刷新");
                        return;
                    }
                }
                // Stored before processing, so the click handlers, the send error handler and the
                // custom message drawing read the newest profile.
                getChatViewModel().otherUserInfo = nowNewUserInfo;
                // Before ChatInfo exists, processing runs at once so setup can start. After that,
                // it is posted 1000 ms later on the chat layout.
                if (binding.chatLayout.getChatInfo() == null) {
                    processUserInfoModel(nowNewUserInfo);
                } else {
                    binding.chatLayout.postDelayed(() -> {
                        processUserInfoModel(nowNewUserInfo);
                    }, 1000);
                }
            } else {
                // Before setup, a failed fetch closes the screen and shows the server message, or
                // "获取用户信息失败" if the message is empty. After setup, failures are ignored.
                if (!isChatLayoutInitialized) {
                    toast(TextUtils.isEmpty(r.getMsg()) ? "获取用户信息失败" : r.getMsg());
                    finish();
                }
            }
        });
        //发送图片
        getChatViewModel().getSendMediaUriListData().observe(this, new Observer<List<Uri>>() {
            @Override
            public void onChanged(List<Uri> list) {
                processSelectedMediaList(list);
            }
        });
        //隐私号通知用户重新获取信息并刷新，图标
        getChatViewModel().notifyPrivacyAuthResult.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            // Code 6601 triggers a profile refresh in the same way as a success does.
            if (result.getCode() == 6601 || result.isSuccess()) {
                getChatViewModel().getUserInfo(mUserId);
            }
        });
    }

    /**
     * Each Uri is classified by its MIME type, taken from the file extension or else from the
     * ContentResolver. Videos above 100 × 1024 × 1024 = 104,857,600 bytes are refused with a
     * toast. Everything else, including a null MIME type, is sent as an image.
     */
    private void processSelectedMediaList(List<Uri> list) {
        if(list == null || list.isEmpty())return;
        for (Uri uri : list) {
            if (TextUtils.isEmpty(uri.toString())){
                continue;
            }
            String realPath = FileUtil.getPathFromUri(uri);
            String extension = MimeTypeMap.getFileExtensionFromUrl(realPath);
            String mType;
            if (!TextUtils.isEmpty(extension)) {
                mType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            } else {
                mType = getContentResolver().getType(uri);
            }
            if (mType != null && mType.contains("video")) {//视频
                if (FileUtil.getFileSize(new File(realPath)) > (100 * 1024 * 1024)) {
                    AppToastUtil.toast("请发送小于100M的视频");
                    continue;
                }
                sendMessage(buildVideoMessage(realPath));
            } else {//图片
                sendMessage(MessageInfoUtil.buildImageMessage(uri, true));
            }
        }
    }

    @SneakyThrows
    private MessageInfo buildVideoMessage(String realPath) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            // 通过 MediaMetadataRetriever 获取时长及首帧画面
            retr.setDataSource(realPath);
            String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            Bitmap bitmap = retr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
            if (bitmap == null) {
                LogUtil.e(TAG, "buildVideoMessage() bitmap is null");
                return null;
            }

            return MessageInfoUtil.buildVideoMessage(FileUtil.saveBitmap("JCamera", bitmap), realPath, bitmap.getWidth(), bitmap.getHeight(), Long.parseLong(duration));
        } catch (Exception e) {
            LogUtil.e(TAG, "MediaMetadataRetriever exception " + e);
            return null;
        } finally {
            //释放资源
            retr.release();
        }
    }

    /**
     * Updates the header and builds the function-entry list for the other user's type. Agent with
     * a type 1 user: every entry except SH_HOUSE, and the customer info button is shown. Agent
     * with a type 2 user: SH_HOUSE and COMPLAINTS_REPORT. Agent with any other user: COMMON_WORD
     * and COMPLAINTS_REPORT. Customer: COMMON_WORD only.
     */
    private void processUserInfoModel(GetIMUserInfoModel user) {
        if (user == null) {
            return;
        }
        AppIMManager.ins().putOfflinePushTitle(user.getUid(), user.getPushTitle());
        binding.topTextTitle.setText(user.getNickName());
        // The demand marquee appears only on the agent side and only when the demand text is
        // non-empty.
        if (TextUtils.isEmpty(user.getDemandInfo()) || isCustomer()) {
            binding.tvMarquee.setVisibility(View.GONE);
        } else {
            binding.tvMarquee.setText(user.getDemandInfo());
            binding.tvMarquee.setVisibility(View.VISIBLE);
        }
        binding.flTopTitleCustomerInfo.setVisibility(View.GONE);
        List<FunctionEntryEnum> functionEntryList = new ArrayList<FunctionEntryEnum>() {{
            add(FunctionEntryEnum.COMMON_WORD);
        }};
        if (!isCustomer()) {
            if (user.getUserType() == 1) {//客户
                binding.flTopTitleCustomerInfo.setVisibility(View.VISIBLE);
                functionEntryList = new ArrayList<>(Arrays.asList(FunctionEntryEnum.values()));
                functionEntryList.remove(FunctionEntryEnum.SH_HOUSE);
            } else if (isAgentUser(user)) {
                functionEntryList = new ArrayList<FunctionEntryEnum>() {{
                    add(FunctionEntryEnum.SH_HOUSE);
                }};
                setGoneOfTopSetting(false);
                binding.tvAlreadyBlock.setVisibility(user.isBlock() ? View.VISIBLE : View.GONE);
            }
            // Makes sure every agent-side list ends with the report entry without adding it twice.
            // The type 1 list already contains it.
            if(!functionEntryList.contains(FunctionEntryEnum.COMPLAINTS_REPORT)){
                functionEntryList.add(FunctionEntryEnum.COMPLAINTS_REPORT);
            }
        } else {
            binding.tvAlreadyBlock.setVisibility(user.isBlock() ? View.VISIBLE : View.GONE);
        }

        // The flag is set before the async conversation load, so a profile arriving later can't
        // start a second setup. Later calls re-apply the current ChatInfo to the layout.
        if (!isChatLayoutInitialized) {
            isChatLayoutInitialized = true;
            initMessageAvatar(user);
            final List<FunctionEntryEnum> finalFunctionEntryList = functionEntryList;
            initChatLayout(() -> {
                //初始化更多对象
                initInputLayoutAction();
                initFunctionEntryLayout(finalFunctionEntryList);
                trySendMessageByDefault();
            });
        }else{
            binding.chatLayout.setChatInfo(binding.chatLayout.getChatInfo());
        }
    }

    /**
     * A user type of 2 is treated as an agent.
     */
    private boolean isAgentUser(GetIMUserInfoModel user) {
        return user.getUserType() == 2;
    }

    /**
     * The setting icon and its spacer are always toggled together so the header layout stays
     * consistent.
     */
    private void setGoneOfTopSetting(boolean isGone) {
        if (binding == null) {
            return;
        }
        binding.ivTopSetting.setVisibility(isGone ? View.GONE : View.VISIBLE);
        binding.space.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    /**
     * The left avatar is the other user's. The right avatar comes from the customer profile, or ""
     * if it is missing, or from the broker's head image on the agent side.
     */
    private void initMessageAvatar(GetIMUserInfoModel user) {
        MessageLayout messageLayout = binding.chatLayout.getMessageLayout();
        messageLayout.setLeftAvatarLogoUrl(user.getAvatar());
        //头像地址（客户用个人主页中个人头像地址 经纪人用个人设置中头像）
        String headUrl;
        if (App.isCustomer()) {
            GetUserInfoModel customerUserInfo = AppUserUtil.getInstance().getUser();
            headUrl = customerUserInfo != null && customerUserInfo.getUser() != null ? customerUserInfo.getUser().getAvatarUrl() : "";
        } else {
            headUrl = AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage();
        }

        messageLayout.setRightAvatarLogoUrl(headUrl);
    }

    /**
     * Loads the conversation for mIMUserId asynchronously. On success it wires the listeners, the
     * custom drawing and the common-word panel, then sets ChatInfo and runs the callback. Any
     * failure shows the error code and closes the screen.
     */
    private void initChatLayout(Runnable initSuccessCallback) {
        binding.chatLayout.initDefault();
        //加载会话
        com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo.loadOne(false, mIMUserId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object model) {
                if (model instanceof ConversationInfo) {
                    initChatLayoutListener();
                    initCustomMsgDraw();
                    // 底部常用语面板
                    binding.chatLayout.setCustomPanelView(new IMCommonWordView(ChatActivity.this, binding.chatLayout));
                    binding.chatLayout.setChatInfo(new ChatInfo((ConversationInfo) model));
                    if (initSuccessCallback != null) {
                        initSuccessCallback.run();
                    }
                } else {
                    // A result of the wrong type is sent through onError with error code 0.
                    onError(TAG, 0, "");
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                toast("初始化会话失败：" + errCode);
                LogUtil.e(TAG, "从sdk加载会话失败：" + errCode + "," + errMsg);
                finish();
            }
        });
    }

    private void initChatLayoutListener() {
        //***************************MessageLayout*****************************
        binding.chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {

            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {
                Message message = messageInfo.getTimMessage();
                // Content type 102 is handled as a picture and opens a preview. Content type 104,
                // further down, plays a video.
                if (message.getContentType() == 102) {
                    // 点击查看大图
                    PictureElem pictureElem = message.getPictureElem();
                    ArrayList<ImageInfo> imageList = new ArrayList<>();
                    ImageInfo imageInfo = new ImageInfo();

                    boolean getFromNet = true;

                    // 原始路径
                    if (messageInfo.isSelf()) {
                        String imgPath = messageInfo.getDataPath();
                        if (!TextUtils.isEmpty(imgPath) && !imgPath.contains(TUIKitConstants.IMAGE_DOWNLOAD_DIR)) {
                            File file = new File(imgPath);
                            if (file.exists() && file.isFile()) {
                                // 本地文件存在，直接通过路径加载
                                getFromNet = false;
                                imageInfo.setOriginUrl(imgPath);
                                imageInfo.setThumbnailUrl(imgPath);
                            }
                        }
                    }
                    // 通过网络加载大图
                    if (getFromNet) {
                        imageInfo.setOriginUrl(messageInfo.getDataPath());
                        imageInfo.setThumbnailUrl(messageInfo.getDataPath());
                        if (pictureElem.getSnapshotPicture() != null) {
                            imageInfo.setThumbnailUrl(pictureElem.getSnapshotPicture().getUrl());
                        }
                        if (pictureElem.getSourcePicture() != null) {
                            if (pictureElem.getBigPicture() != null) {
                                imageInfo.setOriginUrl(pictureElem.getBigPicture().getUrl());
                            } else {
                                imageInfo.setOriginUrl(pictureElem.getSourcePicture().getUrl());
                            }

                        }
                    }
                    // 为了防止加载不出照片，进行双重校验
                    if (imageInfo.getOriginUrl() == null) imageInfo.setOriginUrl("");
                    if (imageInfo.getThumbnailUrl() == null) imageInfo.setThumbnailUrl("");
                    imageList.add(imageInfo);
                    PreviewActivity.start(getActivity(), imageList, 0);
                } else if (message.getContentType() == 104) {
                    // 视频播放
                    VideoElem videoElem = message.getVideoElem();
                    boolean getFromNet = true;
                    // A sent video plays from its local path when the file exists. Otherwise it
                    // plays from the remote URL.
                    if (messageInfo.isSelf()) {
                        String videoPath = videoElem.getVideoPath();
                        if (!TextUtils.isEmpty(videoPath)) {
                            File file = new File(videoPath);
                            if (file.exists() && file.isFile()) {
                                // 本地文件存在，直接通过路径播放
                                getFromNet = false;
                                VideoPlayActivity.start(getActivity(), videoElem.getVideoPath());
                            }
                        }
                    }
                    if (getFromNet) {
                        VideoPlayActivity.start(getActivity(), videoElem.getVideoUrl());
                    }
                }
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                //因为adapter中第一条为空的viewitem，因此实际角标需要减1
                binding.chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (App.isCustomer() && !messageInfo.isSelf()) {
                    //客户点击聊天记录中经纪人头像需要跳转经纪人主页
                    Router.customer.project.startBrokerDetail(view.getContext(), messageInfo.getFromUser());
                }
            }
        });
        binding.chatLayout.setSendMessageCallBack(new IChatLayoutSendMessageCallBack() {
            @Override
            public boolean sendBeforeMessageFilter(MessageInfo messageInfo) {
                //屏蔽文字发送中的敏感词
                if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
                    String matchStr = SensitiveFilterUtil.matchOnce(messageInfo.getExtra().toString(), true);
                    if (!TextUtils.isEmpty(matchStr)) {
                        ToastUtil.toastLongMessage("消息含有敏感内容，系统已屏蔽您的消息");
                        return true;
                    }
                }
                if (weChatSendNumber == 0) {
                    MobclickConstant.wechatSend(getActivity(), mUserId);
                }
                weChatSendNumber++;
                return false;
            }

            @Override
            public boolean handleErrorAfterSendMessage(int errorCode, String errorMsg) {
                // 错误码1302：已被对方屏蔽
                if (errorCode == 1302) {
                    if (App.isCustomer()) {
                        toast("您已被该用户屏蔽，无法发送消息");
                    } else {
                        GetIMUserInfoModel otherIMUserInfo = getChatViewModel().otherUserInfo;
                        String tipStr = "";
                        if (otherIMUserInfo != null) {
                            if (otherIMUserInfo.getUserType() == 2) {
                                tipStr = "您已被该经纪人屏蔽，无法发送消息";
                            } else {
                                tipStr = otherIMUserInfo.getUserType() == 1 ? "您已被该用户屏蔽，无法发送消息" : "";
                            }

                        }
                        toast(tipStr);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始化底部的更多功能(相册、拍照)
     */
    private void initInputLayoutAction() {
        // 功能入口(相册，拍照)
        InputLayout inputLayout = binding.chatLayout.getInputLayout();
        if (inputLayout == null) {
            return;
        }

        inputLayout.disableEmojiInput(true);
        inputLayout.disableCaptureAction(true);
        inputLayout.disableVideoRecordAction(true);
        View.OnClickListener onClickListener = view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) return;

            AppImageUtil.selectPhotoOrVideo(this, 1, new AppImageUtil.IOnResultCallbackListener() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if(result == null || result.isEmpty())return;
                    List<Uri> localMediaList = new ArrayList<>();
                    for (LocalMedia localMedia : result) {
                        localMediaList.add(UriUtils.convert2Uri(localMedia.getPath()));
                    }
                    if (localMediaList.size() > 0) {
                        // postValue hands the Uris to the observer in initObserver, which sends
                        // them through processSelectedMediaList.
                        getChatViewModel().getSendMediaUriListData().postValue(localMediaList);
                    }
                }
            });
        };
        InputMoreActionUnit inputMoreActionUnit = new InputMoreActionUnit();
        inputMoreActionUnit.setAction("相册");
        inputMoreActionUnit.setTitleId(R.string.pic);
        inputMoreActionUnit.setIconResId(R.drawable.ic_chat_select_pic);
        inputMoreActionUnit.setOnClickListener(onClickListener);
        inputLayout.addAction(inputMoreActionUnit);

        inputMoreActionUnit = new InputMoreActionUnit();
        inputMoreActionUnit.setAction("拍照");
        inputMoreActionUnit.setTitleId(R.string.photo);
        inputMoreActionUnit.setIconResId(R.drawable.ic_chat_take_photo);
        inputMoreActionUnit.setOnClickListener(onClickListener);
        inputLayout.addAction(inputMoreActionUnit);
    }

    /**
     * 常用语由自定义面板处理，此处无操作
     */
    private void commonWord() {
    }

    /**
     * SH_HOUSE and COMMON_WORD share text_custom_0. The lists built in processUserInfoModel never
     * contain both, because they would otherwise overwrite the same view.
     */
    private enum FunctionEntryEnum {
        SH_HOUSE("二手房", R.drawable.icon_chat_input_layuot_sh, R.id.text_custom_0, false),
        COMMON_WORD("常用语", R.drawable.icon_commend_say, R.id.text_custom_0, true),
        REPORT_CUSTOMER("报备", R.drawable.icon_report_customer, R.id.text_custom_1, false),
        RECOMMEND_AS_NEED("购房推荐", R.drawable.icon_recommend_as_need, R.id.text_custom_2, false),
        NEW_HOUSE("新房", R.drawable.icon_chat_input_layuot_project, R.id.text_custom_3, false),
        RENT_HOUSE("租房推荐", R.drawable.icon_chat_input_layuot_rental, R.id.text_custom_4, false),
        COMPLAINTS_REPORT("举报", R.drawable.icon_complaints_report, R.id.text_custom_5, false),
        ;
        //选项名称
        String name;
        //选项图标
        int drawableId;
        //选项文字排列位置
        int textResId;
        //是否有自定义布局
        boolean hasPanel;

        FunctionEntryEnum(String name, int drawableId, int textResId, boolean hasPanel) {
            this.name = name;
            this.drawableId = drawableId;
            this.textResId = textResId;
            this.hasPanel = hasPanel;
        }
    }

    /**
     * 初始化底部功能入口
     *
     * @param functionEntryList 功能按钮列表
     */
    private void initFunctionEntryLayout(List<FunctionEntryEnum> functionEntryList) {
        // 功能入口(报备，推荐需求，常用语等)
        InputLayout inputLayout = binding.chatLayout.getInputLayout();
        if (inputLayout == null) {
            return;
        }

        // 先隐藏所有选项
        for (FunctionEntryEnum everyEntry : FunctionEntryEnum.values()) {
            View resultView = inputLayout.findViewById(everyEntry.textResId);
            if (resultView != null) {
                resultView.setVisibility(View.GONE);
            }
        }

        // 再根据列表依次设置选项
        for (FunctionEntryEnum everyEntry : functionEntryList) {
            View resultView = inputLayout.findViewById(everyEntry.textResId);
            if (resultView instanceof TextView) {
                TextView textView = (TextView) resultView;
                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundResource(R.drawable.bg_15corner_in_ffffff_out_e6e6e6);
                textView.setText(everyEntry.name);
                textView.setCompoundDrawablesWithIntrinsicBounds(everyEntry.drawableId, 0, 0, 0);
                // functionEntryClickListener reads this tag back to know which entry was tapped.
                textView.setTag(everyEntry);
                if (!everyEntry.hasPanel) {
                    // 本身有自定义布局的在别处设置内部的监听，此处仅设置一些无特殊自定义布局的
                    textView.setOnClickListener(functionEntryClickListener);
                }
            }
        }
    }

    /**
     * 功能入口的点击监听器
     */
    private final View.OnClickListener functionEntryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            if (v.getTag() instanceof FunctionEntryEnum) {
                FunctionEntryEnum clickedFunctionEntry = (FunctionEntryEnum) v.getTag();
                processFunctionEntryClick(clickedFunctionEntry);
            }
        }
    };

    /**
     * 功能入口的总处理类，根据点击的功能进入下一个流程
     *
     * @param clickedFunctionEntry 已经点击的功能入口
     */
    private void processFunctionEntryClick(FunctionEntryEnum clickedFunctionEntry) {
        switch (clickedFunctionEntry) {
            case COMMON_WORD:
                commonWord();
                break;
            case REPORT_CUSTOMER:
                reportCustomer();
                break;
            case RECOMMEND_AS_NEED:
                recommendAsNeeded();
                break;
            case NEW_HOUSE:
                toNewHouse();
                break;
            case RENT_HOUSE:
                recommendAsNeededForRental();
                break;
            case SH_HOUSE:
                toShHouse();
                break;
            case COMPLAINTS_REPORT:
                new IMComplaintsReportDialog().show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * 报备客户
     */
    private void reportCustomer() {
        // Reads the LiveData's current value instead of otherUserInfo, and stops unless it is a
        // successful result with data.
        HttpResult<GetIMUserInfoModel> httpResult = getChatViewModel().getUserInfoData().getValue();
        if (httpResult == null || !httpResult.isSuccess() || httpResult.getData()==null) {
            return;
        }
        final GetIMUserInfoModel nowNewUserInfo = httpResult.getData();

        if (null != nowNewUserInfo) {
            ReportCustomerData reportCustomerData = new ReportCustomerData();
            reportCustomerData.setCustomerName(nowNewUserInfo.getNickName());
            reportCustomerData.setCustomerPhone(nowNewUserInfo.getPhone());
            reportCustomerData.setPublicUserId(nowNewUserInfo.getUid());

            // Records a statistics event labelled "3" before opening the report form filled with
            // the name, phone and uid.
            AppStatisticsManage.getInstance().event(new ReportChick("3"));
            Router.app.agent.toRePortActivity(this, reportCustomerData);
        }

    }

    /**
     * 推荐楼盘(按需推荐)
     */
    private void recommendAsNeeded() {
        Router.app.project.startRecommendAsNeedActivity(this, mUserId, -1);
    }

    /**
     * 租房按需推荐
     */
    private void recommendAsNeededForRental() {
        Router.app.project.startRecommendAsNeedForRentalActivity(this, mUserId, -1);
    }

    /**
     * 跳转到新房页面
     */
    private void toNewHouse() {
        // The chosen projects come back with request code 10000 and are sent by
        // processSelectCooperateProject.
        Router.app.project.selectCooperateProject(this, REQ_CODE_SELECT_COOPERATE_PROJECT, null, 5, 3);
    }

    /**
     * 跳转二手房
     */
    private void toShHouse() {
        SecondHandHouseListParam param = new SecondHandHouseListParam();
        param.houseType = 1;
        param.shelves = 1;
        param.privateType = 2;
        // agentSource is set to 2 only when the broker is not the owner, as the inline note says.
        // Owners see listings without this filter.
        if (!AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {//不是房主
            param.agentSource = 2;
        }
        SecondHandHouseListParamHolder holder = new SecondHandHouseListParamHolder(param);
        holder.hideSource = true;
        holder.hideFilter = true;

        holder.isHideShelves = true;
        // The chosen listings come back with request code 10100 and are sent by processSelectSh.
        Router.app.secondHand.selectShProjectListWithReturn(this, REQ_CODE_SELECT_SH, null, 5, holder);
    }

    private void initCustomMsgDraw() {
        // Only content type 110 is drawn here, handed to CustomMsgDrawHelper with the latest
        // otherUserInfo. Other types keep the layout's default drawing.
        binding.chatLayout.getMessageLayout().setOnCustomMessageDrawListener((viewGroup, messageInfo) -> {
            int type = messageInfo.getTimMessage().getContentType();
            // 仅处理自定义消息
            if (type != 110) {
                return;
            }
            CustomMsgDrawHelper.dispatcher(this, viewGroup, messageInfo, getChatViewModel().otherUserInfo);
        });
    }

    private void sendMessage(MessageInfo info) {
        // Null messages, for example from a failed buildVideoMessage, are silently dropped.
        if (info == null) {
            return;
        }
        binding.chatLayout.sendMessage(info, false);
    }

    public String getOtherUserId() {
        return mUserId;
    }

    public String getOtherImUserId() {
        return mIMUserId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCallPhoneAuthResultEvent(CallPhoneAuthResultEvent event) {
        getChatViewModel().notifyPrivacyAuthResult(event.logId, event.isAuthorization);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBadgeEvent(BadgeEvent badgeEvent) {
        if (badgeEvent.badgeEnum == BadgeEvent.BadgeEnum.refreshOtherInfoWithIm) {
            //刷新当前人的信息
            getChatViewModel().getUserInfo(mUserId);
            LogUtil.d(TAG, "收到自定义消息刷新当前对方的信息");
        }
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onStartVrWatchEvent(StartVrWatchEvent startVrWatchEvent){
        LogUtil.d(TAG, "收到发起VR 带看的消息");

        StartVrWatchData vrWatchData = startVrWatchEvent.vrData;
        // Data that is null or fails checkData is ignored, so VrActivity only opens with valid
        // watch data.
        if(null == vrWatchData || !vrWatchData.checkData())return;
        VrActivity.startWithWatching(this, vrWatchData);
    }

}
