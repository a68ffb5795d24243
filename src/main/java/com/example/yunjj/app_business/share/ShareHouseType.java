/*
 * Shares one house type of a project through the same dialog flow as the special-room share: mini
 * program, link, IM card, or poster. The constructor copies the base share code into the data and
 * binds an activity-scoped view model. Once the dialog exists, that model's QR-code result is
 * observed. Tapping poster generation swaps the dialog actions and requests the code, and a final
 * successful result is combined with the share data and the broker profile into a PosterHouseType
 * view.
 */
package com.example.yunjj.app_business.share;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.param.CreateQrCodeParam;

import com.example.yunjj.app_business.dialog.poster.PosterHouseType;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.im.HouseMsgController;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class ShareHouseType extends BaseAgentShare<ShareHouseType.ShareData> {

    /**
     * Null when the share is built without an activity; the observer and request paths check for
     * null before using it.
     */
    private ShareHouseTypeViewModel viewModel;

    public ShareHouseType(FragmentActivity activity, ShareData leasesShareData, AgentSharePoster.SHARE_TYPE shareType) {
        super(activity, leasesShareData, null, shareType);
        // Copies the base share code into the data so the WeChat links built from it carry the
        // same code as the QR request.
        leasesShareData.shareCode = this.shareCode;

        if (activity != null) {
            viewModel = getActivityScopeViewModel(ShareHouseTypeViewModel.class, activity);
        } else {
            viewModel = null;
        }
    }

    @Override
    protected void afterInitShareDialog() {
        // Subscribing waits until the dialog exists, because a successful result ends in
        // dialog.showPosterView.
        if (getActivity() != null && viewModel != null) {
            viewModel.createQrCodeData.observe(getActivity(),  this::processQrCodeData);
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

    @Override
    protected void onClickPosterGenerate() {
        // Replaces the link and mini program actions with picture shares and save, which act on
        // the poster shown once the QR code arrives.
        dialog.removeAllShowAction()
                .addShowAction(
                        SimpleShareDialog.ShowActionAttr.wechat_pic,
                        SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                        SimpleShareDialog.ShowActionAttr.poster_save
                );

        if (viewModel != null) {
            viewModel.createQrCodeForPoster(shareData.id,this.shareCode);
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    /**
     * A loading result only goes through the base default load handling. A final result either
     * builds the poster or, on failure or missing data, shows the QR-code failure toast.
     */
    private void processQrCodeData(HttpResult<CreateQrCodeModel> result){
        if (result == null){
            return;
        }
        handleDefaultLoad(result);
        if (result.isLoad()){
            return;
        }
        if (result.isSuccess() && result.getData() != null){
            generatePoster(result.getData());
        }else{
            AppToastUtil.toast("获取经纪人网店二维码失败");
        }
    }

    private void generatePoster(CreateQrCodeModel result){
        if (dialog == null || getActivity() == null){
            return;
        }

        BrokerUserInfoModel user = AppUserUtil.getInstance().getBrokerUserInfo();

        // Unlike the special-room poster, developer and licence number come from the share data,
        // and only the QR buffer is taken from the response.
        PosterHouseType.Info info = new PosterHouseType.Info();
        info.projectName = shareData.projectName;
        info.cityName = shareData.cityName;
        info.areaName = shareData.areaName;
        info.agentName = TextUtils.isEmpty(user.getRealName()) ? "未认证经纪人" : user.getRealName();
        info.agentPhone = user.getAccount();
        info.company = shareData.developer;
        info.preLicenseNo = shareData.preLicenseNo;
        info.agentHead = user.getHeadImage();

        info.coverUrl = shareData.coverUrl;
        info.struct = shareData.struct;
        info.area = shareData.area;
        info.decorationStr = shareData.decorationStr;
        info.sumPrice = shareData.sumPrice;

        info.qrCodeBuffer = result.getBuffer();

        dialog.showPosterView(new PosterHouseType(getActivity(), info));
    }


    /**
     * Same request shape as the special-room model, but with type 5, the house type id and the
     * agent store QR endpoint.
     */
    public static final class ShareHouseTypeViewModel extends ViewModel {

        public final UnPeekLiveData<HttpResult<CreateQrCodeModel>> createQrCodeData = new UnPeekLiveData<>();

        public void createQrCodeForPoster(int houseTypeId,String code) {
            HttpService.executeHttp(() -> {
                CreateQrCodeParam p = new CreateQrCodeParam();
                p.setType(5);
                p.setId(houseTypeId);
                p.code = code;
                p.setLiveType(1);

                HttpUtil.sendLoad(createQrCodeData);

                Call task;
                task = HttpService.getRetrofitService().createQrCodeAgentStore(p);

                HttpUtil.sendResult(createQrCodeData, task);
            });
        }

    }


    public static class ShareData extends IShareData{

        public String areaName;
        public String cityName;
        public String coverUrl;
        public String decorationStr;
        public String developer;
        public String houseName;
        public String preLicenseNo;
        public String projectName;
        public String struct;
        /**
         * Package-private and set by the outer constructor; read when the WeChat paths are built.
         */
        String shareCode;

        public int saleStatus;

        public int id;
        public float area;
        public float sumPrice;


        @Override
        protected ReportData initReportToServerData() {
            ReportData reportData = new ReportData();
            reportData.objectId = id;
            // The report is named by the house name, while the IM card and WeChat title use the
            // project name.
            reportData.source = 12;
            reportData.name = houseName;
            return reportData;
        }

        @Override
        protected HouseMsgController initShareToImData() {
            HouseMsgController controller =  new HouseMsgController();
            controller.HouseId = String.valueOf(id);   //户型id
            controller.Status = saleStatus;
            controller.ProjectName = projectName;
            // The price is divided by 10000 before formatting, e.g. 1250000 becomes 125 and is
            // followed by 万.
            controller.Price = NumberUtil.formatFloatToString(sumPrice / 10000f) + "万";
            // Structure and area are joined with the floor-area label, e.g. struct 3室2厅 and area
            // 89.5 give 3室2厅 | 建面约89.5m².
            controller.Sku = struct + " | " + "建面约" + area + "m²";
            controller.Cover = coverUrl;
            return controller;
        }

        @Override
        protected ShareToWechatData initShareToWechatData() {
            ShareToWechatData d = new ShareToWechatData();
            d.isShareToStoreMp = true;
            // Both the mini program path and the mobile web URL carry the house type id, the
            // current user id and the share code.
            d.mpPath = WXConstants.getHouseTypeDetail(id, AppUserUtil.getInstance().getUserId(), shareCode);
            d.title = projectName + " " + struct;
            d.description = projectName;
            d.bitmapUrl = coverUrl;
            d.url = WebStart.getHouseTypeDetailWithMobileH5(id, AppUserUtil.getInstance().getUserId(), shareCode);
            return d;
        }

        @Override
        protected ShareType getShareType() {
            return ShareType.HouseType;
        }
    }

}
