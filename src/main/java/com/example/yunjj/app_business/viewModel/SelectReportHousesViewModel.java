/*
 * Holds the report-house picker's state: the selected houses, the chosen city as a code and name
 * pair, and the result of the broker request for the agent's own report houses.
 * getReportHousesList is the only method and writes to getReportHousesListData.
 */
package com.example.yunjj.app_business.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ReportHousesListModel;
import cn.calmeto.http.model.ReportMyHousesListModel;
import cn.calmeto.http.param.ReportHousesListParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;

import retrofit2.Call;

public class SelectReportHousesViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<ReportHousesListModel>> selectReportHousesList = new MutableLiveData<>();

    public final MutableLiveData<Pair<Integer, String>> cityLiveData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<ReportMyHousesListModel>> getReportHousesListData = new MutableLiveData<>();

    public void getReportHousesList(final ReportHousesListParam param) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getReportHousesListData);
            // A null param is swapped for a default ReportHousesListParam; the reply here is a
            // single ReportMyHousesListModel rather than a list.
            Call<HttpResult<ReportMyHousesListModel>> call = HttpService.getBrokerRetrofitService()
                    .getReportMyHousesList((param == null ? new ReportHousesListParam() : param));

            HttpUtil.sendResult(getReportHousesListData, call);
        });
    }
}
