/*
 * Fetches cloud number statistics from the broker service and holds an integer selection that
 * starts at 0.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CloudNumberStatisticsModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class CloudNumberViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<CloudNumberStatisticsModel>> getCloudNumberData = new MutableLiveData<>();

    public final MutableLiveData<Integer> selected = new MutableLiveData<>(0);

    /**
     * 获取云号统计数据
     */
    public void getCloudNumberStaticData() {
        // Sends a loading state on getCloudNumberData and then the reply; the request carries only
        // an empty BaseParam.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCloudNumberData);
            Call<HttpResult<CloudNumberStatisticsModel>> call = HttpService.getBrokerRetrofitService()
                    .getCloundNumberStatisticData(new BaseParam());
            HttpUtil.sendResult(getCloudNumberData, call);
        });
    }
}
