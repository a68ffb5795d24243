/*
 * Declares the Retrofit endpoints for second-hand deal lists, receipt and payment audits, and
 * split-bill audits and summaries. Each method returns an unexecuted Call whose body is wrapped in
 * HttpResult. Paged lists return PageModel and are paged through the matching param object's page
 * number and key word. The paths have no leading slash, so they resolve against the base URL of
 * the shared Retrofit instance.
 */
package cn.calmeto.http.model.agent.sh_deal;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealAuditListParam;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealListParam;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealPaymentAuditListParam;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealSignListParam;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealSplitBillAuditListParam;
import cn.calmeto.http.model.agent.sh_deal.param.ShDealSplitBillSummaryListParam;
import cn.calmeto.http.model.agent.sh_deal.vo.AgentBillDetailsVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealAuditListVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealListVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealPaymentAuditListVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSignListVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSplitBillAuditListVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSplitBillSummaryListVO;
import cn.calmeto.http.model.shdeal.AgentPaymentDetailsVO;
import cn.calmeto.http.model.shdeal.ShDealSplitBillAuditDetailDto;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.shdeal.ShDealLaunchSplitBillParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Second-hand deal lists and audits.
 */
public interface ShDealService {
    /**
     * Calls create on every invocation, so each call returns a new proxy over the same Retrofit
     * instance from HttpService.
     */
    static ShDealService get() {
        return HttpService.getRetrofit().create(ShDealService.class);
    }

    @POST("agent/shDeal/auditList")
    Call<HttpResult<PageModel<ShDealAuditListVO>>> auditList(@Body ShDealAuditListParam param);

    /**
     * Takes an untyped map body, so key names and value types are not checked at compile time.
     */
    @POST("agent/shDeal/collectionAndPayAudit")
    Call<HttpResult<Boolean>> collectionAndPayAudit(@Body Map<String, Object> map);

    @POST("agent/shDeal/getCollectionAndPayAuditDetail")
    Call<HttpResult<AgentPaymentDetailsVO>> getCollectionAndPayAuditDetail(@Body IdParam param);

    @POST("agent/shDeal/launchSplitBill")
    Call<HttpResult<Boolean>> launchSplitBill(@Body ShDealLaunchSplitBillParam param);

    @POST("agent/shDeal/list")
    Call<HttpResult<PageModel<ShDealListVO>>> list(@Body ShDealListParam param);

    @POST("agent/shDeal/listOfSplitBillSummary")
    Call<HttpResult<PageModel<ShDealSplitBillSummaryListVO>>> listOfSplitBillSummary(@Body ShDealSplitBillSummaryListParam param);

    /**
     * Uses the same param and row types as auditList and differs from it only by path.
     */
    @POST("agent/shDeal/mySubmitList")
    Call<HttpResult<PageModel<ShDealAuditListVO>>> mySubmitList(@Body ShDealAuditListParam param);

    @POST("agent/shDeal/paymentAuditList")
    Call<HttpResult<PageModel<ShDealPaymentAuditListVO>>> paymentAuditList(@Body ShDealPaymentAuditListParam param);

    /**
     * Shares its param and row types with paymentAuditList and differs from it only by path.
     */
    @POST("agent/shDeal/paymentMySubmitList")
    Call<HttpResult<PageModel<ShDealPaymentAuditListVO>>> paymentMySubmitList(@Body ShDealPaymentAuditListParam param);

    @POST("agent/shDeal/signList")
    Call<HttpResult<PageModel<ShDealSignListVO>>> signList(@Body ShDealSignListParam param);

    /**
     * Like collectionAndPayAudit, this sends a map body whose keys only the server checks.
     */
    @POST("agent/shDeal/splitBillAudit")
    Call<HttpResult<Boolean>> splitBillAudit(@Body Map<String, Object> map);

    @POST("agent/shDeal/splitBillAuditDetail")
    Call<HttpResult<ShDealSplitBillAuditDetailDto>> splitBillAuditDetail(@Body IdParam param);

    @POST("agent/shDeal/splitBillAuditList")
    Call<HttpResult<PageModel<ShDealSplitBillAuditListVO>>> splitBillAuditList(@Body ShDealSplitBillAuditListParam param);

    /**
     * Shares its param and row types with splitBillAuditList and differs from it only by path.
     */
    @POST("agent/shDeal/splitBillMySubmitList")
    Call<HttpResult<PageModel<ShDealSplitBillAuditListVO>>> splitBillMySubmitList(@Body ShDealSplitBillAuditListParam param);

    /**
     * Unlike the other two detail calls, which take IdParam, this one takes a map body.
     */
    @POST("agent/shDeal/splitBillSummaryDetail")
    Call<HttpResult<AgentBillDetailsVO>> splitBillSummaryDetail(@Body Map<String, Object> map);
}
