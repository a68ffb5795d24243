/*
 * Shares a second-hand house listing: the dialog starts with mini program, moments link, IM
 * customer and poster generation actions. The constructor copies the base class's share code into
 * the data, which then feeds the IM card, the mini program path and the H5 link built lazily by
 * the IShareData getters. Choosing poster generation switches to picture and save actions and
 * requests a QR code for the house id. The observed result is combined with the broker's profile
 * into PosterQRCodeInfo and rendered by PosterSecondHand together with the house details.
 */
package com.example.yunjj.app_business.share;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.param.CreateQrCodeParam;

import com.example.yunjj.app_business.dialog.poster.PosterQRCodeInfo;
import com.example.yunjj.app_business.dialog.poster.PosterSecondHand;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.im.BaseCustomerMsgController;
import com.example.yunjj.business.view.im.SecondHouseMsgController;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class ShareHouseSecondHand extends BaseAgentShare<ShareHouseSecondHand.ShShareData> {

    private final ShareShViewModel viewModel;

    public ShareHouseSecondHand(FragmentActivity activity, ShShareData data, AgentSharePoster.SHARE_TYPE shareType) {
        super(activity, data, null, shareType);
        // This must run before the IM or WeChat data is first requested, because the getters cache
        // the first result and those objects would keep whatever code was present at that time.
        data.shareCode = shareCode;
        if (activity != null) {
            viewModel = getActivityScopeViewModel(ShareShViewModel.class, activity);
        } else {
            viewModel = null;
        }
    }

    @Override
    protected void afterInitShareDialog() {
        // Registers the QR code observer once the dialog is set up; without it, poster generation
        // would request a code whose result is never shown.
        initObserver();
    }

    @Override
    protected ShareShViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onClickPosterGenerate() {

        // 需要改为朋友圈海报
        dialog.removeAllShowAction()
                .addShowAction(
                        SimpleShareDialog.ShowActionAttr.wechat_pic,
                        SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                        SimpleShareDialog.ShowActionAttr.poster_save
                );

        if (viewModel != null) {
            // Skipped when no activity was given; the actions still switch, but no poster follows.
            viewModel.createQrCodeForPoster(shareData.id, shareCode);
        }

    }

    @Override
    protected SimpleShareDialog.ShowActionAttr[] getInitShowAction() {
        return new SimpleShareDialog.ShowActionAttr[]{
                SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link,
                SimpleShareDialog.ShowActionAttr.im_customer_mini_program,
                SimpleShareDialog.ShowActionAttr.poster_generate
        };
    }

    /**
     * 二手房数据
     */
    public static class ShShareData extends IShareData {

        //二手房名
        public String shTitle;

        //小区名
        public String communityName;

        //户型
        public String roomStruct;

        //装修类型
        public int decorateState;

        //价格
        public String priceStr;

        //面积
        public float area;

        //id
        public int id;

        //销售状态
        public int saleStatus;

        //地址
        public String address;

        //VR 链接
        public String vrLink;

        //朝向
        public String aspect;

        //是否有电梯
        public boolean haveLift;

        //封面图
        public String coverUrl;

        //室数
        public int rooms;

        /**
         * Set by the outer class's constructor, not by the caller.
         */
        protected String shareCode;

        @Override
        protected ShareType getShareType() {
            return ShareType.ShProject;
        }

        @Nullable
        @Override
        protected ReportData initReportToServerData() {
            ReportData data = new ReportData();
            data.name = shTitle;
            // Source 2 is passed as is, together with the house id and title.
            data.source = 2;
            data.objectId = id;
            return data;
        }

        @Nullable
        @Override
        protected BaseCustomerMsgController initShareToImData() {
            SecondHouseMsgController bean = new SecondHouseMsgController();
            bean.Status = saleStatus;
            bean.title = shTitle;
            bean.houseId = id;
            bean.shareCode = shareCode;
            // For roomStruct "3室2厅" and area 89.5 this gives "3室2厅 | 建面约89.5m²"; a whole area such
            // as 90 prints as "90.0" because the float is concatenated.
            bean.structName = roomStruct+" | 建面约"+area+"m²";
            bean.cover = coverUrl;
            bean.villageName = communityName;
            bean.price = priceStr;
            bean.vrLink = vrLink;
            return bean;
        }

        @Nullable
        @Override
        protected ShareToWechatData initShareToWechatData() {
            ShareToWechatData data = new ShareToWechatData();

            data.isShareToStoreMp = true;
            // Both the mini program path and the H5 url are built from the house id, the current
            // user id and the share code.
            data.mpPath = WXConstants.getSecondHandDetailPath(
                    id,
                    AppUserUtil.getInstance().getUserId(),
                    shareCode
            );
            data.bitmapUrl = coverUrl;
            // With community "A", 3 rooms and area 90 the title is "A 3室 90.0㎡", and the listing
            // title becomes the description.
            data.title = communityName + " " + rooms + "室 " + area + "㎡";
            data.description = shTitle;
            data.url = WebStart.getShProjectDetailWithMobileH5(
                    id,
                    AppUserUtil.getInstance().getUserId(),
                    shareCode
            );
            return data;
        }

    }


    /**
     * ======================二手房 开始========================
     */


    private void houseSecondHandDoGeneratePoster(PosterQRCodeInfo info) {
        if (dialog == null) return;

        // The listing fields are copied into RoomInfo; the int decoration code goes through
        // HousesData.getDecorationStr to become display text.
        PosterSecondHand.RoomInfo roomInfo =
                PosterSecondHand.RoomInfo.createRoomInfo()
                        .coverUrl(shareData.coverUrl)
                        .projectAddress(shareData.address)
                        .projectName(shareData.communityName)
                        .roomStruct(shareData.roomStruct)
                        .area(shareData.area)
                        .decorateState(HousesData.getDecorationStr(shareData.decorateState))
                        .sumOriginPrice(shareData.priceStr)
                        .aspect(shareData.aspect)
                        .haveLift(shareData.haveLift);


        dialog.showPosterView(new PosterSecondHand(getActivity(), info, roomInfo));
    }


    private PosterQRCodeInfo houseSecondHandGetQRCodeInfo(CreateQrCodeModel model) {
        BrokerUserInfoModel userInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        // The QR buffer from the response is combined with the logged-in broker's avatar, name and
        // account, the account being shown as the phone; a null or empty real name falls back to
        // the unverified-agent label.
        return PosterQRCodeInfo.create()
                .qrCodeUrl(model.getBuffer())
                .agentAvatar(userInfo.getHeadImage())
                .agentName(TextUtils.isEmpty(userInfo.getRealName()) ?
                        "未认证经纪人" :
                        userInfo.getRealName())
                .agentPhone(userInfo.getAccount());
    }


    private void processQrCodeData(HttpResult<CreateQrCodeModel> data) {
        if (data == null) return;
        handleDefaultLoad(data);
        // Loading states end after default handling, so only a final result is checked, and a
        // failure or empty body only shows a toast.
        if (data.isLoad()) return;
        if (!data.isSuccess() || data.getData() == null) {
            AppToastUtil.toast("获取经纪人网店二维码失败");
            return;
        }

        houseSecondHandDoGeneratePoster(houseSecondHandGetQRCodeInfo(data.getData()));
    }

    /**
     * 二手房的 VM
     */
    public final static class ShareShViewModel extends ViewModel {
        private final UnPeekLiveData<HttpResult<CreateQrCodeModel>> createQrCodeData =
                new UnPeekLiveData<>();

        public void createQrCodeForPoster(int id, String code) {
            HttpService.executeHttp(() -> {

                CreateQrCodeParam param = new CreateQrCodeParam();
                // The request carries type 6, the house id, the share code and live type 1.
                param.setType(6);
                param.setId(id);
                param.code = code;
                param.setLiveType(1);

                // The loading state is posted after the param is built but still before the
                // request, so the observer sees loading and then the result.
                HttpUtil.sendLoad(createQrCodeData);
                Call<HttpResult<CreateQrCodeModel>> call =
                        HttpService.getRetrofitService().createQrCodeAgentStore(param);
                HttpUtil.sendResult(createQrCodeData, call);
            });
        }
    }


    /**
     * Bound to the activity's lifecycle; with no activity or view model nothing is observed, and
     * no poster can be generated.
     */
    private void initObserver() {
        if (getActivity() != null && viewModel != null) {
            viewModel.createQrCodeData.observe(getActivity(), this::processQrCodeData);
        }
    }
    /**
     * ======================二手房 结束========================
     */

}
