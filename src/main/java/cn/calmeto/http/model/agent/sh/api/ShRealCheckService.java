/*
 * Retrofit endpoints for a listing's verification videos: getAddCondition reads the add conditions
 * for an id, realCheckAdd submits the videos, and realCheckDetail reads one record back. Each
 * method returns a Call that has not run yet, with an HttpResult-wrapped body.
 */
package cn.calmeto.http.model.agent.sh.api;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.form.AgentAddRealCheckForm;
import cn.calmeto.http.model.agent.sh.vo.AgentRealCheckDetailVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectAddConditionVO;
import cn.calmeto.http.param.IdParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Verification videos of second-hand listings.
 */
public interface ShRealCheckService {
    static ShRealCheckService get() {
        return HttpService.getRetrofit().create(ShRealCheckService.class);
    }

    @POST("agent/sh/realCheck/getAddCondition")
    Call<HttpResult<ShProjectAddConditionVO>> getAddCondition(@Body IdParam param);

    /**
     * The body is AgentAddRealCheckForm: the listing id and its list of videos.
     */
    @POST("agent/sh/realCheck/realCheckAdd")
    Call<HttpResult<String>> realCheckAdd(@Body AgentAddRealCheckForm param);

    @POST("agent/sh/realCheck/realCheckDetail")
    Call<HttpResult<AgentRealCheckDetailVO>> realCheckDetail(@Body IdParam param);
}
