/*
 * Backs a screen for choosing a person to complain about or report. It loads paged candidate lists
 * split by position, stand (2) or expand (1), and searches them by keyword, posting each kind to
 * its own LiveData. Shared LiveData carry the clicked button, which list a search targets, the
 * chosen candidate and the platform id used by every request.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ComplaintCandidateBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.ComplaintReportPageParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class ComplaintReportSelectPersonViewModel extends ViewModel {

    /**
     * Every list and search request asks for pages of 20.
     */
    private static final int PAGE_SIZE = 20;

    public final MutableLiveData<ClickViewEvent> clickViewEventData = new MutableLiveData<>();//监听事件

    public final MutableLiveData<Boolean> searchIsStand = new MutableLiveData<>();

    public final MutableLiveData<ComplaintCandidateBean> selectedBeanData = new MutableLiveData<>();

    public final MutableLiveData<Integer> platformId = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<PageModel<ComplaintCandidateBean>>> candidateListDataForStand = new UnPeekLiveData<>();//获取候选列表-分销数据
    public final MutableLiveData<HttpResult<PageModel<ComplaintCandidateBean>>> candidateListDataForExpand = new UnPeekLiveData<>();//获取候选列表-拓客数据

    public final MutableLiveData<HttpResult<PageModel<ComplaintCandidateBean>>> searchCandidateListDataForStand = new UnPeekLiveData<>();//搜索候选列表-分销数据
    public final MutableLiveData<HttpResult<PageModel<ComplaintCandidateBean>>> searchCandidateListDataForExpand = new UnPeekLiveData<>();//搜索候选列表-拓客数据


    /**
     * The param is built inside the request runnable, so platformId is read when the request runs
     * and falls back to 1 if unset. Example: getCandidateList(true, 3) sends position 2, page 3,
     * size 20 and posts the reply to candidateListDataForStand, with no loading state sent first.
     */
    public void getCandidateList(boolean isStand, int current) {
        HttpService.executeHttp(() -> {

            ComplaintReportPageParam param = new ComplaintReportPageParam();
            param.position = isStand ? 2 : 1;//职位（1-经纪人，2-案场）
            param.pageNumber = current;
            param.pageSize = PAGE_SIZE;
            param.platformId = platformId.getValue() != null ? platformId.getValue() : 1;

            Call<HttpResult<PageModel<ComplaintCandidateBean>>> call = HttpService.getBrokerRetrofitService().complainGetCandidateList(param);
            HttpUtil.sendResult(isStand ? candidateListDataForStand : candidateListDataForExpand, call);

        });

    }


    /**
     * 搜索对象
     */
    public void searchCandidate(String searchText, int current) {
        HttpService.executeHttp(() -> {

            ComplaintReportPageParam param = new ComplaintReportPageParam();
            param.position = 1;//职位（1-经纪人，2-案场）

            // With searchIsStand unset, the search defaults to position 1 and the expand LiveData;
            // set to true, it uses position 2 and the stand LiveData.
            MutableLiveData<HttpResult<PageModel<ComplaintCandidateBean>>> liveData = searchCandidateListDataForExpand;
            if (searchIsStand.getValue() != null) {
                param.position = searchIsStand.getValue() ? 2 : 1;//职位（1-经纪人，2-案场）
                liveData = searchIsStand.getValue() ? searchCandidateListDataForStand : searchCandidateListDataForExpand;
            }

            param.keyWord = searchText;
            param.pageNumber = current;
            param.pageSize = PAGE_SIZE;
            param.platformId = platformId.getValue() != null ? platformId.getValue() : 1;

            Call<HttpResult<PageModel<ComplaintCandidateBean>>> call = HttpService.getBrokerRetrofitService().complainGetCandidateList(param);
            HttpUtil.sendResult(liveData, call);
        });
    }


    /**
     * Clicks that the view reports through clickViewEventData.
     */
    public enum ClickViewEvent {
        back, //返回
        search, //搜索
        finishMe      //完成
    }
}
