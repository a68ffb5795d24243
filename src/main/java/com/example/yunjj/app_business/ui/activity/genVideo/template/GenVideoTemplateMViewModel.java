/*
 * Network layer for the picture step. getPicList and genVideoGenerateV2 build their forms on the
 * caller's thread, reading the object id and video type from GenVideoExchangeHelper at call time;
 * genVideoGetById needs only the video id. Each request then runs through HttpService, posting a
 * loading state and then the result into its own UnPeekLiveData. resultGenVideo keeps the generate
 * response so getVideoIdOfResultGenVideo can match completion signals, after which genVideoGetById
 * fills genVideoVOData.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.template;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.genVideo.api.GenVideoService;
import cn.calmeto.http.model.agent.genVideo.form.GenVideoPicForm;
import cn.calmeto.http.model.agent.genVideo.form.GenVideoV2Form;
import cn.calmeto.http.model.agent.genVideo.vo.GenVideoVO;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.app_business.ui.activity.genVideo.helper.GenVideoExchangeHelper;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class GenVideoTemplateMViewModel extends ViewModel {
    public MutableLiveData<HttpResult<List<String>>> picListData = new UnPeekLiveData<>();
    public MutableLiveData<HttpResult<GenVideoVO>> resultGenVideo = new UnPeekLiveData<>();
    public MutableLiveData<HttpResult<GenVideoVO>> genVideoVOData = new UnPeekLiveData<>();

    /**
     * Returns -1 until there is a successful response with data, including while loading or after
     * a failure.
     */
    public int getVideoIdOfResultGenVideo() {
        HttpResult<GenVideoVO> result = resultGenVideo.getValue();
        if (result != null && result.isSuccess() && result.getData() != null) {
            return result.getData().videoId;
        }
        return -1;
    }

    public void genVideoGenerateV2(int tempId, List<String> picList) {
        GenVideoV2Form form = new GenVideoV2Form();
        form.objectId = GenVideoExchangeHelper.INSTANCE.objectId;
        form.type = GenVideoExchangeHelper.INSTANCE.getVideoTypeEnum().type;
        form.tempId = tempId;
        // Copies the list, so later changes to the caller's list do not alter the submitted form.
        form.picList = new ArrayList<>(picList);
        HttpService.executeHttp(() -> {
            // Loading is posted before the call executes, so observers see the loading state
            // before the result.
            HttpUtil.sendLoad(resultGenVideo);
            Call<HttpResult<GenVideoVO>> request = GenVideoService.get().genVideoGenerateV2(form);
            HttpUtil.sendResult(resultGenVideo, request);
        });
    }

    public void getPicList() {
        GenVideoPicForm form = new GenVideoPicForm();
        form.objectId = GenVideoExchangeHelper.INSTANCE.objectId;
        form.type = GenVideoExchangeHelper.INSTANCE.getVideoTypeEnum().type;
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(picListData);
            Call<HttpResult<List<String>>> request = GenVideoService.get().genVideoPicList(form);
            HttpUtil.sendResult(picListData, request);
        });
    }

    public void genVideoGetById(int videoId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(genVideoVOData);
            Call<HttpResult<GenVideoVO>> request = GenVideoService.get().genVideoGetById(new IdParam(videoId));
            HttpUtil.sendResult(genVideoVOData, request);
        });
    }
}
