/*
 * Serves screens that list the collation errors on a listing, file a report, view a report's
 * detail and withdraw an error or report. Each method calls HttpUtil.sendLoad on its LiveData and
 * passes the ShCollateService call to HttpUtil.sendResult on that same LiveData. report and
 * withdraw share resultData, so an observer of that field cannot tell from the field alone which
 * action produced a result.
 */
package com.example.yunjj.app_business.viewModel.second_hand;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.api.ShCollateService;
import cn.calmeto.http.model.agent.sh.vo.ShCollateErrorAndReportAuditDetailVO;
import cn.calmeto.http.model.agent.sh.vo.ShCollateErrorListModel;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ShCollateErrorViewModel extends ViewModel {
    //查看报错
    public UnPeekLiveData<HttpResult<List<ShCollateErrorListModel>>> errorListResult = new UnPeekLiveData<>();
    // 举报与撤销的提交结果
    public MutableLiveData<HttpResult<Boolean>> resultData = new MutableLiveData<>();

    /**
     * Filled only by reportDetail.
     */
    public MutableLiveData<HttpResult<ShCollateErrorAndReportAuditDetailVO>> detailResult = new MutableLiveData<>();


    /**
     * 查看报错列表
     */
    public void list(int shId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(errorListResult);
            // The listing id is wrapped in an IdParam as the only request field.
            Call<HttpResult<List<ShCollateErrorListModel>>> call = ShCollateService.get().errorList(new IdParam(shId));
            HttpUtil.sendResult(errorListResult, call);
        });
    }


    /**
     * 举报
     */
    public void report(int shId, String reason, List<PicPdfProofBean> params) {
        // The body is built on the calling thread, before executeHttp, and the lambda captures the
        // finished map. type is always 1 here, and the proof list goes under reportPicList as
        // given.
        Map<String, Object> map = new HashMap<>();
        map.put("reportPicList", params);
        map.put("reason", reason);
        map.put("type", 1);
        map.put("shId", shId);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultData);
            Call<HttpResult<Boolean>> call = ShCollateService.get().errorOrReport(map);
            HttpUtil.sendResult(resultData, call);
        });
    }

    /**
     * 查看举报详情
     */
    public void reportDetail(int id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(detailResult);
            // The report id is wrapped in an IdParam and its detail is posted to detailResult.
            Call<HttpResult<ShCollateErrorAndReportAuditDetailVO>> call = ShCollateService.get().collateErrorDetail(new IdParam(id));
            HttpUtil.sendResult(detailResult, call);
        });
    }

    /**
     * 撤销报错/举报
     */
    public void withdraw(int id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultData);
            // Posts to the same resultData as report, so a report result and a withdraw result
            // replace each other on that field.
            Call<HttpResult<Boolean>> call = ShCollateService.get().withdrawCollateErrorAndReport(new IdParam(id));
            HttpUtil.sendResult(resultData, call);
        });
    }

}
