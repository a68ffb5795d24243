/*
 * Shares the broker's online store through a share dialog, either as a WeChat mini-program card or
 * as a generated poster carrying a mini-program QR code. The constructor fills the share data with
 * the card bitmap and the share code, takes an activity-scoped view model and builds a table from
 * dialog actions to statistics channels. The dialog first offers the mini-program and
 * poster-generate actions. Choosing poster generation swaps in the poster actions and asks the
 * view model for a QR code. The observer registered in afterInitShareDialog turns the finished
 * result into a poster view and shows a toast when the request fails.
 */
package com.example.yunjj.app_business.share;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.param.CreateQrCodeParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.dialog.poster.PosterOnlineShop;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.view.im.BaseCustomerMsgController;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 分享网店
 */
public class ShareOnLineStore extends BaseAgentShare<ShareOnLineStore.OnlineStoreShareData> {

    private final OnlineStoreViewModel viewModel;
    /**
     * Pairs each poster or mini-program dialog action with the statistics channel reported for it;
     * filled once in the constructor.
     */
    private final Map<SimpleShareDialog.ShowActionAttr, AgentSharePoster.CHANNEL> showActionAttrCHANNELMap = new HashMap<>();

    public ShareOnLineStore(FragmentActivity activity, OnlineStoreShareData shareData) {
        super(activity, shareData, null, AgentSharePoster.SHARE_TYPE.ONLINE_STORE);
        shareData.bitmapWithShareToMp = QMUIDrawableHelper
                .vectorDrawableToBitmap(activity, R.mipmap.online_shop_applet_bg);
        // Copies the share code held by the base share into the data object so
        // initShareToWechatData can put it in the mini-program path; it has to run after the super
        // call.
        shareData.shareCode = this.shareCode;
        // With no activity there is no view model, and every later use checks for null and skips
        // the request or observer.
        if (activity != null) {
            viewModel = getActivityScopeViewModel(OnlineStoreViewModel.class, activity);
        } else {
            viewModel = null;
        }
        initShowActionAttrShareTypeMap();
    }

    private void initShowActionAttrShareTypeMap() {
        showActionAttrCHANNELMap.put(
                SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                AgentSharePoster.CHANNEL.MP_TO_FRIEND_LIST
        );
        showActionAttrCHANNELMap.put(
                SimpleShareDialog.ShowActionAttr.wechat_pic,
                AgentSharePoster.CHANNEL.POSTER_TO_FRIEND_LIST
        );
        showActionAttrCHANNELMap.put(
                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                AgentSharePoster.CHANNEL.POSTER_TO_FRIEND_CIRCLE
        );
        showActionAttrCHANNELMap.put(
                SimpleShareDialog.ShowActionAttr.im_customer_pic,
                AgentSharePoster.CHANNEL.TO_CUSTOMER
        );
        showActionAttrCHANNELMap.put(
                SimpleShareDialog.ShowActionAttr.poster_save,
                AgentSharePoster.CHANNEL.SAVE_POSTER
        );
    }


    @Override
    protected void afterInitShareDialog() {
        // The activity is the lifecycle owner, so QR results are delivered only while it is
        // active.
        if (getActivity() != null && viewModel != null) {
            viewModel.createQrCodeData.observe(getActivity(), this::houseNewProcessSharePosterData);
        }
    }

    @Override
    protected OnlineStoreViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onClickPosterGenerate() {
        if (dialog == null) {
            return;
        }
        // The action row is replaced before the QR request finishes, so the poster actions appear
        // even if the poster never loads.
        dialog.removeAllShowAction().addShowAction(
                SimpleShareDialog.ShowActionAttr.wechat_pic,
                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                SimpleShareDialog.ShowActionAttr.im_customer_pic,
                SimpleShareDialog.ShowActionAttr.poster_save
        );
        if (viewModel != null) {
            viewModel.createQrCode(shareCode);
        }
    }

    @Override
    protected SimpleShareDialog.ShowActionAttr[] getInitShowAction() {
        return new SimpleShareDialog.ShowActionAttr[]{
                SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                SimpleShareDialog.ShowActionAttr.poster_generate
        };
    }

