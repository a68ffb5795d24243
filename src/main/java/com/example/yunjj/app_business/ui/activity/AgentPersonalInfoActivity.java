/*
 * Shows the agent's profile screen and lets the user edit it. Each resume requests the profile
 * from AgentPersonalInfoViewModel and, once initView has created it, the broker info from the
 * application-scoped UserInfoViewModel. Observers then fill the rows. Broker info supplies
 * certification status, nickname, sex, masked phone, department and avatar; profile data supplies
 * WeChat binding, QR code and tag labels. Row clicks are debounced and routed by view id to
 * methods that open other screens, or a sex dialog that sends an update and then re-requests
 * broker info. The phone and qrCode fields cached by the refresh methods are what the phone and QR
 * screens receive.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.UserInfoModel;
import cn.calmeto.http.model.UserProfileModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityAgentPersonalInfoBinding;
import com.example.yunjj.app_business.viewModel.AgentPersonalInfoViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.mine.ModifyPasswordActivity;
import com.example.yunjj.business.ui.mine.VerifyPhoneNumberActivity;
import com.example.yunjj.business.util.PhoneUtil;
import com.example.yunjj.business.viewModel.UserInfoViewModel;
import com.example.yunjj.business.widget.dialog.SelectSexDialog;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

//我的页面
public class AgentPersonalInfoActivity extends DefActivity implements View.OnClickListener {
    /**
     * Assigned inside createViewBinding, so every view access below relies on that having run
     * first.
     */
    private ActivityAgentPersonalInfoBinding binding;
    /**
     * Application-scoped, so its user-info LiveData is shared with other screens; it is null until
     * initView runs, which is why onResume checks it.
     */
    private UserInfoViewModel userInfoViewModel;
    public static final int MAX_AREA_COUNT = 5;//地区数量最大值

    @Override
    public ViewBinding createViewBinding() {
        // The assignment inside the return keeps a typed reference while handing the base class
        // the generic ViewBinding.
        return binding = ActivityAgentPersonalInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public AgentPersonalInfoViewModel getViewModel() {
        return createViewModel(AgentPersonalInfoViewModel.class);
    }

    /**
     * Written by refreshBrokerData from the broker user name and shown in the nickname row.
     */
    private String nickName;
    /**
     * Holds the raw account, while the row shows only the masked form from PhoneUtil.
     */
    private String phone;
    /**
     * Starts as an empty string rather than null, and is only overwritten by a non-empty profile
     * QR code, so a later profile without one keeps the previous value.
     */
    private String qrCode = "";//上传的二维码图片地址

    private void initListener() {
        binding.llMyAvatar.setOnClickListener(this);
        binding.ilPhone.setOnClickListener(this);
        binding.ilMyNickname.setOnClickListener(this);
        binding.ilSex.setOnClickListener(this);
        binding.tvUnregister.setOnClickListener(this);
        binding.ilCertification.setOnClickListener(this);
        binding.ilMyShop.setOnClickListener(this);
        binding.ilModifyPassword.setOnClickListener(this);
        binding.liBindWChat.setOnClickListener(this);
        binding.ilUploadQr.setOnClickListener(this);
        binding.ilTag.setOnClickListener(this);
    }

    @Override
    public void initView() {
        initListener();
        // Must be fetched before initObserver, which subscribes to its LiveData straight away.
        userInfoViewModel = getApplicationScopeViewModel(UserInfoViewModel.class);
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().getUserProfile();
        if (userInfoViewModel != null) {
            userInfoViewModel.getUserInfo();
        }
    }

    protected void initObserver() {
        // handleDefaultLoad sees every emission, including null and loading ones; only a finished,
        // successful result reaches the refresh.
        getViewModel().getUserProfileData().observe(this, result -> {
            handleDefaultLoad(result);
            if (result == null || result.isLoad()) {
                return;
            }
            if (result.isSuccess()) {
                refreshUserProfileData(result.getData());
            }
        });

        getViewModel().getUpdateInfoData().observe(this, result -> {
            handleDefaultLoad(result);
            if (result == null || result.isLoad()) {
                return;
            }
            if (result.isSuccess()) {
                // A successful update carries a message string, which is shown as-is.
                toast(result.getData());
                // Re-requests broker info so the rows reflect what the server stored, replacing
                // the optimistic text set by the sex dialog.
                userInfoViewModel.getUserInfo();
            }
        });
        userInfoViewModel.userInfoHttpLiveData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result == null || result.isLoad()) {
                return;
            }
            if (result.isSuccess()) {
                refreshBrokerData(result.getData());
            }
        });
    }

    /**
     * Hides the label view first, so a null profile or an empty tag list leaves it hidden. Labels
     * are copied into a new list that the colour callback indexes by position.
     */
    private void initTagLabels(UserProfileModel result) {
        binding.tagLabels.setVisibility(View.GONE);
        if (result == null) {
            return;
        }
        if (result.getTagList() == null || result.getTagList().isEmpty()) {
            return;
        }
        List<UserProfileModel.TagListBean> list = new ArrayList<>(result.getTagList());
        binding.tagLabels.setVisibility(View.VISIBLE);
        binding.tagLabels.setLabels(list, (view, position, bean) -> {
            if (bean != null) {
                // Positions 0 to 3 get their own tag's colour. Later positions borrow a colour:
                // position 4 or 8 (a multiple of 4) takes list item 3's, while position 5, 6 or 7
                // takes item 2's.
                int i = position / 4;
                if (i == 0) {
                    view.setTextColor(Color.parseColor(bean.getColor()));
                    // mutate gives this view its own drawable state, so changing the stroke does
                    // not recolour other labels sharing the same background.
                    GradientDrawable drawable = (GradientDrawable) view.getBackground().mutate();
                    drawable.setStroke(1, Color.parseColor(bean.getColor()));
                    view.setBackground(drawable);
                } else {
                    if (position % 4 == 0) {
                        int color = Color.parseColor(list.get(3).getColor());
                        view.setTextColor(color);
                        GradientDrawable drawable = (GradientDrawable) view.getBackground().mutate();
                        drawable.setStroke(1, color);
                        view.setBackground(drawable);
                    } else {
                        int color = Color.parseColor(list.get(2).getColor());
                        view.setTextColor(color);
                        GradientDrawable drawable = (GradientDrawable) view.getBackground().mutate();
                        drawable.setStroke(1, color);
                        view.setBackground(drawable);
                    }
                }
                if (!TextUtils.isEmpty(bean.getName())) {
                    return bean.getName();
                }
            }
            // A null bean or an empty name yields empty label text.
            return "";
        });
    }

    private void toSelectAvatar() {
        AgentPersonalInfoHeadActivity.start(this);
    }

    private void toModifyPhoneNumber() {
        VerifyPhoneNumberActivity.start(this, phone);
    }

    private void toModifyNickName() {
    }

    /**
     * The listener is attached after show; the row text changes immediately, before the server
     * answers.
     */
    private void showSexDialog() {
        SelectSexDialog selectSexDialog = new SelectSexDialog();
        selectSexDialog.show(getSupportFragmentManager());
        selectSexDialog.setOnSelectSexListener(s -> {
            UserInfoModel userInfoModel = new UserInfoModel();
            // Any choice other than "男" maps to 2. This matches refreshBrokerData, which reads 1
            // as male and 2 as female.
            userInfoModel.setGender("男".equals(s) ? 1 : 2);
            getViewModel().updateUserInfo(userInfoModel);
            binding.ilSex.setRightText(s);
        });
    }

    private void tvUnregister() {
        UnregisterActivity.start(this);
    }

    private void toCertificate() {
        // A confirmed real name opens the info screen; otherwise the cached broker user in
        // AppUserUtil decides the destination, not this screen's last loaded data.
        if (AppUserUtil.checkRealName()) {
            CertificationInfoActivity.start(this);
        } else {
            // An isCheck of 0 means never submitted. Any other value, such as 2 (under review) or
            // 3 (failed) as labelled in refreshBrokerData, opens the result screen.
            if (AppUserUtil.getInstance().getBrokerUserInfo().getIsCheck() == 0) {
                //之前没有实名认证，现在需要实名认证
                CertificationCardSelectActivity.start(this);
            } else {
                //有实名认证信息
                CertificationResultActivity.start(this);
            }
        }
    }

    private void toShopDetail() {
        ShopDetailActivity.start(this);
    }

    private void toModifyPassword() {
        ModifyPasswordActivity.start(this);
    }

    private void toBindWChat() {
        BindWChatActivity.start(this);
    }

    private void toUploadCode() {
        UploadCodeActivity.start(this, qrCode);
    }

    private void toPersonalTags() {
        // Uses the last cached profile emission, so a tap while loading or after a failed load
        // does nothing.
        HttpResult<UserProfileModel> result = getViewModel().getUserProfileData().getValue();
        if (result == null || !result.isSuccess() || result.getData() == null) {
            return;
        }
        BrokerUserInfoModel brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        // Tags come from the profile, but the signature comes from AppUserUtil's cached broker
        // user.
        MyPersonalTagsActivity.start(this, result.getData().getTagList(),
                brokerUserInfo.getIndividualSignature());
    }

    public static void start(Context context) {
        // Adds no FLAG_ACTIVITY_NEW_TASK, so a non-Activity context cannot start it on Android.
        Intent intent = new Intent(context, AgentPersonalInfoActivity.class);
        context.startActivity(intent);
    }

    private void refreshBrokerData(BrokerUserInfoModel data) {
        if (data == null) return;
        // Values outside 0 to 3 leave whatever certification text the row already had.
        int isCheck = data.getIsCheck();
        if (isCheck == 0) {
            binding.ilCertification.setRightText("未实名认证");
        } else if (isCheck == 1) {
            binding.ilCertification.setRightText("已实名认证");
        } else if (isCheck == 2) {
            binding.ilCertification.setRightText("审核中");
        } else if (isCheck == 3) {
            binding.ilCertification.setRightText("认证失败");
        }
        nickName = data.getUserName();
        binding.ilMyNickname.setRightText(nickName);
        int sex = data.getSex();
        // The default branch sits first, but switch order is irrelevant: every value other than 1
        // or 2 shows "未知".
        switch (sex) {
            default:
                binding.ilSex.setRightText("未知");
                break;
            case 1:
                binding.ilSex.setRightText("男");
                break;
            case 2:
                binding.ilSex.setRightText("女");
                break;
        }
        // The unmasked account is kept for VerifyPhoneNumberActivity.
        phone = data.getAccount();
        binding.ilPhone.setRightText(PhoneUtil.getHidePhone(data.getAccount()));
        binding.ilMyShop.setRightText(data.getDepartmentName());
        //头像
        String headImage = data.getHeadImage();
        // An empty head image URL falls back to the bundled placeholder instead of attempting a
        // load.
        if (TextUtils.isEmpty(headImage)) {
            binding.ivHead.setImageResource(R.drawable.ic_def_no_man);
        } else {
            AppImageUtil.loadHead(binding.ivHead, headImage, AppImageUtil.radioHeadOptions);
        }

    }

    private void refreshUserProfileData(UserProfileModel data) {
        if (data == null) return;
        //微信
        if (TextUtils.isEmpty(data.getOpenId())) {
            binding.liWChat.setBackgroundResource(R.drawable.bg_12corner_out_999999);
            AppImageUtil.loadRes(binding.ivWChat, R.mipmap.wchat_un_add);
            binding.tvWChat.setText("绑定");
            binding.tvWChatNum.setVisibility(View.GONE);
        } else {
            binding.liWChat.setBackgroundResource(R.drawable.bg_3corner_out_theme_color);
            AppImageUtil.loadRes(binding.ivWChat, R.mipmap.wchat_added);
            binding.tvWChat.setText("已绑定");
            binding.tvWChatNum.setVisibility(View.VISIBLE);
            binding.tvWChatNum.setText(data.getOpenId());
        }
        //二维码
        if (!TextUtils.isEmpty(data.getQrCode())) {
            qrCode = data.getQrCode();
            binding.ilUploadQr.setRightText("已上传");
        }
        initTagLabels(data);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps on the same view are dropped before any routing happens.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        int viewId = v.getId();
        if (viewId == R.id.ll_my_avatar) {
            toSelectAvatar();
        } else if (viewId == R.id.il_phone) {
            toModifyPhoneNumber();
        } else if (viewId == R.id.il_my_nickname) {
            toModifyNickName();
        } else if (viewId == R.id.il_sex) {
            showSexDialog();
        } else if (viewId == R.id.tvUnregister) {
            tvUnregister();
        } else if (viewId == R.id.il_certification) {
            toCertificate();
        } else if (viewId == R.id.il_my_shop) {
            toShopDetail();
        } else if (viewId == R.id.il_modifyPassword) {
            toModifyPassword();
        } else if (viewId == R.id.li_bind_wChat) {
            toBindWChat();
        } else if (viewId == R.id.il_uploadQr) {
            toUploadCode();
        } else if (viewId == R.id.il_tag) {
            toPersonalTags();
        }
    }
}
