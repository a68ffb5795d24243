/*
 * Declares the Retrofit calls behind a rental listing's detail: detail, log and project staff;
 * contacts, maintainers and key holders; follow-ups; and edits to price, state, shelves, keys,
 * type and privacy. Return shapes differ. Some calls wrap the body in HttpResult, while others
 * read a raw String, a bare VO or a bare PageModel, so each caller must read the response in its
 * declared form. Three calls take an untyped Map body whose keys the caller supplies.
 */
package cn.calmeto.http.model.agent.rent.api;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.form.AddRentFollowForm;
import cn.calmeto.http.model.agent.rent.form.AgentAddFollowForm;
import cn.calmeto.http.model.agent.rent.form.AgentRentFollowPageForm;
import cn.calmeto.http.model.agent.rent.form.EditPriceForm;
import cn.calmeto.http.model.agent.rent.form.EditRentShelvesForm;
import cn.calmeto.http.model.agent.rent.form.EditRentalAcnTypeForm;
import cn.calmeto.http.model.agent.rent.form.EditRentalContactForm;
import cn.calmeto.http.model.agent.rent.form.EditRentalKeyForm;
import cn.calmeto.http.model.agent.rent.form.EditRentalPrivateTypeForm;
import cn.calmeto.http.model.agent.rent.form.EditRentalTypeForm;
import cn.calmeto.http.model.agent.rent.form.EditStateForm;
import cn.calmeto.http.model.agent.rent.form.RentalLogForm;
import cn.calmeto.http.model.agent.rent.vo.AgentRentFollowPageVO;
import cn.calmeto.http.model.agent.rent.vo.RHProjectMenVO;
import cn.calmeto.http.model.agent.rent.vo.RentFollowDetailVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;
import cn.calmeto.http.model.agent.rent.vo.RentalLogPageVO;
import cn.calmeto.http.model.agent.sh.vo.AgentShFollowTypeVO;
import cn.calmeto.http.param.IdParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Rental listing detail and its operations.
 */
public interface RentalDetailService {
    /**
     * Builds a fresh proxy from the shared Retrofit instance each time it is called.
     */
    static RentalDetailService get() {
        return HttpService.getRetrofit().create(RentalDetailService.class);
    }

    /**
     * There are two follow-up add calls. This one posts AgentAddFollowForm and reads a raw String;
     * agentAddRentFollow posts AddRentFollowForm and reads a wrapped Boolean.
     */
    @POST("agent/rent/addRentFollow")
    Call<String> addRentFollow(@Body AgentAddFollowForm param);

    @POST("agent/rent/agentAddRentFollow")
    Call<HttpResult<Boolean>> agentAddRentFollow(@Body AddRentFollowForm param);

    /**
     * delContact and deleteRentContact both take an IdParam and return HttpResult<String>, but
     * they post to different paths.
     */
    @POST("agent/rent/delContact")
    Call<HttpResult<String>> delContact(@Body IdParam param);

    /**
     * Free-form map body; this interface does not fix its keys.
     */
    @POST("agent/rent/delMaintain")
    Call<HttpResult<String>> delMaintain(@Body Map<String, Object> map);

    @POST("agent/rent/delRentFollow")
    Call<HttpResult<Boolean>> delRentFollow(@Body IdParam param);

    @POST("agent/rent/deleteRentContact")
    Call<HttpResult<String>> deleteRentContact(@Body IdParam param);

    /**
     * House and room deletions are separate calls, each reading a raw String.
     */
    @POST("agent/rent/deleteRentHouse")
    Call<String> deleteRentHouse(@Body IdParam param);

    @POST("agent/rent/deleteRentRoom")
    Call<String> deleteRentRoom(@Body IdParam param);

    @POST("agent/rent/editAcnType")
    Call<String> editAcnType(@Body EditRentalAcnTypeForm param);

    @POST("agent/rent/editOrAddRentContact")
    Call<HttpResult<String>> editOrAddRentContact(@Body EditRentalContactForm param);

    @POST("agent/rent/editPrivateType")
    Call<String> editPrivateType(@Body EditRentalPrivateTypeForm param);

    /**
     * Also takes a free-form map, so the caller decides which maintainer and key-holder fields to
     * send.
     */
    @POST("agent/rent/editRentMaintainerAndKeyMan")
    Call<HttpResult<String>> editRentMaintainerAndKeyMan(@Body Map<String, Object> map);

    /**
     * Returns the detail VO directly rather than wrapped in HttpResult.
     */
    @POST("agent/rent/getRentalDetail")
    Call<RentalHouseDetailVO> getRentalDetail(@Body IdParam param);

    /**
     * Paged log returned as a bare PageModel, unlike rentFollowPage, which is wrapped in
     * HttpResult.
     */
    @POST("agent/rent/getRentalDetailLog")
    Call<PageModel<RentalLogPageVO>> getRentalDetailLog(@Body RentalLogForm param);

    @POST("agent/rent/getRentalListContact")
    Call<HttpResult<List<RentalContactDTO>>> getRentalListContact(@Body IdParam param);

    @POST("agent/rent/rentEditKey")
    Call<String> rentEditKey(@Body EditRentalKeyForm param);

    @POST("agent/rent/rentEditPrice")
    Call<String> rentEditPrice(@Body EditPriceForm param);

    @POST("agent/rent/rentEditShelves")
    Call<String> rentEditShelves(@Body EditRentShelvesForm param);

    @POST("agent/rent/rentEditState")
    Call<String> rentEditState(@Body EditStateForm param);

    @POST("agent/rent/rentFollowDetail")
    Call<HttpResult<RentFollowDetailVO>> rentFollowDetail(@Body IdParam param);

    @POST("agent/rent/rentFollowPage")
    Call<HttpResult<PageModel<AgentRentFollowPageVO>>> rentFollowPage(@Body AgentRentFollowPageForm param);

    /**
     * Reuses the second-hand follow-type VO for rental follow types, with a map body.
     */
    @POST("agent/rent/rentFollowTypeList")
    Call<HttpResult<List<AgentShFollowTypeVO>>> rentFollowTypeList(@Body Map<String, Object> map);

    /**
     * Collects the listing by id; the reply is read as a raw String.
     */
    @POST("agent/rent/rentalCollect")
    Call<String> rentalCollect(@Body IdParam param);

    @POST("agent/rent/rentalEditType")
    Call<String> rentalEditType(@Body EditRentalTypeForm param);

    @POST("agent/rent/rhProjectMen")
    Call<RHProjectMenVO> rhProjectMen(@Body IdParam param);

    /**
     * Reply is wrapped in HttpResult<String>, like the other contact calls.
     */
    @POST("agent/rent/topContact")
    Call<HttpResult<String>> topContact(@Body IdParam param);
}
