/*
 * Drives real-name certification for CertificationActivity along two paths. The ID card path
 * uploads the front and back photos and stores their URLs. Once both URLs exist, it asks the
 * server to read the card, and the activity can then submit name, number and URLs for a customer
 * or broker check. The face path validates a name and ID number, fetches a sign and faceId from
 * the broker service, then logs in to WbCloudFaceVerifySdk and starts verification, posting the
 * outcome to isVerifyFaceSuccess. Server replies land on private LiveData whose observers,
 * registered in initObserver, call back into the owning activity.
 */
package com.example.yunjj.app_business.viewModel;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.DoUserInfoCheckModel;
import cn.calmeto.http.model.GetSignAndFaceIdModel;
import cn.calmeto.http.model.VerifiedIdCardModel;
import cn.calmeto.http.param.DoUserInfoCheckParam;
import cn.calmeto.http.param.GetSignAndFaceIdParam;
import cn.calmeto.http.param.VerifiedIdentityCardParam;

import com.example.yunjj.app_business.ui.activity.CertificationActivity;
import com.example.yunjj.business.BaseCloudRoomApp;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.IdentifyCardValidate;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;

public class CertificationViewModel extends BaseViewModel<CertificationActivity> {

    /**
     * Result of the customer-side identity check; its observer calls certificateSuccess on the
     * owner when the call succeeds.
     */
    private final MutableLiveData<HttpResult<DoUserInfoCheckModel>> getDoUserInfoCheckData = new MutableLiveData<>();

    /**
     * Result of the broker-side check, which returns a bare Boolean; success leads to the same
     * certificateSuccess call.
     */
    private final MutableLiveData<HttpResult<Boolean>> getDoAgentUserInfoCheckData = new MutableLiveData<>();

    /**
     * Raw server reply for card recognition; the observer unwraps it into idCardModelLiveData.
     */
    private final MutableLiveData<HttpResult<VerifiedIdCardModel>> verifiedIdCardData = new MutableLiveData<>();

    /**
     * Card data read from the two uploaded photos, or null when the request failed or returned no
     * data, so observers are told to clear as well as to fill.
     */
    public final MutableLiveData<VerifiedIdCardModel> idCardModelLiveData = new MutableLiveData<>();

    /**
     * Reply carrying orderNo, sign and faceId; a successful reply starts the face SDK through
     * processBody.
     */
    private final MutableLiveData<HttpResult<GetSignAndFaceIdModel>> getSignAndFaceIdData = new MutableLiveData<>();

    // 正面
    private String frontCardUrl;
    // 反面
    private String backCardUrl;

    public String getFrontCardUrl() {
        return frontCardUrl;
    }

    public String getBackCardUrl() {
        return backCardUrl;
    }

