/*
 * Builds the broker's "mine" tab. It wires the menu rows to navigation, shows owner-only or
 * agent-only trade entries, and fills the avatar, balance, name, department, certification state
 * and score from the broker profile held by AppUserUtil. initView observes the application-scoped
 * user-info live data, so each fetch re-runs initUserData. Fetches happen in onResume when logged
 * in, and after a successful certification result. Gated navigation methods first call
 * canFunctionWork, which blocks them with a toast while the HTTP return-code processor reports a
 * code to handle; several also send logged-out users to the login screen.
 */
package com.example.yunjj.yunbroker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.agent.R;
import cn.calmeto.app.agent.databinding.FragmentMineTabBinding;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.example.yunjj.app_business.ui.activity.AgentPersonalInfoActivity;
import com.example.yunjj.app_business.ui.activity.AgentScoreActivity;
import com.example.yunjj.app_business.ui.activity.AgentSettingActivity;
import com.example.yunjj.app_business.ui.activity.CertificationCardSelectActivity;
import com.example.yunjj.app_business.ui.activity.CertificationResultActivity;
import com.example.yunjj.app_business.ui.activity.ChangeStoreActivity;
import com.example.yunjj.app_business.ui.activity.ShareActivity;
import com.example.yunjj.app_business.ui.activity.ShopDetailActivity;
import com.example.yunjj.app_business.ui.activity.ShopManageActivity;
import com.example.yunjj.app_business.ui.activity.deal.KnotCommissionListActivity;
import com.example.yunjj.app_business.ui.activity.deal.TradePageListActivity;
import com.example.yunjj.app_business.ui.activity.mycllection.MyCollectionTabActivity;
import com.example.yunjj.app_business.ui.activity.wallet.MyWalletActivity;
import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.example.yunjj.business.ui.mine.DebugSettingActivity;
import com.example.yunjj.business.ui.mine.broker.MyLotteryTicketActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.viewModel.UserInfoViewModel;
import com.example.yunjj.yunbroker.AssistantActivity;
import com.example.yunjj.yunbroker.HttpRetCodeProcessor;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.calmeto.debounce.DebouncedHelper;

