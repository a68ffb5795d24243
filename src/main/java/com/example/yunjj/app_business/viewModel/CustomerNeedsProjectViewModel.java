/*
 * Loads pages of projects that a customer can pick as intended properties. The page, selection
 * limit and pre-selected lists are screen state stored here for the caller.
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

import java.util.ArrayList;

import retrofit2.Call;

public class CustomerNeedsProjectViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<PageModel<ProjectBean>>> getProjectListData = new MutableLiveData<>();

    //页码
    public int current;
    //最大可选数量
    public int maxSelectCount;

    public final ArrayList<ProjectBean> defSelectProjectList = new ArrayList<>();
    public final ArrayList<String> selectProjectNames = new ArrayList<>();


    /**
     * 获取意向楼盘集合
     */
    public void getProjectList(UserProjectPageListParam param) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getProjectListData);
            // The caller builds the whole query, paging included, in the param object, which is
            // sent unchanged.
            final Call<HttpResult<PageModel<ProjectBean>>> call = HttpService.getBrokerRetrofitService().listProject(param);
            HttpUtil.sendResult(getProjectListData, call);
        });
    }
}
