/*
 * Drives the detail page of one report: loading it, urging it, listing its stand records, applying
 * for a viewing and uploading images. Each action posts its HTTP result into its own LiveData. The
 * urge, stand-list and viewing results use UnPeekLiveData, while the detail and upload results use
 * MutableLiveData. reportId must be set before getReportDetail is called; the other requests take
 * their id as an argument.
 */
package com.example.yunjj.app_business.viewModel.deal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ReportV2Detail;
import cn.calmeto.http.model.StandListBean;
import cn.calmeto.http.param.UploadAgentReportParam;

import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ReportAndVisitDetailViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<ReportV2Detail>> resultReportDetail = new MutableLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> reportUrgeLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<List<StandListBean>>> standList = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Integer>> reportTakeLookData = new UnPeekLiveData<>();
    public final MutableLiveData<HttpResult<String>> getUploadAgentReportData = new MutableLiveData<>();
    public final List<String> images = new ArrayList<>();

    public ReportV2Detail data;
    public int reportId;

    public final UnPeekLiveData<List<LocalMedia>> selectedImageList = new UnPeekLiveData<>();

    public void getReportDetail(boolean isRefresh) {
        HttpService.executeHttp(() -> {
            // With isRefresh false, sendLoad is skipped and observers see only the new result.
            if (isRefresh) {
                HttpUtil.sendLoad(resultReportDetail);
            }
            // This local map shadows the data field, so the ReportV2Detail field is left untouched
            // here.
            HashMap<String, Object> data = new HashMap<>();
            // reportId is read when the task runs, so an unset field sends 0.
            data.put("id", reportId);
            Call<HttpResult<ReportV2Detail>> call = HttpService.getBrokerRetrofitService().agentReportV2Details(data);
            HttpUtil.sendResult(resultReportDetail, call);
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
            // This sendResult overload also receives reportCodeOrHouseBrandName, which is not part
            // of the request map.
            HttpUtil.sendResult(standList, call, reportCodeOrHouseBrandName);
        });
    }

    /**
     * 总部已收案，申请带看
     *
     * @param reportId
     */
    public void applyAgentReportTakeLook(int reportId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(reportTakeLookData);
            HashMap<String, Object> data = new HashMap<>();
            // The reportId parameter is sent, not the field of the same name.
            data.put("id", reportId);

            Call<HttpResult<Integer>> call = HttpService.getBrokerRetrofitService().applyAgentReportTakeLook(data);
            HttpUtil.sendResult(reportTakeLookData, call);
        });
    }

    /**
     * 阶段一上传图片
     *
     * @param imgList
     */
    public void uploadAgentReport(int id, String imgList) {
        // Unlike the other methods, sendLoad runs on the calling thread before the task is handed
        // to executeHttp.
        HttpUtil.sendLoad(getUploadAgentReportData);

        HttpService.executeHttp(() -> {
            // The id and the image string travel in an UploadAgentReportParam rather than a
            // HashMap.
            UploadAgentReportParam imgParam = new UploadAgentReportParam(id, imgList);
            Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().uploadAgentReport(imgParam);
            HttpUtil.sendResult(getUploadAgentReportData, call);
        });

    }


}
