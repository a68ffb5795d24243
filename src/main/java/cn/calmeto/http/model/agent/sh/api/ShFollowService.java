/*
 * Retrofit endpoints for follow-up records of second-hand listings: add, cancel, delete, detail, a
 * paged list and the list of follow-up types. Each method returns a Call that has not run yet. The
 * response body is an HttpResult wrapping the payload, and shFollowPage returns one PageModel page
 * per call.
 */
package cn.calmeto.http.model.agent.sh.api;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh.form.AgentShFollowPageForm;
import cn.calmeto.http.model.agent.sh.vo.AgentShFollowDetailVO;
import cn.calmeto.http.model.agent.sh.vo.AgentShFollowPageVO;
import cn.calmeto.http.model.agent.sh.vo.AgentShFollowTypeVO;
import cn.calmeto.http.param.IdParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Follow-ups of second-hand listings.
 */
public interface ShFollowService {
    static ShFollowService get() {
        return HttpService.getRetrofit().create(ShFollowService.class);
    }

    /**
     * The add body uses the same AgentShFollowDetailVO type that shFollowDetail returns.
     */
    @POST("agent/sh/follow/shFollowAdd")
    Call<HttpResult<Boolean>> shFollowAdd(@Body AgentShFollowDetailVO param);

    @POST("agent/sh/follow/shFollowCancelYuekan")
    Call<HttpResult<Boolean>> shFollowCancelYuekan(@Body IdParam param);

    @POST("agent/sh/follow/shFollowDel")
    Call<HttpResult<Boolean>> shFollowDel(@Body IdParam param);

    @POST("agent/sh/follow/shFollowDetail")
    Call<HttpResult<AgentShFollowDetailVO>> shFollowDetail(@Body IdParam param);

    /**
     * The form carries both the filters and the page; it starts at page 1 with 10 rows unless its
     * setters change that.
     */
    @POST("agent/sh/follow/shFollowPage")
    Call<HttpResult<PageModel<AgentShFollowPageVO>>> shFollowPage(@Body AgentShFollowPageForm param);

    /**
     * The type list takes a free-form Map body; nothing here checks its keys.
     */
    @POST("agent/sh/follow/shFollowTypeList")
    Call<HttpResult<List<AgentShFollowTypeVO>>> shFollowTypeList(@Body Map<String, Object> map);
}
