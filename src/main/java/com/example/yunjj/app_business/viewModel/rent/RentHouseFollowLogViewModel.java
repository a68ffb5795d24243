/*
 * Pages through follow-up log entries for one rental and adds new follow-ups. getLogs fills
 * pageModelData, inherited from PBaseViewModel, from the shared log endpoint with logType fixed at
 * 3. addFollow reports through resultAddFollow. rentalId must be set before getLogs, while
 * addFollow takes its own project id.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.api.RentalDetailService;
import cn.calmeto.http.model.agent.rent.form.AgentAddFollowForm;
import cn.calmeto.http.model.agent.rent.form.RentalLogForm;
import cn.calmeto.http.model.agent.rent.vo.RentalLogPageVO;

import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import retrofit2.Call;

public class RentHouseFollowLogViewModel extends PBaseViewModel<RentalLogPageVO> {


    // 当前出租房屋的ID
    public int rentalId;


    // 添加跟进结果
    public final MutableLiveData<HttpResult<String>> resultAddFollow = new MutableLiveData<>();



    // 获取当前房屋的跟进日志
    public void getLogs(int pageNumber) {
        HttpService.executeHttp(()->{
            // The form is built inside the lambda, so rentalId is read when the request runs. No
            // loading state is sent while paging.
            RentalLogForm form = new RentalLogForm();
            form.setPageNumber(pageNumber);
            form.rentalId = rentalId;
            // 跟进 = 3
            form.logType = 3;

            Call<PageModel<RentalLogPageVO>> call = RentalDetailService.get().getRentalDetailLog(form);
            HttpUtil.sendResult(pageModelData, call);
        });
    }




    // 添加跟进
    public void addFollow(int projectId, String text) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(resultAddFollow);
            // The follow-up is keyed by projectId, not by the rentalId field used for the log
            // query.
            AgentAddFollowForm form = new AgentAddFollowForm(projectId);
            form.msg = text;
            Call<String> call = RentalDetailService.get().addRentFollow(form);
            HttpUtil.sendResult(resultAddFollow, call);
        });
    }



}
