/*
 * Shares one special-offer room from an agent's share dialog as a WeChat mini program or link, an
 * IM card, or a generated poster. The constructor copies the base class's share code into the room
 * data and binds an activity-scoped view model. Once the dialog exists, afterInitShareDialog
 * subscribes to that view model's QR-code result. Tapping poster generation swaps the dialog's
 * actions to picture sharing and saving and asks the view model for a QR code. Its loading state
 * and final result come back through processQrCodeData, where a success is merged with the room
 * fields and the logged-in broker's profile into a poster view.
 */
package com.example.yunjj.app_business.share;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CreateSproomQrCodeModel;
import cn.calmeto.http.param.CreateQrCodeParam;

import com.example.yunjj.app_business.dialog.poster.PosterQRCodeInfo;
import com.example.yunjj.app_business.dialog.poster.PosterSpecialRoom;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.im.BaseCustomerMsgController;
import com.example.yunjj.business.view.im.SpecialRoomMsgController;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class ShareHouseSpecial extends BaseAgentShare<ShareHouseSpecial.SpecialRoomShareData> {

    /**
     * Null when the share is built without an activity; the observer and request paths check for
     * null before using it.
     */
    private final ShareSpecialViewModel viewModel;

    public ShareHouseSpecial(FragmentActivity activity, SpecialRoomShareData leasesShareData, AgentSharePoster.SHARE_TYPE shareType) {
        super(activity, leasesShareData, null, shareType);
        // Copies the share code held by the base share object into the data, so the IM card and
        // WeChat payloads built from that data carry the same code as the poster's QR-code
        // request.
        leasesShareData.shareCode = this.shareCode;

        if (activity != null) {
            viewModel = getActivityScopeViewModel(ShareSpecialViewModel.class, activity);
        } else {
            viewModel = null;
        }

    }

    @Override
    protected void afterInitShareDialog() {
        // Subscribing waits until the dialog exists, because processQrCodeData ends by showing the
        // poster inside that dialog.
        initObserver();
    }

    @Override
    protected ShareSpecialViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onClickPosterGenerate() {
        // Replaces the initial link and mini program actions with picture shares and save, which
        // act on the poster that is about to be shown.
        dialog.removeAllShowAction()
                .addShowAction(
                        SimpleShareDialog.ShowActionAttr.wechat_pic,
                        SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                        SimpleShareDialog.ShowActionAttr.poster_save
                );
        if (viewModel != null) {
            // The poster is not built here; it appears only when the QR-code result reaches
            // processQrCodeData through the observer.
            viewModel.createQrCodeForPoster(shareData.id,this.shareCode);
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

    private void houseSpecialDoGeneratePoster(CreateSproomQrCodeModel model){
        // If the dialog or activity is gone when the result arrives, nothing is built.
        if (dialog == null || getActivity() == null){
            return;
        }

        // The layout text joins three counts, e.g. room 3, parlour 2, bathroom 1 gives 3室2厅1卫;
        // developer and pre-sale licence come from the QR-code response rather than from the share
        // data.
        PosterSpecialRoom.RoomInfo roomInfo = PosterSpecialRoom.RoomInfo.createRoomInfo()
                .coverUrl(shareData.cover)   //封面
                .projectName(shareData.projectName)  //项目名称
                .projectAddress(shareData.address)  // 地址+项目
                .building(shareData.building)   //楼栋号
                .roomNo(shareData.roomNo).roomStruct(shareData.room+"室"+shareData.parlour+"厅"+shareData.bathroom+"卫") //户型
                .area(shareData.area) //面积
                .decorateState(HousesData.getDecorationStr(shareData.decorateState))
                .unitPrice(shareData.unitPrice)  //单价
                .sumOriginPrice(shareData.sumPrice) //总价
                .goodSumMoney(shareData.areaGoodSumPrice)
                .preferSumMoney(shareData.preferSumMoney)
                .aspect(shareData.aspect)
                .expiredTime(shareData.expiredTime)
                .setDevelopers(model.developers)
                .setLicence(model.preSaleLicence)
                ;

        BrokerUserInfoModel user = AppUserUtil.getInstance().getBrokerUserInfo();

        // An empty real name is replaced by the fixed label for an unverified agent, and the
        // account is what the poster shows as the phone.
        PosterQRCodeInfo codeInfo = PosterQRCodeInfo.create()
                .qrCodeUrl(model.buffer)
                .agentAvatar(user.getHeadImage())
                .agentName(TextUtils.isEmpty(user.getRealName()) ? "未认证经纪人" : user.getRealName())
                .agentPhone(user.getAccount())
                ;

        dialog.showPosterView(new PosterSpecialRoom(getActivity(), codeInfo, roomInfo));
    }

    /**
     * Each result first goes through the base class's default load handling. A loading result
     * stops there, so the poster is only built from a final result, and a failure or missing data
     * shows a toast saying the agent store QR code could not be fetched.
     */
    private void processQrCodeData(HttpResult<CreateSproomQrCodeModel> result){
        if (result == null){
            return;
        }
        handleDefaultLoad(result);
        if (result.isLoad()){
            return;
        }
        if (result.isSuccess() && result.getData() != null){
            houseSpecialDoGeneratePoster(result.getData());
        }else{
            AppToastUtil.toast("获取经纪人网店二维码失败");
        }
    }


    private void initObserver(){
        if (getActivity() != null && viewModel != null) {
            viewModel.createQrCodeData.observe(getActivity(),  this::processQrCodeData);
        }
    }


    /**
     * Posts a loading state and then the server response into createQrCodeData, which the outer
     * share observes.
     */
    public static final class ShareSpecialViewModel extends ViewModel {

        public final UnPeekLiveData<HttpResult<CreateSproomQrCodeModel>> createQrCodeData = new UnPeekLiveData<>();

        public void createQrCodeForPoster(int roomId,String code) {
            HttpService.executeHttp(() -> {
                CreateQrCodeParam p = new CreateQrCodeParam();
                // Type 4 with the room id and live type 1 go to the special-room QR endpoint; the
                // house-type share sends type 5 to a different endpoint.
                p.setType(4);
                p.setId(roomId);
                p.code = code;
                p.setLiveType(1);

                // Loading is posted before the call so the observer's default load handling runs
                // ahead of the result.
                HttpUtil.sendLoad(createQrCodeData);

                Call task;
                task = HttpService.getRetrofitService().createSproomQrCode(p);

                HttpUtil.sendResult(createQrCodeData, task);
            });
        }

    }

    /**
     * Holds the room fields read by the poster, the IM card, the WeChat share and the report.
     * shareCode is set by the outer constructor rather than by callers.
     */
    public static class SpecialRoomShareData extends IShareData{

        public String address;   //地址+项目
        public String area;      //面积
        public String areaGoodSumPrice;  //按好房打包总价
        public String aspect;    //朝向
        public String building;  //楼栋号
        public String cover;
        public int decorateState;  //装修情况
        public String projectName;
        public int room;  //房间数
        public int parlour; //厅
        public int bathroom;  //卫
        public String roomNo; //房间号
        public String sumPrice;  //总价
        public String unitPrice;
        public String preferSumMoney; //优惠总价
        public String expiredTime;

        protected String shareCode;
        public int id;




        public int saleStatus;


        @Override
        protected ReportData initReportToServerData() {
            ReportData reportData = new ReportData();
            reportData.objectId = id;
            // Project name and room number are joined with no separator, the same text used as the
            // WeChat title.
            reportData.name = projectName + roomNo;
            reportData.source = 7;
            return reportData;
        }

        @Override
        protected BaseCustomerMsgController initShareToImData() {
            SpecialRoomMsgController controller = new SpecialRoomMsgController();

            controller.Area = area;
            controller.shareCode = shareCode;
            controller.Cover = cover;
            controller.Name = projectName;
            controller.Status = saleStatus;
            // The IM card carries the room id as text and builds the same layout text as the
            // poster.
            controller.RoomId = String.valueOf(id);
            controller.Aspect = aspect;
            controller.building = building;
            controller.GoodSumPrice = areaGoodSumPrice;
            controller.Sku = room+"室"+parlour+"厅"+bathroom+"卫";
            controller.roomNo = roomNo;
            controller.SumPrice = sumPrice;

            return controller;
        }

        @Override
        protected ShareToWechatData initShareToWechatData() {
            ShareToWechatData d = new ShareToWechatData();
            // Both the mini program path and the mobile web URL carry the room id, the current
            // user id and the share code.
            d.mpPath = WXConstants.getSpecialRoomDetail(id,AppUserUtil.getInstance().getUserId(),shareCode);
            d.title = projectName + roomNo;
            d.description = projectName;
            d.bitmapUrl = cover;
            d.isShareToStoreMp = true;
            d.url = WebStart.getSpecialRoomDetailWithMobileH5(id,AppUserUtil.getInstance().getUserId(),shareCode);
            return d;
        }

        @Override
        protected ShareType getShareType() {
            return ShareType.SpecialRoom;
        }
    }

}
