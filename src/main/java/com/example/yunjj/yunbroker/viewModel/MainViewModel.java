/*
 * Serves the main screen: it registers the push device id, checks for an app update, loads the
 * city list and checks for a feedback prize. Each network method runs inside
 * HttpService.executeHttp, and each method except the device upload posts its outcome through
 * HttpUtil.sendResult into its own LiveData. checkUpdate builds its parameters on the caller's
 * thread and can stop before any request. selectedHomeTabIndex is not written by this code.
 */
package com.example.yunjj.yunbroker.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.FeedbackPrizeModel;
import cn.calmeto.http.model.VersionModel;
import cn.calmeto.http.param.CheckUpdateParam;
import cn.calmeto.http.param.FeedbackPrizeParam;
import cn.calmeto.http.param.UploadDeviceIdParam;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.List;

import retrofit2.Call;

public class MainViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<FeedbackPrizeModel>> getFeedbackPrizeData=new MutableLiveData<>();
    public final MutableLiveData<HttpResult<VersionModel>> getCheckUpdateData=new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<CityListModel>>> getCityListData=new MutableLiveData<>();
    public final UnPeekLiveData<Integer> selectedHomeTabIndex = new UnPeekLiveData.Builder<Integer>().create();

    /**
     * 上传极光推送ID接口*/
    public void uploadDeviceIdToJpush(String deviceId, int pushType){
        HttpService.executeHttp(() -> {
            // The app channel from App.getChannel is sent together with the device id and push
            // type.
            Call<HttpResult<Void>> call = HttpService.getRetrofitService().uploadDeviceIdToJpush(new UploadDeviceIdParam(deviceId, pushType, App.getChannel()));
            // No LiveData receives this result, so observers cannot see success or failure.
            HttpUtil.excuteHttp(call);
        });
    }

    /**
     * 检查APP更新*/
    public void checkUpdate(){
        CheckUpdateParam param=new CheckUpdateParam();
        String curVersion;
        // The appId is set only when the app is not the customer build; otherwise the parameter
        // keeps its default.
        if(!BaseCloudRoomApp.isCustomer()){//普通版
            param.setAppId("newPublic");
        }
        curVersion= PackageUtils.getAppVersionName();
        if (!TextUtils.isEmpty(curVersion)){
            // Upper-cases the version, then removes every "V". For example, "v2.3.1" becomes
            // "2.3.1".
            param.setCurVersion(curVersion.toUpperCase().replace("V",""));
        }else {
            AppToastUtil.toast("当前版本号获取失败，无法更新最新版本");
            // Returns before any request, so getCheckUpdateData gets no new value in this case.
            return;
        }
        HttpService.executeHttp(()->{
            Call<HttpResult<VersionModel>> call=HttpService.getRetrofitService().checkUpdate(param);
            HttpUtil.sendResult(getCheckUpdateData,call);
        });
    }

    //获取城市列表
    public void getCityList() {
        HttpService.executeHttp(() -> {
            // Sends a BaseParam with nothing set.
            Call<HttpResult<List<CityListModel>>> call = HttpService.getBrokerRetrofitService().getCityList(new BaseParam());
            HttpUtil.sendResult(getCityListData, call);
        });
    }

    /**
     * 查询当前用户是否有可领取的助力金
     */
    public void checkFeedbackPrize(long timestamp) {
        // Same endpoint as HomePageNewViewModel.checkFeedbackPrize, but with no sendLoad before
        // the call.
        HttpService.executeHttp(() -> {

            FeedbackPrizeParam param = new FeedbackPrizeParam();
            param.setAppPopupTimestamp(timestamp);

            Call<HttpResult<FeedbackPrizeModel>> call = HttpService.getBrokerRetrofitService().getBouncedAdvertInfo(param);
            HttpUtil.sendResult(getFeedbackPrizeData, call);
        });
    }

}
