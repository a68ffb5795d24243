/*
 * Holds the detail screen's state and runs its network work: fetching the detail, deleting it and
 * sending it to contacts. Each request runs inside HttpService.executeHttp; fetch and delete first
 * publish a loading state and then the result into UnPeekLiveData, while sending posts a single
 * summary once every contact has been tried. getDetailsVO resolves the current detail, preferring
 * the detail passed in by the activity over the last successful fetch.
 */
package com.example.yunjj.app_business.ui.activity.choosing.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.choosing.api.ChoosingService;
import cn.calmeto.http.model.agent.choosing.form.ChoosingSendImMsgForm;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.business.data.bean.LocalContactsBean;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 我的 —— 选房单 —— 详情 数据层
 */
public class ChoosingDetailViewModel extends ViewModel {

    /**
     * Summary of one send batch; every contact lands in exactly one of the two lists, according to
     * its own request's result.
     */
    public static final class ResultSendChoosingHolder{
        //发送成功的列表
        public final List<LocalContactsBean> contactsBeanListOfSuccess = new ArrayList<>();
        //发送失败的列表
        public final List<LocalContactsBean> contactsBeanListOfFailed = new ArrayList<>();
    }

    /**
     * Set by the activity from the intent; while it is non-null it takes precedence over fetched
     * data.
     */
    public ReqMatchDetailsVO extraDetailsVO = null;

    //初始化加载选房单详情数据
    public final MutableLiveData<HttpResult<ReqMatchDetailsVO>> detailData = new UnPeekLiveData<>();

    //删除选房单
    public final MutableLiveData<HttpResult<Boolean>> resultDelete = new UnPeekLiveData<>();

    //发送选房单
    public final MutableLiveData<ResultSendChoosingHolder> resultSendChoosing = new MutableLiveData<>();

    /**
     * Never returns null: it returns the extra detail, else the successful fetch, else a new empty
     * ReqMatchDetailsVO, for example while still loading or after a failure.
     */
    public ReqMatchDetailsVO getDetailsVO(){
        if(extraDetailsVO != null){
            return extraDetailsVO;
        }

        HttpResult<ReqMatchDetailsVO> httpResult = detailData.getValue();
        if(httpResult == null || !httpResult.isSuccess() || httpResult.getData() == null){
            return new ReqMatchDetailsVO();
        }
        return httpResult.getData();
    }

    /**
     * 初始化加载选房单详情数据
     */
    public void getDetail(int selectRoomId) {
        HttpService.executeHttp(() -> {

            // Publishing the loading state before the call lets the observer show loading UI until
            // the result replaces it.
            HttpUtil.sendLoad(detailData);

            Call<HttpResult<ReqMatchDetailsVO>> call = ChoosingService.get().selectRoomDetail(
                    new IdParam(selectRoomId));

            HttpUtil.sendResult(detailData, call);
        });
    }

    /**
     * 删除选房单
     */
    public void delete(int selectRoomId) {
        HttpService.executeHttp(() -> {

            HttpUtil.sendLoad(resultDelete);

            Call<HttpResult<Boolean>> call = ChoosingService.get()
                    .selectRoomRemoveById(new IdParam(selectRoomId));

            HttpUtil.sendResult(resultDelete, call);
        });
    }

    /**
     * 分享选房单
     */
    public void sendChoosingBySendImMsg(List<LocalContactsBean> contactsBeanList, int selectRoomId){
        // Sends one request per contact, one after another; a failure is recorded and the loop
        // goes on to the next contact.
        HttpService.executeHttp(() -> {

            //逐个联系人依次发送
            ResultSendChoosingHolder resultHolder = new ResultSendChoosingHolder();

            //发送选房单
            for (int i = 0; i < contactsBeanList.size(); i++) {

                LocalContactsBean contactsBean = contactsBeanList.get(i);
                ChoosingSendImMsgForm sendImMsgForm = new ChoosingSendImMsgForm(contactsBean.userId, selectRoomId);
                HttpResult<?> httpResult = HttpUtil.excuteHttp(ChoosingService.get()
                        .selectRoomSendImMsg(sendImMsgForm));

                if(httpResult.isSuccess()){
                    resultHolder.contactsBeanListOfSuccess.add(contactsBean);
                }else{
                    resultHolder.contactsBeanListOfFailed.add(contactsBean);
                }
            }

            // postValue, unlike setValue, may be called from any thread, and the single holder
            // reports the whole batch at once.
            resultSendChoosing.postValue(resultHolder);
        });
    }
}
