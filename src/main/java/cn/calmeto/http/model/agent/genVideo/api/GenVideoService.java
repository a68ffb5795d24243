/*
 * Declares Retrofit calls for generated videos: fetch templates and candidate pictures for an
 * object, start generation from a template, then page, fetch or delete results. Generation returns
 * a GenVideoVO whose status may still be 1 (generating), so the result may need to be fetched
 * again through genVideoGetById.
 */
package cn.calmeto.http.model.agent.genVideo.api;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.genVideo.form.GenVideoPageForm;
import cn.calmeto.http.model.agent.genVideo.form.GenVideoPicForm;
import cn.calmeto.http.model.agent.genVideo.form.GenVideoV2Form;
import cn.calmeto.http.model.agent.genVideo.vo.GenVideoTemplateVO;
import cn.calmeto.http.model.agent.genVideo.vo.GenVideoVO;
import cn.calmeto.http.param.IdParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Generated videos.
 */
public interface GenVideoService {
    /**
     * Builds a fresh proxy from the shared Retrofit instance each time it is called.
     */
    static GenVideoService get() {
        return HttpService.getRetrofit().create(GenVideoService.class);
    }

    @POST("agent/genVideo/genVideoDelete")
    Call<HttpResult<Boolean>> genVideoDelete(@Body IdParam param);

    /**
     * picList holds picture addresses of the same String form that genVideoPicList returns.
     */
    @POST("agent/genVideo/genVideoGenerateV2")
    Call<HttpResult<GenVideoVO>> genVideoGenerateV2(@Body GenVideoV2Form param);

    @POST("agent/genVideo/genVideoGetById")
    Call<HttpResult<GenVideoVO>> genVideoGetById(@Body IdParam param);

    @POST("agent/genVideo/genVideoPage")
    Call<HttpResult<PageModel<GenVideoVO>>> genVideoPage(@Body GenVideoPageForm param);

    @POST("agent/genVideo/genVideoPicList")
    Call<HttpResult<List<String>>> genVideoPicList(@Body GenVideoPicForm param);

    /**
     * Templates carry a local selected flag that stays false unless set on the client.
     */
    @POST("agent/genVideo/genVideoTemplateList")
    Call<HttpResult<List<GenVideoTemplateVO>>> genVideoTemplateList(@Body IdParam param);
}
