/*
 * Shares a rental listing through the agent share dialog. The nested data class turns the listing
 * fields into a report record, an IM card, and WeChat mini-program and link payloads. The outer
 * class picks the dialog's initial actions. Choosing poster generation switches the dialog to
 * image actions and asks the nested ViewModel for a QR code. The observer registered in
 * afterInitShareDialog then either builds a PosterRentHouse from the returned buffer or shows a
 * failure toast. afterInitShareDialog must run before a poster click, because the click only sends
 * the request once the ViewModel exists.
 */
package com.example.yunjj.app_business.share;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.param.CreateQrCodeParam;

import com.example.yunjj.app_business.dialog.poster.PosterRentHouse;
import com.example.yunjj.app_business.share.BaseAgentShare;
import com.example.yunjj.app_business.share.IShareData;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.im.BaseCustomerMsgController;
import com.example.yunjj.business.view.im.RentalMsgController;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.math.BigDecimal;

import retrofit2.Call;

public class ShareRentHouse extends BaseAgentShare<ShareRentHouse.RentHouseShareData> {

    /**
     * Created in afterInitShareDialog and stays null while no activity is available; getViewModel
     * and onClickPosterGenerate both read it.
     */
    private ShareRentHouseViewModel viewModel;

    /**
     * 分享逻辑构造器；若需要传递额外参数，可以调整该构造方法。
     *
     * @param shareButtonActivity  分享按钮所在前台Activity实例；
     * @param shareData            分享所需内容数据；
     * @param shareClickActionType 数据来源靶位，用于上报服务器数据分析是哪里分享的，分享哪个靶位的；
     */
    public ShareRentHouse(@Nullable FragmentActivity shareButtonActivity,
                          @NonNull RentHouseShareData shareData,
                          @Nullable AgentSharePoster.SHARE_TYPE shareClickActionType) {
        super(shareButtonActivity, shareData, null, shareClickActionType);
        // Copies the inherited shareCode, read after the super constructor has run, into the data
        // object. The IM card and WeChat payloads built from that data then carry the same code as
        // the poster QR request.
        shareData.shareCode = shareCode;
    }

