/*
 * Supports editing a recommendation for one customer. It loads the recommendation details, saves a
 * new or changed recommendation, fetches common messages and loads the customer's details. Every
 * request runs inside HttpService.executeHttp. Three of the four call HttpUtil.sendLoad on their
 * LiveData before passing the Call to HttpUtil.sendResult. getCommonMsg skips sendLoad and uses
 * getRetrofitService instead of the broker service.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ChatCommonMsgModel;
import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.AddRecommendAsNeededParam;
import cn.calmeto.http.param.GetCommonMsgParam;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 按需推荐 viewModel
 */
public class RecommendAsNeedViewModel extends ViewModel {
    /**
     * 按需推荐详情数据
     */
    public final MutableLiveData<HttpResult<ReqMatchDetailsVO>> getRecommendAsNeededData = new MutableLiveData<>();

    /**
     * 获取按需推荐数据
     *
     * @param reqMatchId 按需推荐id
     */
    public void getRecommendAsNeededData(int reqMatchId) {
        // sendLoad runs on the executor thread, before the IdParam is built and the request is
        // made.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getRecommendAsNeededData);
            final IdParam idParam = new IdParam(reqMatchId);
            final Call<HttpResult<ReqMatchDetailsVO>> call = HttpService.getBrokerRetrofitService().getRecommendAsNeedDetail(idParam);
            HttpUtil.sendResult(getRecommendAsNeededData, call);
        });
    }

    /**
     * 保存按需推荐数据
     */
    public final MutableLiveData<HttpResult<String>> saveRecommendAsNeeded = new MutableLiveData<>();

    /**
     * 新增/修改按需推荐
     *
     * @param userId            客户id
     * @param recommendFeatures 推荐特色
     * @param projects          项目
     * @param shProjects        二手房住宅项目
     */
    public void addRecommendAsNeeded(String userId, String recommendFeatures, List<ProjectBean> projects, List<ShProjectPageVO> shProjects) {
        // Both lists must be non-null because the loops iterate them directly; ids keep the input
        // order, and duplicates are kept.
        List<Integer> projectIds = new ArrayList<>();
        List<Integer> shProjectIds = new ArrayList<>();

        for (ProjectBean project : projects) {
            projectIds.add(project.getProjectId());
        }
        for (ShProjectPageVO shProject : shProjects) {
            shProjectIds.add(shProject.id);
        }

        // The param is filled on the calling thread from freshly built id lists, so changes to the
        // input lists after this call do not reach the request.
        final AddRecommendAsNeededParam param = new AddRecommendAsNeededParam();
        param.userId = userId;
        param.projectIds = projectIds;
        param.shProjectIds = shProjectIds;
        param.text = recommendFeatures;

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(saveRecommendAsNeeded);
            final Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().addRecommendAsNeed(param);
            HttpUtil.sendResult(saveRecommendAsNeeded, call);
        });
    }

    /**
     * 常用语集合
     */
    public final MutableLiveData<HttpResult<List<ChatCommonMsgModel>>> getCommonMsgData = new MutableLiveData<>();

    /**
     * 查询常用语
     */
    public void getCommonMsg() {
        HttpService.executeHttp(() -> {
            final Call<HttpResult<List<ChatCommonMsgModel>>> call = HttpService.getRetrofitService().getAgentChatCommonMsg(new GetCommonMsgParam(2));
            HttpUtil.sendResult(getCommonMsgData, call);
        });
    }

    /**
     * 获取客户需求
     */
    public final MutableLiveData<HttpResult<CrmCustomerDetails>> getCustomerNeeds = new MutableLiveData<>();

    /**
     * 获取客户需求
     *
     * @param userId 客户id
     */
    public void getCustomerNeeds(String userId) {
        HttpService.executeHttp(() -> {
            // The customer id travels in a map under the key userId rather than in a param object;
            // a null userId is still put into the map.
            final Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            HttpUtil.sendLoad(getCustomerNeeds);
            final Call<HttpResult<CrmCustomerDetails>> call = HttpService.getBrokerRetrofitService().getCrmCustomerDetails(map);
            HttpUtil.sendResult(getCustomerNeeds, call);
        });
    }
}
