/*
 * Loads one page of project dynamics for a project id, with the page size fixed at PAGE_SIZE.
 * getPageDynamic writes into dynamicData, which the owner watches in initObserver only for the
 * default load handling. Screens that render the list observe it through getDynamicData.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.AgentProjectPageDynamicParam;

import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ProjectDetailDynamicViewModel extends BaseViewModel<BaseActivity> {

    /**
     * Every request asks for 15 items; callers choose only the page number.
     */
    private static final int PAGE_SIZE = 15;


    private MutableLiveData<HttpResult<PageModel<DynamicsListBean>>> dynamicData = new MutableLiveData<>();

    public MutableLiveData<HttpResult<PageModel<DynamicsListBean>>> getDynamicData() {
        return dynamicData;
    }

    @Override
    protected void initObserver() {
        getDynamicData().observe(owner, new Observer<HttpResult<PageModel<DynamicsListBean>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<DynamicsListBean>> model) {
                handleDefaultLoad(model);
            }
        });
    }


    /**
     * pageNum is passed through unchanged, so the paging follows the server's numbering. Requests
     * for different pages all report into the same LiveData, so an observer has to tell pages
     * apart from the returned PageModel.
     */
    public void getPageDynamic(int projectId, int pageNum) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getDynamicData());

            AgentProjectPageDynamicParam param = new AgentProjectPageDynamicParam(projectId);
            param.setPageNum(pageNum);
            param.setPageSize(PAGE_SIZE);
            Call<Model<PageModel<DynamicsListBean>>> call = HttpService.getBrokerRetrofitService().getAgentProjectPageDynamic(param);
            HttpUtil.sendResult(getDynamicData(), call);
        });
    }


}
