/*
 * Declares the Retrofit endpoints for entering a deal: adding receipts and payments, loading
 * subject lists, and the submit, resubmit, change and stop actions. All four actions take the same
 * SubmitSignChangeCmd, so one command object can be built and sent to whichever path applies. Each
 * method returns an unexecuted Call wrapped in HttpResult.
 */
package cn.calmeto.http.model.agent.sh_deal.entering;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.shdeal.AgentPaymentDetailVO;
import cn.calmeto.http.model.shdeal.SubjectInfoVO;
import cn.calmeto.http.param.shdeal.ShDealAddCollectionParam;
import cn.calmeto.http.param.shdeal.ShDealAddPayParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Entering second-hand deals.
 */
public interface ShDealEnteringService {
    static ShDealEnteringService get() {
        return HttpService.getRetrofit().create(ShDealEnteringService.class);
    }

    @POST("agent/shDeal/entering/addCollection")
    Call<HttpResult<Boolean>> addCollection(@Body ShDealAddCollectionParam param);

    @POST("agent/shDeal/entering/addPay")
    Call<HttpResult<Boolean>> addPay(@Body ShDealAddPayParam param);

    @POST("agent/shDeal/entering/changeSubmit")
    Call<HttpResult<Boolean>> changeSubmit(@Body SubmitSignChangeCmd param);

    /**
     * Takes a map body, so parameter names are not checked at compile time.
     */
    @POST("agent/shDeal/entering/getCollectionListWithVerifyPass")
    Call<HttpResult<List<AgentPaymentDetailVO>>> getCollectionListWithVerifyPass(@Body Map<String, Object> map);

    /**
     * Returns child subjects directly, while getReceivePaySubjectList returns SubjectInfoVO
     * entries.
     */
    @POST("agent/shDeal/entering/getPayAndCollectionSubjectList")
    Call<HttpResult<List<SubjectInfoVO.ChildSubject>>> getPayAndCollectionSubjectList(@Body Map<String, Object> map);

    @POST("agent/shDeal/entering/getReceivePaySubjectList")
    Call<HttpResult<List<SubjectInfoVO>>> getReceivePaySubjectList(@Body Map<String, Object> map);

    @POST("agent/shDeal/entering/inputResubmit")
    Call<HttpResult<Boolean>> inputResubmit(@Body SubmitSignChangeCmd param);

    @POST("agent/shDeal/entering/inputSubmit")
    Call<HttpResult<Boolean>> inputSubmit(@Body SubmitSignChangeCmd param);

    @POST("agent/shDeal/entering/stopSubmit")
    Call<HttpResult<Boolean>> stopSubmit(@Body SubmitSignChangeCmd param);
}
