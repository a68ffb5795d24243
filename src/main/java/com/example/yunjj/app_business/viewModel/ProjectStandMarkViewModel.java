/*
 * Adds or removes a mark on a stand contact by user id and posts each outcome to the public
 * markOpResult. Both operations share that LiveData and differ in the boolean passed to
 * HttpUtil.excuteHttp. Neither posts a loading state before its request.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.NoneModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ProjectStandMarkViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<NoneModel>> markOpResult = new MutableLiveData<>();

    public void addMark(String standUserId) {
        HttpService.executeHttp(() -> {
            Call<Model<NoneModel>> call =
                    HttpService.getBrokerRetrofitService().projectStandContactAddMark(standUserId);
            //添加标记传递true
            markOpResult.postValue(HttpUtil.excuteHttp(call, true));
        });
    }

    /**
     * Mirrors addMark with the delete endpoint; whichever request finishes last sets the value
     * that observers see.
     */
    public void deleteMark(String standUserId) {
        HttpService.executeHttp(() -> {
            Call<Model<NoneModel>> call =
                    HttpService.getBrokerRetrofitService().projectStandContactDeleteMark(standUserId);
            //取消标记传递false
            markOpResult.postValue(HttpUtil.excuteHttp(call, false));
        });
    }
}
