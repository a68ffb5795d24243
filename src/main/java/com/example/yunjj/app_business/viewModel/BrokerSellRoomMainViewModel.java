/*
 * Loads one page of broker projects at a time and posts each page to getProjectPageListData. The
 * page number in the param decides whether a loading result is posted first.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class BrokerSellRoomMainViewModel extends ViewModel {

    /**
     * getProjectPageList sends param unchanged, so any page size must already be set on it.
     */
    public final int pageSize = 20;
    public int currentPage;
    public int totalPage;

    public final MutableLiveData<HttpResult<PageModel<ProjectBean>>> getProjectPageListData = new MutableLiveData<HttpResult<PageModel<ProjectBean>>>();

    public void getProjectPageList(UserProjectPageListParam param) {
        if (param == null) {
            return;
        }
        HttpService.executeHttp(() -> {
            int checkStatus = param.getPageNumber();
            // Requesting page 1 posts a loading result before the response, while page 2 or later
            // posts only the response.
            if (checkStatus == 1) {
                HttpUtil.sendLoad(getProjectPageListData);
            }
            Call<HttpResult<PageModel<ProjectBean>>> call = HttpService.getBrokerRetrofitService().getProjectPageList(param);
            HttpUtil.sendResult(getProjectPageListData, call);
        });
    }
}
