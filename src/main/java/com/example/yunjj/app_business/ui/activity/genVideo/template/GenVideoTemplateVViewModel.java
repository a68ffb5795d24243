/*
 * Fetches the list of video templates for the video type currently held by GenVideoExchangeHelper.
 * getTemplateVOList first publishes a loading result to templateVOListData, then publishes the
 * response of the service call. Observers can therefore see a loading state before the final
 * success or failure.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.template;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.genVideo.api.GenVideoService;
import cn.calmeto.http.model.agent.genVideo.vo.GenVideoTemplateVO;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.app_business.ui.activity.genVideo.helper.GenVideoExchangeHelper;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.List;

import retrofit2.Call;

public class GenVideoTemplateVViewModel extends ViewModel {


    // region 视屏模版列表

    public MutableLiveData<HttpResult<List<GenVideoTemplateVO>>> templateVOListData = new UnPeekLiveData<>();

    public void getTemplateVOList() {

        // The template type is read when the method is called, so callers must set the helper's
        // video type before requesting the list.
        IdParam param = new IdParam(GenVideoExchangeHelper.INSTANCE.getVideoTypeEnum().templateType);

        HttpService.executeHttp(() -> {
            // Sent before the call is made, which lets the fragment show its loading state and
            // skip it with isLoad().
            HttpUtil.sendLoad(templateVOListData);

            Call<HttpResult<List<GenVideoTemplateVO>>> call = GenVideoService.get().genVideoTemplateList(param);
            HttpUtil.sendResult(templateVOListData, call);
        });
    }
}