    @Override
    protected void reportShareEventForAgentSharePoster(AgentSharePoster.CHANNEL channel) {
        if (channel == null) {
            return;
        }

        BrokerUserInfoModel userInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();
        String info;
        // An empty real name gives the label "未认证经纪人的网店" instead of "<name>的网店"; the same rule
        // builds the WeChat title below.
        if (!TextUtils.isEmpty(userInfoModel.getRealName())) {
            info = userInfoModel.getRealName() + "的网店";
        } else {
            info = "未认证经纪人的网店";
        }

        AppStatisticsManage.getInstance().event(new AgentSharePoster(
                AgentSharePoster.SHARE_TYPE.ONLINE_STORE,
                info,
                userInfoModel.getUserId(),
                channel
        ));

    }

    private void houseNewProcessSharePosterData(HttpResult<CreateQrCodeModel> result) {
        // Runs before the null check, so the default load handling also sees null results.
        handleDefaultLoad(result);
        if (result == null) {
            return;
        }
        // Loading results only drive the default handling; the poster is built only from a
        // finished result.
        if (result.getStatus() == Status.LOADING) {
            return;
        }
        // Both an error and a success that carries no data count as failure and show the same
        // toast.
        if (result.getStatus() == Status.ERROR || (result.isSuccess() && result.getData() == null)) {
            AppToastUtil.toast("获取小程序二维码失败");
            return;
        }
        CreateQrCodeModel data = result.getData();
        if (dialog != null) {
            // The poster is built from the QR code buffer of the response.
            dialog.showPosterView(new PosterOnlineShop(getActivity(), data.getBuffer()));
        }
    }

    public static class OnlineStoreShareData extends IShareData {

        Bitmap bitmapWithShareToMp;
        String shareCode;

        public OnlineStoreShareData() {
            super();
        }

        @Override
        protected ReportData initReportToServerData() {
            ReportData data = new ReportData();
            data.source = 5;
            BrokerUserInfoModel userInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();
            // Falls back to the login user name when the real name is empty.
            data.name = TextUtils.isEmpty(userInfoModel.getRealName())
                    ? userInfoModel.getUserName()
                    : userInfoModel.getRealName();
            return data;
        }

        @Override
        protected BaseCustomerMsgController initShareToImData() {
            // No IM message controller is supplied for a store share.
            return null;
        }

        @Override
        protected ShareToWechatData initShareToWechatData() {
            BrokerUserInfoModel infoModel = AppUserUtil.getInstance().getBrokerUserInfo();
            ShareToWechatData wechatData = new ShareToWechatData();
            wechatData.isShareToStoreMp = true;
            // The mini-program path combines the broker's user id with the share code copied in by
            // the constructor.
            wechatData.mpPath = WXConstants.getConfiguredOnlineShop(infoModel.getUserId(), shareCode);
            wechatData.title = !TextUtils.isEmpty(infoModel.getRealName())
                    ? infoModel.getRealName() + "的网店"
                    : "未认证经纪人的网店";
            wechatData.description = wechatData.title;
            wechatData.bitmap = bitmapWithShareToMp;
            return wechatData;
        }

        @Override
        protected ShareType getShareType() {
            return ShareType.OnlineStore;
        }
    }

    public static final class OnlineStoreViewModel extends ViewModel {

        /**
         * 网店小程序码结果
         */
        public final UnPeekLiveData<HttpResult<CreateQrCodeModel>> createQrCodeData = new UnPeekLiveData<>();

        /**
         * Runs the request through HttpService.executeHttp, first posting a loading state and then
         * the call's result to createQrCodeData, so observers see LOADING before the final status.
         */
        public void createQrCode(String code) {
            HttpService.executeHttp(() -> {
                CreateQrCodeParam param = new CreateQrCodeParam();
                param.setType(1);
                param.setLiveType(1);
                param.code = code;

                HttpUtil.sendLoad(createQrCodeData);

                Call<HttpResult<CreateQrCodeModel>> call = HttpService.getRetrofitService().createQrCodeAgentStore(param);
                HttpUtil.sendResult(createQrCodeData, call);
            });
        }

    }
}
