/*
 * Holds the distribution QR code request and its result. ShareDistribution hands one instance to
 * both the poster and download helpers, so a single successful request serves both. Callers read
 * the held result with tryGetQRCodeModel and start a request with createQrCode.
 */
package com.example.yunjj.app_business.share.distribution;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.param.CreateQrCodeParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

/**
 * 分销-获取生成海报需要的二维码数据
 */
public class DViewModel extends ViewModel {
    // 生成分享二维码
    public final UnPeekLiveData<HttpResult<CreateQrCodeModel>> qrCodeData = new UnPeekLiveData<>();

    /**
     * 尝试获取二维码数据, 不尝试调用http接口，确保已经调用过或者将要调用；
     *
     * @return CreateQrCodeModel
     * qrCodeData返回的数据对象，如果qrCodeData还未返回或者返回后错误，那么返回null;
     */
    public CreateQrCodeModel tryGetQRCodeModel() {
        // A pure read. A loading value, a failed value or a success without data all give null.
        HttpResult<CreateQrCodeModel> httpResult = qrCodeData.getValue();
        if (httpResult != null && httpResult.isSuccess() && httpResult.getData() != null) {
            return httpResult.getData();
        }

        return null;
    }

    /**
     * 分销需要的二维码
     *
     * @param code 分销码
     */
    public void createQrCode(String code) {
        HttpService.executeHttp(() -> {
            // The loading state is posted before the request is built, so observers see it first
            // and skip it through isLoad.
            HttpUtil.sendLoad(qrCodeData);

            CreateQrCodeParam param = new CreateQrCodeParam();
            // Type 1, color 2 and width 960 are fixed; only the code varies between callers.
            param.setType(1);
            param.setColor(2);
            param.codeWidth = 960;
            param.code = code;

            Call<HttpResult<CreateQrCodeModel>> call = HttpService.getRetrofitService().createQrCode(param);
            HttpUtil.sendResult(this.qrCodeData, call);
        });
    }
}
