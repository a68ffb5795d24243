/*
 * Declares Retrofit calls for entering rental listings: fetch the support list, check a project,
 * add a listing, load a draft back, and save edits. Only the support list is a GET, and it is the
 * only call wrapped in HttpResult; the others post and read bare bodies.
 */
package cn.calmeto.http.model.agent.rent.api;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.rent.dto.RentalSupDTO;
import cn.calmeto.http.model.agent.rent.form.AddRentalForm;
import cn.calmeto.http.model.agent.rent.form.CheckRentalForm;
import cn.calmeto.http.model.agent.rent.vo.AddRentalVO;
import cn.calmeto.http.param.IdParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Entering and editing rental listings.
 */
public interface RentalEnteringService {
    /**
     * Builds a fresh proxy from the shared Retrofit instance each time it is called.
     */
    static RentalEnteringService get() {
        return HttpService.getRetrofit().create(RentalEnteringService.class);
    }

    @GET("agent/rent/getRentalSupList")
    Call<HttpResult<List<RentalSupDTO>>> getRentalSupList();

    @POST("agent/rent/rentalAdd")
    Call<AddRentalVO> rentalAdd(@Body AddRentalForm param);

    @POST("agent/rent/rentalCheckProject")
    Call<String> rentalCheckProject(@Body CheckRentalForm param);

    /**
     * Returns the draft as an AddRentalForm, the same type that rentalAdd and rentalEditInfo post.
     */
    @POST("agent/rent/rentalDraftDetail")
    Call<AddRentalForm> rentalDraftDetail(@Body IdParam param);

    @POST("agent/rent/rentalEditInfo")
    Call<String> rentalEditInfo(@Body AddRentalForm param);
}
