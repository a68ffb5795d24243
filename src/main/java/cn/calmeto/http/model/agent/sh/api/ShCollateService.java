/*
 * Retrofit endpoints for surveys of second-hand listings: launching, editing and withdrawing
 * surveys, survey orders, and error or report submissions, plus their lists and details. Each
 * method returns a Call that has not run yet; the caller executes or enqueues it, and the response
 * body is an HttpResult wrapping the payload. get asks HttpService's Retrofit to create a new
 * proxy on every call.
 */
package cn.calmeto.http.model.agent.sh.api;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.vo.ShCollateAuditDetailVO;
import cn.calmeto.http.model.agent.sh.vo.ShCollateErrorAndReportAuditDetailVO;
import cn.calmeto.http.model.agent.sh.vo.ShCollateErrorListModel;
import cn.calmeto.http.model.agent.sh.vo.ShCollateListModel;
import cn.calmeto.http.model.agent.sh.vo.ShCollateOrderListModel;
import cn.calmeto.http.param.IdParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Surveys (实勘) of second-hand listings.
 */
public interface ShCollateService {
    static ShCollateService get() {
        // Retrofit builds the proxy from the annotations below, so each path string must match the
        // server route exactly.
        return HttpService.getRetrofit().create(ShCollateService.class);
    }

    /**
     * Map bodies are sent with whatever keys the caller puts in; nothing here checks them.
     */
    @POST("agent/sh/collate/addCollateOrder")
    Call<HttpResult<Boolean>> addCollateOrder(@Body Map<String, Object> map);

    @POST("agent/sh/collate/collateDetail")
    Call<HttpResult<ShCollateAuditDetailVO>> collateDetail(@Body IdParam param);

    @POST("agent/sh/collate/collateErrorDetail")
    Call<HttpResult<ShCollateErrorAndReportAuditDetailVO>> collateErrorDetail(@Body IdParam param);

    @POST("agent/sh/collate/editCollate")
    Call<HttpResult<Boolean>> editCollate(@Body Map<String, Object> map);

    /**
     * List and detail reads take only an id, wrapped in IdParam.
     */
    @POST("agent/sh/collate/errorList")
    Call<HttpResult<List<ShCollateErrorListModel>>> errorList(@Body IdParam param);

    @POST("agent/sh/collate/errorOrReport")
    Call<HttpResult<Boolean>> errorOrReport(@Body Map<String, Object> map);

    @POST("agent/sh/collate/getCollateList")
    Call<HttpResult<List<ShCollateListModel>>> getCollateList(@Body IdParam param);

    @POST("agent/sh/collate/getCollateOrderList")
    Call<HttpResult<List<ShCollateOrderListModel>>> getCollateOrderList(@Body IdParam param);

    @POST("agent/sh/collate/launchCollate")
    Call<HttpResult<Boolean>> launchCollate(@Body Map<String, Object> map);

    /**
     * Withdrawal has three separate routes: one for the survey, one for an error or report, and
     * one for an order.
     */
    @POST("agent/sh/collate/withdrawCollate")
    Call<HttpResult<Boolean>> withdrawCollate(@Body IdParam param);

    @POST("agent/sh/collate/withdrawCollateErrorAndReport")
    Call<HttpResult<Boolean>> withdrawCollateErrorAndReport(@Body IdParam param);

    @POST("agent/sh/collate/withdrawCollateOrder")
    Call<HttpResult<Boolean>> withdrawCollateOrder(@Body IdParam param);
}
