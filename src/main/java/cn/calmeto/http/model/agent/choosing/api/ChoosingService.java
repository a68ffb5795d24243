/*
 * Declares the Retrofit calls for choosing sheets: create or edit, fetch detail, page the list,
 * delete, and send a sheet to a contact by IM. Each method returns an unexecuted Call that the
 * caller must enqueue or execute, and every result is wrapped in HttpResult. Create/edit and
 * detail both return ReqMatchDetailsVO, so a save yields the same shape as a fetch.
 */
package cn.calmeto.http.model.agent.choosing.api;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.choosing.form.ChoosingAddOrEditForm;
import cn.calmeto.http.model.agent.choosing.form.ChoosingSendImMsgForm;
import cn.calmeto.http.model.agent.choosing.vo.ChoosingPageVO;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.param.IdPageSizeParam;
import cn.calmeto.http.param.IdParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Choosing sheets (选房单).
 */
public interface ChoosingService {
    /**
     * Builds a fresh proxy from the shared Retrofit instance each time it is called.
     */
    static ChoosingService get() {
        return HttpService.getRetrofit().create(ChoosingService.class);
    }

    /**
     * A null selectRoomId in the form means create; a set id means edit.
     */
    @POST("agent/choosing/selectRoomAddOrEdit")
    Call<HttpResult<ReqMatchDetailsVO>> selectRoomAddOrEdit(@Body ChoosingAddOrEditForm param);

    @POST("agent/choosing/selectRoomDetail")
    Call<HttpResult<ReqMatchDetailsVO>> selectRoomDetail(@Body IdParam param);

    @POST("agent/choosing/selectRoomPage")
    Call<HttpResult<PageModel<ChoosingPageVO>>> selectRoomPage(@Body IdPageSizeParam param);

    @POST("agent/choosing/selectRoomRemoveById")
    Call<HttpResult<Boolean>> selectRoomRemoveById(@Body IdParam param);

    /**
     * The payload is typed Object, so only the HttpResult wrapper gives a typed result.
     */
    @POST("agent/choosing/selectRoomSendImMsg")
    Call<HttpResult<Object>> selectRoomSendImMsg(@Body ChoosingSendImMsgForm param);
}