    @Override
    protected void afterInitShareDialog() {
        // Without an activity there is no owner for the ViewModel or the observer, so nothing is
        // wired up and later poster clicks send no request.
        if (getActivity() == null) return;

        if (viewModel == null) {
            // The null check keeps one ViewModel per share object if the dialog is set up again.
            viewModel = getActivityScopeViewModel(ShareRentHouseViewModel.class, getActivity());
        }
        // Every emission first goes through the inherited handleDefaultLoad. Only non-loading
        // results, the ones posted by HttpUtil.sendResult after sendLoad, lead to a poster or a
        // toast.
        viewModel.createQrCodeData.observe(getActivity(), createQrCodeModelHttpResult -> {
            handleDefaultLoad(createQrCodeModelHttpResult);

            if (!createQrCodeModelHttpResult.isLoad()) {//获取数据后展示海报
                // A result counts only when it is successful and carries data. A success with null
                // data is treated like a failure and shows the "failed to get rental QR code"
                // toast.
                if (createQrCodeModelHttpResult.isSuccess() && createQrCodeModelHttpResult.getData() != null) {
                    estateInfoDoGeneratePoster(createQrCodeModelHttpResult.getData().getBuffer());
                } else {
                    AppToastUtil.toast("获取租房二维码失败");
                }
            }
        });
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
     * Copies the share data into a PosterRentHouse.PosterData, adds the QR buffer from the
     * response and shows the poster inside the current dialog. It does nothing once the dialog is
     * gone.
     */
    private void estateInfoDoGeneratePoster(String qrBuffer) {
        if (dialog == null) return;

        PosterRentHouse.PosterData posterData = new PosterRentHouse.PosterData();
        posterData.rentalFee = shareData.rentalFee;
        posterData.communityName = shareData.communityName;
        posterData.area = shareData.area;
        posterData.aspect = shareData.aspect;
        posterData.cover = shareData.cover;
        posterData.address = shareData.address;
        // The numeric decorationState is turned into display text by HousesData rather than passed
        // through.
        posterData.decorationStr = HousesData.getDecorationStr(shareData.decorationState);
        // Uses the same naming rule as the share data: for rentalType 1 the rental title stands
        // alone, otherwise the room title is prefixed. For example, community "C", room "R2",
        // rental "T" and type 2 give "[C]R2-T", while type 1 gives "[C]T".
        posterData.title = "[" + shareData.communityName + "]" +
                (shareData.rentalType == 1 ? shareData.rentalTitle : shareData.roomTitle + "-" + shareData.rentalTitle);
        posterData.rentalType = shareData.rentalType;
        posterData.struct = shareData.struct;
        posterData.qrBuffer = qrBuffer;

        dialog.showPosterView(new PosterRentHouse(getActivity(), posterData));
    }

    @Override
    protected ViewModel getViewModel() {
        // May return null until afterInitShareDialog has run with an activity.
        return viewModel;
    }

    @Override
    protected void onClickPosterGenerate() {
        if (dialog == null) return;

        //切换为海报分享的操作按钮
        dialog.removeAllShowAction()
                .addShowAction(SimpleShareDialog.ShowActionAttr.wechat_pic,
                        SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                        SimpleShareDialog.ShowActionAttr.poster_save);
        // Skipped when the ViewModel was never created; the buttons still switch but no poster
        // follows. The response reaches the poster through the observer set up in
        // afterInitShareDialog, not through this call.
        if (viewModel != null) {
            viewModel.createQrCodeForPoster(shareData.roomId, shareCode);
        }
    }


    /*---------------------数据模块分割线------------------
     * 若有分享所需数据，那么在此处加入不同分享方式中公用的基本字段，
     * 若没有分享所需数据，那么忽略此处代码。
     *---------------------数据模块分割线------------------*/
    //实现以下接口用于获取分享所需数据
    public static class RentHouseShareData extends IShareData {

        public int rentalId;
        public int rentalStatus;
        public String rentalTitle;
        public int rentalType;

        /**
         * Boxed so that a missing fee can be told apart from zero; the IM price string prints "-"
         * when it is null.
         */
        public Float rentalFee;

        public int roomId;
        public String roomTitle;
        public String struct;
        public float area;
        public String aspect;

        public String communityName;
        public String address;
        public int decorationState;

        /**
         * Filled by the outer constructor from the inherited shareCode; null until then.
         */
        public String shareCode;
        public String cover;

        @Override
        protected ReportData initReportToServerData() {
            ReportData data = new ReportData();
            // The report's objectId is the room id, not the rental id; the name follows the same
            // type-dependent rule as the titles.
            data.source = 11;
            data.name = rentalType == 1 ? rentalTitle : roomTitle + "-" + rentalTitle;
            data.objectId = roomId;
            return data;
        }

        @Override
        protected ShareType getShareType() {
            return ShareType.RentalHouse;
        }

        @Override
        protected BaseCustomerMsgController initShareToImData() {
            RentalMsgController rentalMsgController = new RentalMsgController();
            rentalMsgController.cover = cover;
            rentalMsgController.rentalId = rentalId;
            rentalMsgController.rentalType = rentalType;
            rentalMsgController.roomId = roomId;
            rentalMsgController.rentalStatus = rentalStatus;
            // Rounds half-up to two decimals before formatting. For example, a fee of 1500.5
            // becomes "1500.50元/月", and a null fee gives "-元/月".
            rentalMsgController.price = String.format("%s元/月", rentalFee == null ? "-" :
                    new BigDecimal(rentalFee)
                            .setScale(2, BigDecimal.ROUND_HALF_UP));
            rentalMsgController.shareCode = shareCode;
            rentalMsgController.villageName = this.communityName;
            rentalMsgController.title = rentalType == 1 ? rentalTitle : roomTitle + "-" + rentalTitle;
            rentalMsgController.structName = struct;
            return rentalMsgController;
        }

        @Override
        protected ShareToWechatData initShareToWechatData() {
            ShareToWechatData shareToWechatData = new ShareToWechatData();
            // The community name in square brackets is followed by the same type-dependent name
            // used in the report and IM card; the description repeats it unchanged.
            shareToWechatData.title = "[" + communityName + "]" +
                    (rentalType == 1 ? rentalTitle : roomTitle + "-" + rentalTitle);
            shareToWechatData.description = shareToWechatData.title;
            // The mini-program path and the H5 url are both built from the room id, the current
            // user id and the share code, so either way the recipient lands on the same room.
            shareToWechatData.mpPath = WXConstants.getRenalDetailUrl(roomId, AppUserUtil.getInstance().getUserId(), shareCode);
            shareToWechatData.bitmapUrl = cover;
            shareToWechatData.isShareToStoreMp = true;
            shareToWechatData.url = WebStart.getRentRoomDetailWithMobileH5(roomId, AppUserUtil.getInstance().getUserId(), shareCode);
            return shareToWechatData;
        }
    }

    /*---------------------网络模块分割线------------------
     * 若分享逻辑需要走http请求，那么在此处添加对应的viewModel，
     * 若不需要，那么忽略此处代码（viewModel模式详见lifecycle组件）
     *---------------------网络模块分割线------------------*/
    public static class ShareRentHouseViewModel extends ViewModel {
        /**
         * Carries both the loading marker and the final result of the QR request; the outer
         * observer tells them apart with isLoad().
         */
        private final UnPeekLiveData<HttpResult<CreateQrCodeModel>> createQrCodeData =
                new UnPeekLiveData<>();

        /**
         * Posts the loading state before making the call, so observers see it before the result.
         * The QR type is fixed at 7, with the room id and share code as the varying parameters.
         */
        public void createQrCodeForPoster(int roomId, String shareCode) {
            HttpService.executeHttp(() -> {
                //创建二维码
                CreateQrCodeParam createQrCodeParam = new CreateQrCodeParam();
                createQrCodeParam.setType(7);
                createQrCodeParam.setId(roomId);
                createQrCodeParam.code = shareCode;
                HttpUtil.sendLoad(this.createQrCodeData);
                Call<HttpResult<CreateQrCodeModel>> call = HttpService.getRetrofitService().createQrCodeAgentStore(createQrCodeParam);
                HttpUtil.sendResult(this.createQrCodeData, call);
            });
        }

    }
}
