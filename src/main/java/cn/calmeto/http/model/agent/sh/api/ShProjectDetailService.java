/*
 * Retrofit endpoints behind a second-hand listing's detail. The reads cover the detail, contacts,
 * comparison, logs and apply status. The actions cover price, sale and shelf status, privacy, key,
 * collection, deletion, public-pool claim or assignment, and role people. Most methods expect an
 * HttpResult wrapper around the payload. One getSecondHandProjectDetail overload and
 * shAddOnlineStore declare the bare type instead, so their bodies are parsed without the wrapper.
 * get creates a proxy from HttpService's Retrofit.
 */
package cn.calmeto.http.model.agent.sh.api;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh.form.AgentCheckShProjectForm;
import cn.calmeto.http.model.agent.sh.form.AgentProjectDetailForm;
import cn.calmeto.http.model.agent.sh.form.AgentShelvesForm;
import cn.calmeto.http.model.agent.sh.form.EditShopProjectByTypeForm;
import cn.calmeto.http.model.agent.sh.form.ShLogsForm;
import cn.calmeto.http.model.agent.sh.vo.AgentProjectComparisonVO;
import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO;
import cn.calmeto.http.model.agent.sh.vo.OpShProjectLogVO;
import cn.calmeto.http.model.agent.sh.vo.ProjectMenVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectApplyStatusVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;
import cn.calmeto.http.model.agent.sh.vo.ShUnMaintenanceAgentListVo;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.SecondHandHouseListParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Second-hand listing detail and its operations.
 */
public interface ShProjectDetailService {
    static ShProjectDetailService get() {
        return HttpService.getRetrofit().create(ShProjectDetailService.class);
    }

    /**
     * Many actions here return HttpResult<String>, so the caller reads the outcome from the
     * wrapper rather than from a typed payload.
     */
    @POST("agent/sh/agentShEditPrivate")
    Call<HttpResult<String>> agentShEditPrivate(@Body Map<String, Object> map);

    @POST("agent/sh/assignPublicPoolToAgent")
    Call<HttpResult<Boolean>> assignPublicPoolToAgent(@Body Map<String, Object> map);

    @POST("agent/sh/claimFromPublicPool")
    Call<HttpResult<Boolean>> claimFromPublicPool(@Body IdParam param);

    @POST("agent/sh/getSecondHandContactList")
    Call<HttpResult<List<OpShProjectContactVO>>> getSecondHandContactList(@Body IdParam param);

    @POST("agent/sh/getSecondHandProjectComparison")
    Call<HttpResult<AgentProjectComparisonVO>> getSecondHandProjectComparison(@Body IdParam param);

    /**
     * Two overloads post to the same route. This one takes a Map and expects the HttpResult
     * wrapper.
     */
    @POST("agent/sh/getSecondHandProjectDetail")
    Call<HttpResult<ShProjectDetailVO>> getSecondHandProjectDetail(@Body Map<String, Object> map);

    /**
     * This overload takes AgentProjectDetailForm and parses the body straight into
     * ShProjectDetailVO. Choosing the overload whose shape does not match the reply breaks
     * parsing.
     */
    @POST("agent/sh/getSecondHandProjectDetail")
    Call<ShProjectDetailVO> getSecondHandProjectDetail(@Body AgentProjectDetailForm param);

    /**
     * Returns one page of log entries per call, wrapped in PageModel.
     */
    @POST("agent/sh/getSecondHandProjectLogs")
    Call<HttpResult<PageModel<OpShProjectLogVO>>> getSecondHandProjectLogs(@Body ShLogsForm param);

    @POST("agent/sh/getShProjectApplyStatus")
    Call<HttpResult<ShProjectApplyStatusVO>> getShProjectApplyStatus(@Body IdParam param);

    @POST("agent/sh/reqMaintenanceTip")
    Call<HttpResult<String>> reqMaintenanceTip(@Body Map<String, Object> map);

    @POST("agent/sh/reqUnMaintenanceAgentList")
    Call<HttpResult<List<ShUnMaintenanceAgentListVo>>> reqUnMaintenanceAgentList(@Body SecondHandHouseListParam param);

    /**
     * The form identifies a listing by community, building, unit and house number; its id is left
     * empty when adding a new listing.
     */
    @POST("agent/sh/secondHandCheckProject")
    Call<HttpResult<String>> secondHandCheckProject(@Body AgentCheckShProjectForm param);

    @POST("agent/sh/secondHandDeleteHouse")
    Call<HttpResult<String>> secondHandDeleteHouse(@Body IdParam param);

    @POST("agent/sh/secondHandModifyPrice")
    Call<HttpResult<String>> secondHandModifyPrice(@Body Map<String, Object> map);

    @POST("agent/sh/secondHandSetSaleStatus")
    Call<HttpResult<String>> secondHandSetSaleStatus(@Body Map<String, Object> map);

    @POST("agent/sh/secondHandSetShelvesStatus")
    Call<HttpResult<String>> secondHandSetShelvesStatus(@Body AgentShelvesForm param);

    /**
     * Returns a bare Boolean, not an HttpResult.
     */
    @POST("agent/sh/shAddOnlineStore")
    Call<Boolean> shAddOnlineStore(@Body EditShopProjectByTypeForm param);

    @POST("agent/sh/shApplyView")
    Call<HttpResult<String>> shApplyView(@Body Map<String, Object> map);

    @POST("agent/sh/shCollectProject")
    Call<HttpResult<String>> shCollectProject(@Body Map<String, Object> map);

    @POST("agent/sh/shEditKey")
    Call<HttpResult<String>> shEditKey(@Body Map<String, Object> map);

    /**
     * Returns the listing's role people as one ProjectMenVO.
     */
    @POST("agent/sh/shProjectMen")
    Call<HttpResult<ProjectMenVO>> shProjectMen(@Body Map<String, Object> map);
}
