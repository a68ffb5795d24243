/*
 * Holds the state of a customer-report flow. This covers platform companies for the chosen
 * projects, the selected project list, report submission results and a platform choice cached
 * locally for the current user. Requests run inside HttpService.executeHttp, with sendLoad before
 * sendResult on each LiveData. The cached platform is read through LocalSelectPlatformDataSource
 * into localSelectPlatform and written back by saveLocalSelected only when the choice differs.
 * getProjectIds turns the selected project list into the id list that getPlatformCompany takes.
 */
package com.example.yunjj.app_business.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PlatformCompanyModel;
import cn.calmeto.http.model.ReportHousesListModel;
import cn.calmeto.http.param.AgentBatchReportAddParam;
import cn.calmeto.http.param.ReportGetDeptParam;
import cn.calmeto.http.param.ReportHousesListParam;

import com.example.yunjj.business.adapter.data.ReportCustomerData;
import com.example.yunjj.business.data.bean.LocalSelectPlatform;
import com.example.yunjj.business.data.repository.LocalSelectPlatformDataSource;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

/**
 * 报备viewModel
 */
public class ReportViewModel extends AndroidViewModel {
    public final MutableLiveData<HttpResult<List<PlatformCompanyModel>>> platformCompanyData = new MutableLiveData<>();
    public final List<PlatformCompanyModel> companyModelList = new ArrayList<>();
    public final MutableLiveData<PlatformCompanyModel> selectPlatformCompany = new MutableLiveData<>();
    public final MutableLiveData<LocalSelectPlatform> localSelectPlatform = new MutableLiveData<>();
    public final AtomicBoolean seizeAtomic = new AtomicBoolean(false);
    public ReportCustomerData reportCustomerData;
    public final MutableLiveData<List<ReportHousesListModel>> selectProjectList = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<ReportHousesListModel>>> getReportHousesListData = new MutableLiveData<>();
    public int cityId;
    public String cityName;
    public final MutableLiveData<Boolean> addCustomer = new MutableLiveData<>();
    public boolean selectedProject = true;
    public final MutableLiveData<HttpResult<String>> applyAgentReportData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<String>> applyAgentReportDataAgain = new MutableLiveData<>();
    /**
     * Starts at -1, which lies outside any valid list index.
     */
    public int position = -1;

    public ReportViewModel(Application application) {
        super(application);
    }

    /**
     * Source of the locally kept platform choice, read by getLocalSelectPlatform and written by
     * saveLocalSelected.
     */
    private LocalSelectPlatformDataSource localSelectPlatformDataSource = new LocalSelectPlatformDataSource();

    /**
     * 获取平台公司
     */
    public void getPlatformCompany(List<Integer> projectIds) {
        // The param is built on the calling thread and stores the caller's list itself, not a
        // copy, so changing that list before the task runs changes the request.
        ReportGetDeptParam param = new ReportGetDeptParam();
        param.projectIds = projectIds;
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(platformCompanyData);
            Call<HttpResult<List<PlatformCompanyModel>>> call = HttpService.getBrokerRetrofitService().getPlatformCompany(param);
            HttpUtil.sendResult(platformCompanyData, call);
        });
    }

    /**
     * 推荐客户-拉取推荐项目
     *
     * @param reportHousesListParam 搜索条件
     */
    public void getReportHousesList(ReportHousesListParam reportHousesListParam) {
        // A null param is replaced with a new empty ReportHousesListParam, so the service is never
        // handed null.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getReportHousesListData);
            Call<HttpResult<List<ReportHousesListModel>>> call =
                    HttpService.getBrokerRetrofitService().getReportHousesList(
                            reportHousesListParam == null ? new ReportHousesListParam() : reportHousesListParam
                    );
            HttpUtil.sendResult(getReportHousesListData, call);
        });
    }

    /**
     * 申请报备
     *
     * @param param 具体参数
     */
    public void applyReport(AgentBatchReportAddParam param) {
        // The param is passed exactly as given; unlike getReportHousesList, there is no null
        // substitute.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(applyAgentReportData);
            Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().applyAgentBatchReport(param);
            HttpUtil.sendResult(applyAgentReportData, call);
        });
    }

    /**
     * 获取选中的房源id
     */
    public List<Integer> getProjectIds() {
        // Returns a new list on each call. It is empty when nothing is selected; otherwise it
        // holds one id per selected project, in list order.
        List<ReportHousesListModel> reportHousesListModels = selectProjectList.getValue();
        List<Integer> projectIds = new ArrayList<>();
        if (reportHousesListModels == null || reportHousesListModels.isEmpty()) {
            return projectIds;
        }
        for (ReportHousesListModel reportHousesListModel : reportHousesListModels) {
            projectIds.add(reportHousesListModel.getProjectId());
        }
        return projectIds;
    }

    /**
     * 获取本地记录的缓存数据
     */
    public void getLocalSelectPlatform(String id) {
        // The query answers through a callback, and postValue lets that callback run on any thread
        // before observers receive result.getResult().
        localSelectPlatformDataSource.querySelectPlatform(id,
                result -> localSelectPlatform.postValue(result.getResult()));
    }

    /**
     * 保存本地平台记录
     */
    public void saveLocalSelected(PlatformCompanyModel platformCompany) {
        // Saves only when no platform is cached yet or the cached platformId differs from the
        // chosen one, and only when a user id is present. platformCompany must be non-null in
        // either case, because its id and name are read below. The local variable shares the
        // field's name and shadows it, so the localSelectPlatform LiveData itself is not updated
        // here.
        if (localSelectPlatform.getValue() == null || localSelectPlatform.getValue().platformId != platformCompany.getPlatformId()) {
            LocalSelectPlatform localSelectPlatform = new LocalSelectPlatform();
            localSelectPlatform.platformId = platformCompany.getPlatformId();
            localSelectPlatform.platformName = platformCompany.getName();
            localSelectPlatform.uid = AppUserUtil.getInstance().getUserId();
            if (!TextUtils.isEmpty(localSelectPlatform.uid)) {
                localSelectPlatformDataSource.saveSelectPlatform(localSelectPlatform);
            }
        }
    }
}