public class MineTabFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Only a RESULT_OK result carrying this request code makes onActivityResult reload the
     * profile.
     */
    private static final int CERTIFICATE_SUCCESS_REQUEST_CODE = 100;
    /**
     * Taken with application scope in initView, so its live data outlives this fragment's view;
     * onResume and onActivityResult call it to fetch.
     */
    private UserInfoViewModel userInfoViewModel;
    private FragmentMineTabBinding viewBinding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field so every method can reach views directly; the same binding is returned
        // to the base class.
        viewBinding = FragmentMineTabBinding.inflate(inflater, container, false);
        return viewBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 上报页面展示页面数据
        AppStatisticsManage.getInstance().reportFragmentViewScreen(this);
    }

    @Override
    public void initView(View view) {
        // Assigned before the observer below is registered; later lifecycle callbacks depend on
        // this field being set.
        userInfoViewModel = getApplicationScopeViewModel(UserInfoViewModel.class);

        StatusHeightUtil.changeStatusHeight(view, R.id.status_bar_view);

        viewBinding.ilShopManage.setOnClickListener(this);
        viewBinding.ilMyShop.setOnClickListener(this);
        viewBinding.ilChangeStore.setOnClickListener(this);
        viewBinding.ilMyProfile.setOnClickListener(this);
        viewBinding.ivAvatar.setOnClickListener(this);
        viewBinding.llMyWallet.setOnClickListener(this);
        viewBinding.ilMyLotteryTicket.setOnClickListener(this);
        viewBinding.ilShare.setOnClickListener(this);
        viewBinding.ilMyCollection.setOnClickListener(this);
        viewBinding.ilDebugSetting.setOnClickListener(this);
        viewBinding.ilSetting.setOnClickListener(this);
        viewBinding.tvScore.setOnClickListener(this);
        viewBinding.vCustomerService.setOnClickListener(this);
        viewBinding.llUnCertificate.setOnClickListener(this);

        viewBinding.ilDebugSetting.setVisibility(View.GONE);

        // The emitted result is not read; initUserData re-reads the profile from AppUserUtil and
        // redraws the whole header.
        userInfoViewModel.userInfoHttpLiveData.observe(getViewLifecycleOwner(), userInfoModelHttpResult -> initUserData());

        // Runs once per view creation, so the owner or agent layout reflects the role at that
        // moment, not later profile refreshes.
        initTrade();
    }

    /**
     * Owners get shop management, a separate container with trade and commission entries, a wallet
     * container with zero radius and a bottom line under settings; agents get a single trade row
     * instead.
     */
    private void initTrade() {
        if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {
            viewBinding.ilShopManage.setVisibility(View.VISIBLE);
            viewBinding.ilMyTradeForAgent.setVisibility(View.GONE);
            viewBinding.containerMyTradeForOwner.setVisibility(View.VISIBLE);
            viewBinding.containerWallet.setRadius(0);

            // These views are not routed through onClick, so each lambda applies the debounce
            // check itself before navigating.
            viewBinding.tvMyTradeForOwner.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                toTradePageList();
            });
            viewBinding.tvMyCommissionForOwner.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                toKnotCommissionList();
            });
            viewBinding.ilSetting.setShowBottomLine(true);
        } else {
            viewBinding.ilShopManage.setVisibility(View.GONE);
            viewBinding.ilMyTradeForAgent.setVisibility(View.VISIBLE);
            viewBinding.containerMyTradeForOwner.setVisibility(View.GONE);
            // Agents keep a 6 dp corner radius, converted to pixels, on the wallet container.
            viewBinding.containerWallet.setRadius(DensityUtil.dp2px(6.0F), 1);

            viewBinding.ilMyTradeForAgent.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                toTradePageList();
            });
            viewBinding.ilSetting.setShowBottomLine(false);
        }
    }

    /**
     * Both the return-code gate and the login check apply; a logged-out user is sent to login
     * instead of the trade list.
     */
    private void toTradePageList() {
        if (!canFunctionWork()) {
            return;
        }

        if (AppUserUtil.isLogin()) {
            TradePageListActivity.start(getContext());
        } else {
            BrokerLoginActivity.start(baseActivity);
        }
    }

    /**
     * Same gate and login fallback as toTradePageList; reachable only from the owner-only
     * commission entry.
     */
    private void toKnotCommissionList() {
        if (!canFunctionWork()) {
            return;
        }

        if (AppUserUtil.isLogin()) {
            KnotCommissionListActivity.start(getContext());
        } else {
            BrokerLoginActivity.start(baseActivity);
        }
    }

    /**
     * 跳转到个人信息修改页面
     */
    public void toPersonalInfo() {
        if (!canFunctionWork()) {
            return;
        }

        if (AppUserUtil.isLogin()) {
            AgentPersonalInfoActivity.start(getContext());
        } else {
            BrokerLoginActivity.start(baseActivity);
        }
    }

    /**
     * 跳转到我的钱包页面
     */
    public void toMyWallet() {
        // Opens without consulting canFunctionWork or the login state.
        MyWalletActivity.start(baseActivity);
    }

    /**
     * 跳转到我的彩票
     */
    public void toMyLotteryTicket() {
        if (!canFunctionWork()) {
            return;
        }

        MyLotteryTicketActivity.start(baseActivity);
    }


    /**
     * @Description: 跳转到我的分享
     **/
    public void share() {
        ShareActivity.start(baseActivity);
    }

    /**
     * 我的收藏
     */
    public void toMyCollection() {
        if (!canFunctionWork()) {
            return;
        }

        MyCollectionTabActivity.start(baseActivity);
    }

    /**
     * 云房调试
     */
    public void toDebugSetting() {
        DebugSettingActivity.start(baseActivity);
    }

    /**
     * Returns false after a toast when a return code is pending. For STATE_STOP_JOB the toast
     * reads "你已被停职，功能不可用。"; for a code matching neither case the prefix stays empty and only
     * "功能不可用。" is shown.
     */
    private boolean canFunctionWork() {
        // 当前 token 是不是可处理的状态码
        if (HttpRetCodeProcessor.getInstance().shouldProcessCode()) {
            String toast = "";

            switch (HttpRetCodeProcessor.getInstance().getShouldProcessedCode()) {
                case STATE_STOP_JOB:
                    toast = "你已被停职，";
                    break;
                case STATE_RESIGN:
                    toast = "你已离职，";
                    break;
            }

            toast += "功能不可用。";

            AppToastUtil.toast(toast);

            return false;
        }

        return true;
    }

    /**
     * 关于我们
     */
    public void toAboutUs() {
        AgentSettingActivity.start(baseActivity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Refreshes the profile on every resume while logged in; the request is issued before the
        // base class's onResume.
        if (AppUserUtil.isLogin()) {
            userInfoViewModel.getUserInfo();
        }

        super.onResume();
    }

    /**
     * Reads the profile fresh from AppUserUtil each time rather than from the live-data result.
     */
    private void initUserData() {
        BrokerUserInfoModel brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        if (brokerUserInfo != null) {
            String headImage = brokerUserInfo.getHeadImage();
            // An empty or null head image falls back to the default avatar drawable instead of
            // loading a URL.
            if (TextUtils.isEmpty(headImage)) {
                viewBinding.ivAvatar.setImageResource(cn.calmeto.http.R.drawable.ic_def_no_man);
            } else {
                AppImageUtil.loadHeadRadio(this, viewBinding.ivAvatar, headImage);
            }

            // The balance is narrowed to float before formatting, then replaced by a fixed mask
            // when the wallet-hide preference is set (default false).
            String balance = NumberUtil.formatFloatToString((float) brokerUserInfo.getBalance());
            boolean hide = SPUtils.getBoolean("boolean_my_wallet_hide_balance", false);

            if (hide) {
                balance = "*******";
            }
            Typeface font = ResourcesCompat.getFont(getContext(), R.font.din_bold);
            // getFont can return null, so the bold system face keeps the balance bold.
            if (font == null) {
                font = Typeface.DEFAULT_BOLD;
            }

            viewBinding.tvMyWallet.setTypeface(font);
            viewBinding.tvMyWallet.setText(balance);

            String realName = brokerUserInfo.getRealName();
            // An empty real name shows a fixed default label instead.
            realName = TextUtils.isEmpty(realName) ? "无忧经纪人" : realName;
            viewBinding.tvUserName.setText(realName);
            viewBinding.tvDeptName.setText(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentName());

            // 0 shows the "certify now" prompt, 1 hides it and shows the badge, and 2 or 3 show
            // the "under review" prompt; any other value leaves both views as they were.
            switch (brokerUserInfo.getIsCheck()) {
                case 0:
                    viewBinding.tvUnCertificateHint.setText("您还未进行实名认证, 点我认证");
                    viewBinding.llUnCertificate.setVisibility(View.VISIBLE);
                    viewBinding.ivCertificate.setVisibility(View.GONE);
                    break;
                case 1:
                    viewBinding.llUnCertificate.setVisibility(View.GONE);
                    viewBinding.ivCertificate.setVisibility(View.VISIBLE);
                    break;
                case 2:
                case 3:
                    viewBinding.tvUnCertificateHint.setText("您的实名认证正在审核中");
                    viewBinding.llUnCertificate.setVisibility(View.VISIBLE);
                    viewBinding.ivCertificate.setVisibility(View.GONE);
                    break;
            }
            // 用户是否能修改门店
            boolean hasMore = brokerUserInfo.getDeptList() != null && brokerUserInfo.getDeptList().size() > 1;
            viewBinding.ilChangeStore.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        } else {
            // Without a profile, only the name, certification hint, badge and avatar are reset;
            // wallet, score and change-store keep their previous state.
            viewBinding.tvUserName.setText("未登录");
            viewBinding.tvUnCertificateHint.setVisibility(View.GONE);
            viewBinding.ivCertificate.setVisibility(View.GONE);
            viewBinding.ivAvatar.setImageResource(cn.calmeto.http.R.drawable.ic_def_no_man);
        }

        // The score label is set only when a profile exists; for example, an integral of 80 shows
        // "经纪分80".
        if (brokerUserInfo != null) {
            viewBinding.tvScore.setText("经纪分" + brokerUserInfo.getIntegral());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the result code and the request code must match before the profile is fetched
        // again.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CERTIFICATE_SUCCESS_REQUEST_CODE) {
                // 加载用户信息
                userInfoViewModel.getUserInfo();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // A single debounce check covers every id handled below.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        int id = v.getId();

        // The profile row and the avatar lead to the same personal-info screen; the avatar id
        // comes from the http module's R class.
        if (id == R.id.il_myProfile || id == cn.calmeto.http.R.id.iv_avatar) {

            toPersonalInfo();

        } else if (id == R.id.llMyWallet) {

            toMyWallet();

        } else if (id == R.id.il_myLotteryTicket) {

            toMyLotteryTicket();

        } else if (id == R.id.il_share) {

            share();

        } else if (id == R.id.il_myCollection) {

            toMyCollection();

        } else if (id == R.id.il_debugSetting) {

            toDebugSetting();

        } else if (id == R.id.il_setting) {

            toAboutUs();
        } else if (id == R.id.tv_score) { // 经纪人: 经纪分
            AgentScoreActivity.start(getActivity());
        } else if (id == R.id.vCustomerService) {
            // 求助云房助手
            AssistantActivity.start(baseActivity);
        } else if (id == R.id.llUnCertificate) {
            // 判断是实名认证状态还是去认证状态
            if (AppUserUtil.getInstance().getBrokerUserInfo().getIsCheck() == 2) {
                // 跳转认证状态
                CertificationResultActivity.start(getActivity());
            } else {
                // 跳转实名页面
                CertificationCardSelectActivity.start(getActivity());
            }
        } else if (id == R.id.ilChangeStore) {
            // 切换门店
            ChangeStoreActivity.start(getActivity());
        } else if (id == R.id.ilShopManage) {
            // 门店管理，仅门店负责人
            if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {
                // The owner check is repeated here even though initTrade already hides this row
                // for agents.
                ShopManageActivity.start(baseActivity);
            }
        } else if (id == R.id.ilMyShop) {
            // 我的门店
            ShopDetailActivity.start(baseActivity);
        }
    }
}
