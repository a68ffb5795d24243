/*
 * Declares Retrofit calls that page the agent's collected new-home projects, rental listings and
 * second-hand listings. New-home paging takes a PhCollectParam, while the other two take a plain
 * PageSizeParam. Each returns an unexecuted Call wrapping a PageModel in HttpResult.
 */
package cn.calmeto.http.model.agent.mycollection;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.PageSizeParam;
import cn.calmeto.http.param.PhCollectParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The agent's collections.
 */
public interface MyCollectionService {
    /**
     * Builds a fresh proxy from the shared Retrofit instance each time it is called.
     */
    static MyCollectionService get() {
        return HttpService.getRetrofit().create(MyCollectionService.class);
    }

    @POST("agent/myCollection/phCollectPage")
    Call<HttpResult<PageModel<AgentProjectCollectVO>>> phCollectPage(@Body PhCollectParam param);

    @POST("agent/myCollection/rhCollectPage")
    Call<HttpResult<PageModel<RentalHousePageVO>>> rhCollectPage(@Body PageSizeParam param);

    @POST("agent/myCollection/shCollectPage")
    Call<HttpResult<PageModel<ShProjectPageVO>>> shCollectPage(@Body PageSizeParam param);
}
