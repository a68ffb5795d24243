/*
 * Backs the poster-sharing screen: it pages the posters of one category, loads a single poster's
 * detail, creates a share QR code and records poster use, each as an executeHttp task that posts
 * to its own LiveData. Two flags live in shared preferences: whether to show the guide bar, and
 * the app version at which the share tips were dismissed. The check methods read a flag and post
 * it, and the set methods write it and post the same value. labelModel must be set before
 * getPosterList, while current, pages, position and posterId are plain state that the screen reads
 * and writes.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AdvertCategoryModel;
import cn.calmeto.http.model.AdvertPosterBean;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.AdvertGetPosterListParam;
import cn.calmeto.http.param.CreateQrCodeParam;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.PosterImageDetailParam;

import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;

import java.util.UUID;

import retrofit2.Call;

public class AdvertPosterShareViewModel extends ViewModel {

    public static final String SP_KEY_SHOW_GUIDE = "AdvertPosterShowGuide";
    /**
     * Stores an app version code rather than a boolean; see setShareTips.
     */
    public static final String SP_KEY_SHARE_TIPS = "AdvertPosterShareTipsV";

    public final MutableLiveData<HttpResult<PageModel<AdvertPosterBean>>> imageLiveData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<AdvertPosterBean>> posterImageDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<CreateQrCodeModel>> createQrCodeData = new MutableLiveData<>();

    public int current;
    public int pages;
    public int pageSize = 20;

    public AdvertCategoryModel labelModel;

    public final MutableLiveData<Boolean> showGuideLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> shareTipsLiveData = new MutableLiveData<>();

    /**
     * 检查是否显示引导条
     */
    public void checkShowGuide() {
        AppExecutors.runOnIoThread(() -> {
            // Defaults to true, so the guide shows until setShowGuide(false) has been stored.
            boolean show = SPUtils.getBoolean(SP_KEY_SHOW_GUIDE, true);
            showGuideLiveData.postValue(show);
        });
    }

    public void setShowGuide(boolean show) {
        AppExecutors.runOnIoThread(() -> {
            SPUtils.putBoolean(SP_KEY_SHOW_GUIDE, show);
            showGuideLiveData.postValue(show);
        });
    }

    /**
     * 检查是否显示分享提示
     */
    public void checkShareTips() {
        AppExecutors.runOnIoThread(() -> {
            final int aVersion = PackageUtils.getAppVersionCode();
            final int uVersion = SPUtils.getInt(SP_KEY_SHARE_TIPS, 0);
            // Tips show whenever the stored version differs from the running one: stored 0 with
            // version 57 gives true, and stored 57 with version 57 gives false.
            shareTipsLiveData.postValue(aVersion != uVersion);
        });
    }

    public void setShareTips(boolean show) {
        AppExecutors.runOnIoThread(() -> {
            final int aVersion = PackageUtils.getAppVersionCode();
            // Showing stores 0, so the next check reports true. Hiding stores the current version
            // code, so the tips stay hidden until the version code changes.
            SPUtils.putInt(SP_KEY_SHARE_TIPS, show ? 0 : aVersion);
            shareTipsLiveData.postValue(show);
        });
    }

    /**
     * 获取列表
     *
     * @param page
     */
    public void getPosterList(final int page) {
        HttpService.executeHttp(() -> {
            // labelModel is read when the task runs, not when getPosterList is called; if it is
            // null, nothing is posted and observers get no result.
            if (labelModel == null) {
                return;
            }
            AdvertGetPosterListParam param = new AdvertGetPosterListParam();
            param.setPageSize(pageSize);
            param.setPageNumber(page);
            param.catId = labelModel.getCatId();
            HttpResult<PageModel<AdvertPosterBean>> resultV2 = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().advertGetPosterImageList(param));
            imageLiveData.postValue(resultV2);
        });
    }

    /**
     * 二维码分享码
     */
    public String qrShareCode;

    /**
     * 生成二维码
     */
    public void createQrCode() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                CreateQrCodeParam createQrCodeParam = new CreateQrCodeParam();
                createQrCodeParam.setType(1);
                createQrCodeParam.setLiveType(1);
                doCreateQrCode(createQrCodeData, createQrCodeParam);
            }

            private void doCreateQrCode(MutableLiveData<HttpResult<CreateQrCodeModel>> data, CreateQrCodeParam param) {
                // A fresh UUID is stored on each call before the request, so qrShareCode matches
                // the code sent by the most recent createQrCode.
                qrShareCode = UUID.randomUUID().toString();
                param.code = qrShareCode;
                HttpUtil.sendLoad(data);
                // Uses the general retrofit service, not the broker one that the other requests
                // here use.
                Call<HttpResult<CreateQrCodeModel>> call = HttpService.getRetrofitService().createQrCodeAgentStore(param);
                HttpResult<CreateQrCodeModel> result = HttpUtil.excuteHttp(call);
                data.postValue(result);
            }
        });
    }

    public void recordPoster(int id) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                IdParam param = new IdParam();
                param.setId(id);
                // The result is discarded, so recording has no visible outcome.
                HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().advertRecordPoster(param));
            }
        });
    }

    public void getPosterDetail(int posterId) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(posterImageDetailLiveData);
                Call<HttpResult<AdvertPosterBean>> call = HttpService.getBrokerRetrofitService()
                        .getPosterImageDetail(new PosterImageDetailParam(posterId));
                HttpUtil.sendResult(posterImageDetailLiveData, call);
            }
        });
    }

    public int position;
    public int posterId;
}
