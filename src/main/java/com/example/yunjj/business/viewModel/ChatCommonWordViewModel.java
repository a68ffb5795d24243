/*
 * Loads, saves and deletes the agent's common chat phrases through the Retrofit service. Each
 * request runs inside HttpService.executeHttp. It first calls HttpUtil.sendLoad on its own
 * LiveData and then passes the Retrofit call to HttpUtil.sendResult for that same LiveData. The
 * three results have separate LiveData, so observers of the list never receive save or delete
 * results.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ChatCommonMsgModel;
import cn.calmeto.http.param.AddOrEditCommonMsgParam;
import cn.calmeto.http.param.GetCommonMsgParam;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.List;

/**
 * The agent's common phrases of one kind: the list, adding or changing one, deleting one.
 */
public class ChatCommonWordViewModel extends BaseViewModel {

    /**
     * Holds the list for the type last requested; a later getCommonMsg with another type replaces
     * it.
     */
    private final MutableLiveData<HttpResult<List<ChatCommonMsgModel>>> commonMsgData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<Boolean>> resultForAddOrEditCommonMsgData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<Boolean>> resultForDeleteCommonMsgData = new MutableLiveData<>();

    public MutableLiveData<HttpResult<List<ChatCommonMsgModel>>> getCommonMsgData() {
        return commonMsgData;
    }

    public MutableLiveData<HttpResult<Boolean>> getResultForAddOrEditCommonMsgData() {
        return resultForAddOrEditCommonMsgData;
    }

    public MutableLiveData<HttpResult<Boolean>> getResultForDeleteCommonMsgData() {
        return resultForDeleteCommonMsgData;
    }

    public void getCommonMsg(int type) {
        // The phrase type is passed through unchanged in GetCommonMsgParam.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(commonMsgData);
            HttpUtil.sendResult(commonMsgData, HttpService.getRetrofitService().getAgentChatCommonMsg(new GetCommonMsgParam(type)));
        });
    }

    /**
     * @param id the phrase to change, null to add one
     */
    public void addOrEditCommonMsg(Integer id, String content, int type) {
        // The same call adds or edits; AddOrEditCommonMsgParam carries the id, which may be null,
        // along with the content and type.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultForAddOrEditCommonMsgData);
            HttpUtil.sendResult(resultForAddOrEditCommonMsgData, HttpService.getRetrofitService().addOrEditAgentChatCommonMsg(new AddOrEditCommonMsgParam(id, content, type)));
        });
    }

    public void deleteCommonMsg(int id) {
        // Sends only the id. The list is not reloaded here, so the caller must call getCommonMsg
        // again to refresh it.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultForDeleteCommonMsgData);
            HttpUtil.sendResult(resultForDeleteCommonMsgData, HttpService.getRetrofitService().deleteAgentChatCommonMsg(new IdParam(id)));
        });
    }
}
