/*
 * Loads IM user profiles and reports privacy authorization choices, each through its own LiveData;
 * it also holds a LiveData of media URIs for sending, which it only exposes.
 */
package com.example.yunjj.business.viewModel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.param.GetIMUserInfoParam;

import com.example.yunjj.business.util.AppIMManager;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ChatViewModel extends ViewModel {

    /**
     * Filled by getUserInfo and exposed read-only through the getter.
     */
    private final MutableLiveData<HttpResult<GetIMUserInfoModel>> userInfoData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<Integer>> notifyPrivacyAuthResult = new MutableLiveData<>();

    public MutableLiveData<HttpResult<GetIMUserInfoModel>> getUserInfoData() {
        return userInfoData;
    }

    /**
     * Public and never assigned by this class.
     */
    public GetIMUserInfoModel otherUserInfo;

    /**
     * 发送 图片/视频 专用
     */
    private final MutableLiveData<List<Uri>> sendMediaUriListData = new MutableLiveData<>();

    public MutableLiveData<List<Uri>> getSendMediaUriListData() {
        return sendMediaUriListData;
    }

    public void getUserInfo(String uid) {
        // Forces a refresh by default.
        getUserInfo(uid, true);
    }

    public void getUserInfo(String uid, boolean isForceRefresh) {
        // The id is converted through AppIMManager before the request; the copy lets the lambda
        // capture an effectively final value.
        uid = AppIMManager.ins().toUserid(uid);
        String finalUid = uid;
        HttpService.executeHttp(() -> {
            Call<HttpResult<GetIMUserInfoModel>> call = HttpService.getRetrofitService().getIMUserInfo(new GetIMUserInfoParam(finalUid));
            // No loading state is sent first, unlike notifyPrivacyAuthResult; isForceRefresh goes
            // straight to sendResult.
            HttpUtil.sendResult(userInfoData, call, isForceRefresh);
        });
    }

    public void notifyPrivacyAuthResult(int logId,boolean isAuthorization){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(notifyPrivacyAuthResult);
            Call<HttpResult<Integer>> call = HttpService.getRetrofitService()
                    .notifyPrivacyAuthResult(new HashMap<String, Object>(){
                        {
                            put("logId",logId);
                            // An authorized choice sends status 3 and a refusal sends 2, together
                            // with the given log id.
                            put("status",isAuthorization?3:2);
                        }
                    });
            HttpUtil.sendResult(notifyPrivacyAuthResult,call);
        });
    }

}