    @Override
    protected void initObserver() {
        // Each observer first passes the result to handleDefaultLoad from the base class, and only
        // then acts on success.
        getDoUserInfoCheckData.observe(owner, (Observer<HttpResult<DoUserInfoCheckModel>>) result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.certificateSuccess();
            }
        });

        getDoAgentUserInfoCheckData.observe(owner, (Observer<HttpResult<Boolean>>) result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.certificateSuccess();
            }
        });

        verifiedIdCardData.observe(owner, (Observer<HttpResult<VerifiedIdCardModel>>) result -> {
            handleDefaultLoad(result);
            // Both checks are needed: a successful reply with a null body is treated like a
            // failure and sets idCardModelLiveData to null.
            if (result.isSuccess() && result.getData() != null) {
                idCardModelLiveData.setValue(result.getData());
            } else {
                idCardModelLiveData.setValue(null);
            }
        });

        getSignAndFaceIdData.observe(owner, (Observer<HttpResult<GetSignAndFaceIdModel>>) result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                processBody(result.getData());
            }
        });
    }

    /**
     * A loading state is sent on verifiedIdCardData before the call, then HttpUtil.sendResult
     * delivers the reply to the same LiveData, where the observer in initObserver handles it.
     * uploadImage calls this once both sides have URLs.
     */
    public void verifiedIdentityCard(String frontCardUrl, String backCardUrl) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(verifiedIdCardData);
            Call<HttpResult<VerifiedIdCardModel>> call = HttpService.getRetrofitService().verifiedIdentityCard(
                    new VerifiedIdentityCardParam(frontCardUrl, backCardUrl));
            HttpUtil.sendResult(verifiedIdCardData, call);
        });
    }

    public void doUserInfoCheck(DoUserInfoCheckParam param) {

        // Fields are checked in this order: front photo, back photo, name, ID number. Only the
        // first empty one is reported and nothing is sent; TextUtils.isEmpty treats null and ""
        // alike.
        if (TextUtils.isEmpty(param.getCardUrl())) {
            toast("请上传身份证正面照片");
            return;
        }

        if (TextUtils.isEmpty(param.getBackCardUrl())) {
            toast("请上传身份证反面照片");
            return;
        }

        if (TextUtils.isEmpty(param.getRealName())) {
            toast("姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(param.getCardId())) {
            toast("身份证号码不能为空");
            return;
        }

        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // The role is read when the request runs. Customers use the main service and
                // doUserInfoCheck; everyone else uses the broker service and doAgentUserInfoCheck,
                // each with its own LiveData.
                if (BaseCloudRoomApp.isCustomer()){
                    HttpUtil.sendLoad(getDoUserInfoCheckData);
                    HttpUtil.sendResult(getDoUserInfoCheckData, HttpService.getRetrofitService().doUserInfoCheck(param));
                } else {
                    HttpUtil.sendLoad(getDoAgentUserInfoCheckData);
                    HttpUtil.sendResult(getDoAgentUserInfoCheckData, HttpService.getBrokerRetrofitService().doAgentUserInfoCheck(param));
                }

            }
        });
    }

    /**
     * 上传图片
     *
     * @param uri 上传图片的URI
     */
    public void uploadImage(Uri uri) {

        // The callback reads isFront when the upload finishes, not when it starts. For example,
        // with isFront false and the front already stored, the URL fills backCardUrl and is shown
        // on the activity; because both URLs are now set, verifiedIdentityCard is called.
        NormalUploadWrap.with(owner).observeSuccess((Pair<List<Uri>, List<String>> uriListPair) -> {
            // A null pair, a null URI list or an empty URI list ends the callback without touching
            // either stored URL.
            if (uriListPair == null || uriListPair.first == null || uriListPair.first.isEmpty()) {
                return;
            }
            String imgPath = uriListPair.second.get(0);
            if (isFront) {
                frontCardUrl = imgPath;
            } else {
                backCardUrl = imgPath;
            }
            owner.setImage(isFront, imgPath);
            // Once both sides are present, every further upload triggers a new recognition request
            // with the current pair.
            if (!TextUtils.isEmpty(frontCardUrl) && !TextUtils.isEmpty(backCardUrl)) {
                verifiedIdentityCard(frontCardUrl, backCardUrl);
            }
        }).uploadImg(uri);
    }


    /**
     * 生成32位随机字符串，用作 nonce
     */
    private static String getUUID32() {
        // A random UUID string has 36 characters including four hyphens; dropping the hyphens
        // leaves 32 lowercase hexadecimal characters.
        return UUID.randomUUID().toString().replace("-", "").toLowerCase();  //最终生成的就是32位的
    }

    /**
     * Generated once per view model in the initializer block below and reused by both the sign
     * request and the SDK input, so the two always carry the same value.
     */
    private final String nonce;
    /**
     * Set to true or false when the SDK finishes with a result. Nothing is posted on login
     * failure, or when the SDK returns a null result or a null error.
     */
    public final MutableLiveData<Boolean> isVerifyFaceSuccess = new MutableLiveData<>();

    private final String appId = "YOUR_APP_ID";
    /**
     * Empty until a sign reply arrives; processBody overwrites it with each reply's order number.
     */
    private String orderNo = "";
    /**
     * Public and read only in the upload callback: true stores the uploaded URL into frontCardUrl,
     * false into backCardUrl.
     */
    public boolean isFront = true;
    private final String keyLicence = "YOUR_KEY_LICENCE";
    /**
     * Read once when the view model is built, so a later user change reaches neither the sign
     * request nor the SDK input.
     */
    private final String userId = AppUserUtil.getInstance().getUserId();

    {
        nonce = getUUID32();
    }

    /**
     * 验证实名操作
     */
    public void checkOnId(String name, String idCard) {
        // An empty name is reported before an empty ID number; either one stops the flow.
        if (TextUtils.isEmpty(name)) {
            toast("用户姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            toast("用户证件号不能为空");
            return;
        }
        // A lowercase check letter is upper-cased before validation, e.g. an ID ending in 123x is
        // checked and sent as ending in 123X.
        if (idCard.contains("x")) {
            idCard = idCard.replace('x', 'X');
        }
        // The ID passes only when validate_effective returns it unchanged. Any other return value
        // is shown as an error, and no sign request is made.
        String check = IdentifyCardValidate.validate_effective(idCard);
        if (check.equals(idCard)) {
            //开启拉取签名sign、orderNo业务接口 请求
            getSignAndFaceId(idCard, name);
        } else {
            toast("用户证件号错误");
        }
    }

    /**
     * Sends the shared nonce, appId and userId together with the ID number and name. The reply
     * lands on getSignAndFaceIdData and reaches processBody through the observer.
     */
    private void getSignAndFaceId(String idCard, String name) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getSignAndFaceIdData);
                Call<HttpResult<GetSignAndFaceIdModel>> call = HttpService.getBrokerRetrofitService().getSignAndFaceId(new GetSignAndFaceIdParam(
                        nonce,
                        appId,
                        userId, idCard, name, "2"
                ));
                HttpUtil.sendResult(getSignAndFaceIdData, call);
            }
        });
    }

    /**
     * Does nothing for a null model; otherwise it stores orderNo and opens the SDK in ACT mode
     * with the returned sign and faceId.
     */
    private void processBody(GetSignAndFaceIdModel model) {

        if (model != null) {
            orderNo = model.getOrderNo();
            LogUtil.v("签名请求成功:" + " orderNo = " + orderNo);
            //注意：FaceVerifyStatus.Mode 类型选择
            openCloudFaceService(FaceVerifyStatus.Mode.ACT, appId, orderNo, model.getSign(), model.getFaceId());
        }
    }

    /**
     * 启动刷脸验证
     *
     * @param mode     操作模式
     * @param appId    活体人脸识别 SDK申请的应用id
     * @param orderNo  刷脸订单号
     * @param sign     后台返回的签名
     * @param faceId   后台返回的faceId
     */
    public void openCloudFaceService(FaceVerifyStatus.Mode mode, final String appId, final String orderNo,
                                     String sign, String faceId) {
        // All SDK input travels in one Bundle. The InputData entry carries the identifiers,
        // including the same nonce and userId used for the sign request, plus keyLicence.
        Bundle inputData = new Bundle();
        inputData.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(
                faceId,
                orderNo,
                appId,
                "1.0.0",
                nonce,
                userId,
                sign,
                mode,
                keyLicence
        ));
        // Both SDK result pages are switched off here, so the outcome reaches the user through the
        // toasts in onFinish.
        inputData.putBoolean("showSuccessPage", false);
        inputData.putBoolean("showFailPage", false);
        inputData.putString("colorMode", "black");
        inputData.putBoolean("videoUpload", true);
        inputData.putBoolean("enableCloseEyes", true);
        inputData.putBoolean("playVoice", true); //是否播放语音提示
        inputData.putString("compareType", "idCard");//当验证源来自身份证/ID卡时需要设置

        // Works in two stages: initSdk logs in with the bundle, and only onLoginSuccess starts the
        // verification whose onFinish receives the result.
        WbCloudFaceVerifySdk.getInstance().initSdk(owner, inputData, new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {
                LogUtil.v("onLoginSuccess");
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(owner, new WbCloudFaceVeirfyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        if (result != null) {
                            if (result.isSuccess()) {
                                LogUtil.v("刷脸成功!" + " liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                // postValue can be called from any thread, so the result reaches
                                // observers whichever thread the SDK calls back on.
                                isVerifyFaceSuccess.postValue(true);
                                toast("识别成功");
                            } else {
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    LogUtil.v("刷脸失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                                    //当原因为WbFaceVeirfyConstants.ERROR_DOMAIN_COMPARE_SERVER 为对比失败。可以取出liveRate=result.getLiveRate()，
                                    // 和相似度result.getSimilarity()，和刷脸设置的阈值相比较；
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                        //相似度为result.getSimilarity()
                                        LogUtil.v("对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                    }
                                    // Any non-null error, a compare failure included, posts false
                                    // and shows the SDK's description.
                                    isVerifyFaceSuccess.postValue(false);
                                    toast("识别失败!" + error.getDesc());
                                } else {
                                    LogUtil.v("sdk返回error为空！");
                                }
                            }
                        } else {
                            LogUtil.v("sdk返回结果为空！");
                        }
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                LogUtil.v("onLoginFailed!");
                if (error != null) {
                    LogUtil.v("登录失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // Parameter errors get their own message, and every other login error is shown
                    // as a general SDK login failure; in both cases isVerifyFaceSuccess stays
                    // unchanged.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        toast("传入参数有误！" + error.getDesc());
                    } else {
                        toast("登录刷脸sdk失败！" + error.getDesc());
                    }


                } else {
                    LogUtil.v("sdk返回error为空！");
                }

            }
        });
    }
}
