/*
 * Backs the shop detail screen: it fetches the profile shop data for the activity, uploads a new
 * work-card image and saves its path, and runs the agent review, SMS send and SMS verify requests.
 * The shop detail and work-card requests report into LiveData held here and observed in
 * initObserver. The review and SMS methods write into LiveData supplied by the caller, who must
 * observe it. Each network call runs inside HttpService.executeHttp, and the SMS methods read the
 * broker's account and area code from AppUserUtil when the task runs.
 */
package com.example.yunjj.app_business.viewModel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentReviewModel;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.ProfileShopDetailModel;
import cn.calmeto.http.param.AgentReviewParam;
import cn.calmeto.http.param.EditWorkCardParam;
import cn.calmeto.http.param.SendSmsParam;
import cn.calmeto.http.param.VerifySmsParam;

import com.example.yunjj.app_business.ui.activity.ShopDetailActivity;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ProfileShopDetailViewModel extends BaseViewModel<ShopDetailActivity> {
    public final MutableLiveData<HttpResult<ProfileShopDetailModel>> getShopDetailData = new MutableLiveData<>();
    /**
     * Private: only editWorkCard writes it and only the observer in initObserver reads it.
     */
    private final MutableLiveData<HttpResult<Boolean>> getEditWorkCardData = new MutableLiveData<>();


    @Override
    protected void initObserver() {
        getShopDetailData.observe(owner, result -> {
            handleDefaultLoad(result);
            // handleDefaultLoad sees every state, but the activity is refreshed only on success;
            // any other state leaves the screen as it was.
            if (result.isSuccess()) {
                owner.refreshUserProfileData(result.getData());
            }
        });

        getEditWorkCardData.observe(owner, result -> {
            // Failures are not reported here; only a success shows a toast.
            if (result.isSuccess()) {
                toast("更新工作名片成功");
            }
        });
    }


    /**
     * The upload reports a pair whose second element is the list of uploaded paths, and only its
     * first entry is used. With several paths the rest are ignored, and with null or an empty list
     * nothing happens. The activity shows the new card before the server is told, so the screen
     * changes even if editWorkCard later fails.
     */
    public void upload(Uri uri) {
        NormalUploadWrap.with(owner)
                .observeSuccess(filePath -> {
                    if (filePath != null && !filePath.second.isEmpty()) {
                        final String workCard = filePath.second.get(0);
                        owner.refreshWorkCard(workCard);
                        editWorkCard(workCard);
                    }
                })
                .uploadImg(uri);
    }

    /**
     * 个人主页相关的数据
     */
    public void getShopDetail() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getShopDetailData);
            Call<Model<ProfileShopDetailModel>> call = HttpService.getBrokerRetrofitService().profileShopDetail(new BaseParam());
            HttpUtil.sendResult(getShopDetailData, call);
        });
    }

    /**
     * 修改工作名片
     *
     * @param workCard 工作名片
     */
    public void editWorkCard(String workCard) {
        HttpService.executeHttp(() -> {
            EditWorkCardParam param = new EditWorkCardParam();
            param.setWorkCard(workCard);
            Call<Model<Boolean>> call = HttpService.getBrokerRetrofitService().editWorkCard(param);
            HttpUtil.sendResult(getEditWorkCardData, call);
        });
    }


    /**
     * 获取审核信息
     */
    public void getAgentReview(MutableLiveData<HttpResult<AgentReviewModel>> liveData) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(liveData);

            // The user id is read when the task runs, not when the method is called.
            String userId = AppUserUtil.getInstance().getUserId();

            AgentReviewParam param = new AgentReviewParam(userId);
            Call<HttpResult<AgentReviewModel>> call = HttpService.getBrokerRetrofitService().agentTransferReview(param);
            HttpUtil.sendResult(liveData, call);
        });
    }


    /**
     * Writes the SMS request result into the caller's LiveData. The phone and area code come from
     * the stored broker info rather than from arguments.
     */
    public void sendSmsAction(MutableLiveData<HttpResult<NoneModel>> liveData) {
        HttpService.executeHttp(() -> {
            BrokerUserInfoModel userInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();
            SendSmsParam param = new SendSmsParam();
            param.setPhone(userInfoModel.getAccount());
            param.setAreaCode(userInfoModel.getAreaCode());
            param.setType("12");

            Call<HttpResult<NoneModel>> call = HttpService.getBrokerRetrofitService().sendAgentSms(param);
            HttpUtil.sendResult(liveData, call);
        });
    }

    public void verifySmsAction(String code, MutableLiveData<HttpResult<Boolean>> liveData) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(liveData);

            BrokerUserInfoModel userInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();
            // The code is sent with the same account and area code that sendSmsAction uses, so it
            // matches the number the SMS went to as long as the stored broker info has not changed
            // in between.
            VerifySmsParam param = new VerifySmsParam(code, userInfoModel.getAccount(), userInfoModel.getAreaCode());

            Call<Model<Boolean>> call = HttpService.getBrokerRetrofitService().verifySmsCode(param);
            HttpUtil.sendResult(liveData, call);
        });
    }

}
