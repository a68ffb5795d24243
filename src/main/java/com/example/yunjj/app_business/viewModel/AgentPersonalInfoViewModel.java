/*
 * Loads and updates the agent's own profile through the broker service, and turns an uploaded
 * image into a new avatar. Each request is handed to HttpService.executeHttp, and its outcome is
 * posted to one of two LiveData fields. The view reads those fields through the getters, because
 * initObserver registers nothing here. upload chains two steps: once the image upload succeeds,
 * its first returned URL is sent as a profile update, and that result lands in updateInfoData.
 */
package com.example.yunjj.app_business.viewModel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.UserInfoModel;
import cn.calmeto.http.model.UserProfileModel;

import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class AgentPersonalInfoViewModel extends BaseViewModel<BaseActivity> {

    private final MutableLiveData<HttpResult<String>> updateInfoData = new MutableLiveData<>();

    private final MutableLiveData<HttpResult<UserProfileModel>> userProfileData = new MutableLiveData<>();


    public MutableLiveData<HttpResult<String>> getUpdateInfoData() {
        return updateInfoData;
    }

    public MutableLiveData<HttpResult<UserProfileModel>> getUserProfileData() {
        return userProfileData;
    }

    @Override
    protected void initObserver() {

    }

    public void updateUserInfo(UserInfoModel param){
        updateUserInfo(param, true);
    }

    /**
     * With isShowLoad false no loading result is posted, so observers of updateInfoData see only
     * the final response.
     */
    public void updateUserInfo(UserInfoModel param, boolean isShowLoad) {
        HttpService.executeHttp(()->{
            if (isShowLoad){
                HttpResult.sendLoad(updateInfoData);
            }
            Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().updateAgentInfo(param);
            HttpUtil.sendResult(updateInfoData, call);
        });
    }

    /**
     * 获取用户(经纪人)的基本信息
     */
    public void getUserProfile(){
        getUserProfile(true);
    }

    public void getUserProfile(boolean isShowLoad){
        HttpService.executeHttp(()->{
            if (isShowLoad) {
                HttpUtil.sendLoad(userProfileData);
            }
            Call<HttpResult<UserProfileModel>> call = HttpService.getBrokerRetrofitService().getUserProfile();
            HttpUtil.sendResult(userProfileData, call);
        });
    }


    /**
     * 上传图片
     */
    public void upload(Uri uri) {
        NormalUploadWrap.with(owner).observeSuccess(pair -> {
            // A null pair or an empty URL list skips the update. When several URLs come back, only
            // the first becomes the avatar, and the update is sent without a loading state.
            if (pair != null && !pair.second.isEmpty()) {
                UserInfoModel param = new UserInfoModel();
                param.setAvatarUrl(pair.second.get(0));
                updateUserInfo(param, false);
            }
        }).uploadImg(uri);
    }
}
