/*
 * Holds the state for searching report houses: a chosen city code and name, a list of selected
 * houses, and a LiveData that receives the result of the broker report-house list request.
 * getReportHousesList is the only method and drives that LiveData; the other fields are plain
 * holders the screen reads and writes.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ReportHousesListModel;
import cn.calmeto.http.param.ReportHousesListParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SearchReportHousesViewModel extends ViewModel {
    public int cityCode;
    public String cityName;
    public final MutableLiveData<ArrayList<ReportHousesListModel>> selectReportHousesList = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<ReportHousesListModel>>> getReportHousesListData = new MutableLiveData<>();

    public void getReportHousesList(final ReportHousesListParam param) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getReportHousesListData);
            // A null param is replaced by a fresh ReportHousesListParam, so callers may pass null
            // to request with default fields.
            Call<HttpResult<List<ReportHousesListModel>>> call = HttpService.getBrokerRetrofitService()
                    .getReportHousesList((param == null ? new ReportHousesListParam() : param));

            HttpUtil.sendResult(getReportHousesListData, call);
        });
    }
}
