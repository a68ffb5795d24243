/*
 * Serves the report list. It requests pages filtered by keyword, date range and statuses, and
 * offers urge, stand-list and viewing-application actions for a row. The filter fields are public
 * state that the screen writes before calling getReportList. Each call reads their values when its
 * task runs and adds a filter only when it is set. Results go into LiveData kept for each action,
 * with the list page in resultReportList.
 */
package com.example.yunjj.app_business.viewModel.deal;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ReportV2ListBean;
import cn.calmeto.http.model.StandListBean;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ReportAndVisitViewModel extends ViewModel {
    /**
     * The filter fields are read at request time, and a null or empty value means that filter is
     * not sent.
     */
    public String endDate;
    public String keyword;
    public String startDate;
    public int current = 1;
    public int pages;
    public final int pageSize = 20;
    public int position;

    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<PageModel<ReportV2ListBean>>> resultReportList = new MutableLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> reportUrgeLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<List<StandListBean>>> standList = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Integer>> reportTakeLookData = new UnPeekLiveData<>();
    /**
     * The status filter is sent as a list. Emptying it removes the filter from later requests.
     */
    public final ArrayList<Integer> statusList = new ArrayList<>();

    /**
     * 获得名下报备列表
     *
     * @param isRefresh
     */
    public void getReportList(boolean isRefresh, int page) {
        HttpService.executeHttp(() -> {
            // With isRefresh false, sendLoad is skipped, so a load-more delivers only the result.
            if (isRefresh) {
                HttpUtil.sendLoad(resultReportList);
            }

            HashMap<String, Object> data = new HashMap<>();
            // The page number comes from the argument, not from current, so the caller chooses
            // which page to fetch.
            data.put("pageNumber", page);
            data.put("pageSize", pageSize);

            if (!TextUtils.isEmpty(keyword)) {
                data.put("keyword", keyword);
            }

            // The dates are sent only as a pair. If only startDate is set, neither date goes out.
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                data.put("startDate", startDate);
                data.put("endDate", endDate);
            }

            // An empty statusList is left out rather than sent as an empty list.
            if (!statusList.isEmpty()) {
                data.put("statusList", statusList);
            }

            Call<HttpResult<PageModel<ReportV2ListBean>>> call = HttpService.getBrokerRetrofitService().agentReportV2Page(data);
            HttpUtil.sendResult(resultReportList, call);
        });
    }

    /**
     * 督促
     *
     * @param id
     */
    public void reportUrge(int id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(reportUrgeLiveData);
            HashMap<String, Object> data = new HashMap<>();
            // Only the id passed in is sent; none of the filter fields are used.
            data.put("id", id);

            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentReportV2Urge(data);
            HttpUtil.sendResult(reportUrgeLiveData, call);
        });
    }

    /**
     * 获取预约单列表
     * 报备使用
     */
    public void getStandList(int agentReportId, String reportCodeOrHouseBrandName) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(standList);
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", agentReportId);

            Call<HttpResult<List<StandListBean>>> call = HttpService.getBrokerRetrofitService().agentReportV2StandList(data);
            // reportCodeOrHouseBrandName is handed to sendResult and is not added to the request.
            HttpUtil.sendResult(standList, call, reportCodeOrHouseBrandName);
        });
    }

    /**
     * 总部已收案，申请带看
     *
     * @param reportId
     */
    public void applyAgentReportTakeLook(int reportId) {
        // This builds the same request as the lambda form in the detail view model, written as an
        // anonymous Runnable that captures the reportId parameter.
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(reportTakeLookData);

                HashMap<String, Object> data = new HashMap<>();
                data.put("id", reportId);

                Call<HttpResult<Integer>> call = HttpService.getBrokerRetrofitService().applyAgentReportTakeLook(data);
                HttpUtil.sendResult(reportTakeLookData, call);
            }
        });
    }


}
