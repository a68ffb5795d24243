/*
 * Declares Retrofit calls for rental lists: paged listings and house-with-room rows filtered by
 * RentalHousePageForm, community statistics, and paged drafts with deletion. Listing pages and
 * community statistics come wrapped in HttpResult. Draft paging and deletion read bare bodies.
 */
package cn.calmeto.http.model.agent.rent.api;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.form.RentalHousePageForm;
import cn.calmeto.http.model.agent.rent.vo.RentalCommunityVO;
import cn.calmeto.http.model.agent.rent.vo.RentalDraftPageVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseAndRoomVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.PageSizeParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Rental listing pages and drafts.
 */
public interface RentalPageService {
    /**
     * Builds a fresh proxy from the shared Retrofit instance each time it is called.
     */
    static RentalPageService get() {
        return HttpService.getRetrofit().create(RentalPageService.class);
    }

    /**
     * Uses the same filter form as rentalPage but returns house-and-room rows.
     */
    @POST("agent/rent/getRentalListRoomV2")
    Call<HttpResult<PageModel<RentalHouseAndRoomVO>>> getRentalListRoomV2(@Body RentalHousePageForm param);

    @POST("agent/rent/getRentalStatisticsCommunity")
    Call<HttpResult<List<RentalCommunityVO>>> getRentalStatisticsCommunity(@Body IdParam param);

    /**
     * Deletes one draft by id; the reply is read as a raw String.
     */
    @POST("agent/rent/rentalDelDraft")
    Call<String> rentalDelDraft(@Body IdParam param);

    @POST("agent/rent/rentalDraftPage")
    Call<PageModel<RentalDraftPageVO>> rentalDraftPage(@Body PageSizeParam param);

    @POST("agent/rent/rentalPage")
    Call<HttpResult<PageModel<RentalHousePageVO>>> rentalPage(@Body RentalHousePageForm param);
}
