/*
 * Drives a shelve or unshelve screen for a listing. selectedIndex starts at 0 and buttonEnable
 * holds the button state. editShelvesStatus sends the status change and reports it through
 * resultShelvesStatus.
 */
package com.example.yunjj.app_business.viewModel.second_hand;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.api.ShProjectDetailService;
import cn.calmeto.http.model.agent.sh.form.AgentShelvesForm;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class SHShelveViewModel extends ViewModel {

    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);

    public final UnPeekLiveData<HttpResult<String>> resultShelvesStatus = new UnPeekLiveData<>();

    //按钮可点击状态
    public final MutableLiveData<Boolean> buttonEnable = new MutableLiveData<>();


    public void editShelvesStatus(boolean isUp, int projectId, int status, String text) {
        // The short overload sends 0 for both jointSell and joinAcn.
        editShelvesStatus(isUp, projectId, status, text, 0, 0);
    }

    /**
     * @param isUp      上架或下架
     * @param projectId 项目id
     * @param status    下架类型
     * @param text      原因
     */
    public void editShelvesStatus(boolean isUp, int projectId, int status, String text, int jointSell, int joinAcn) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultShelvesStatus);
            AgentShelvesForm form = new AgentShelvesForm();
            // isUp true becomes status 1 and false becomes 0.
            form.setStatus(isUp ? 1 : 0);
            form.setId(projectId);
            form.joinAcn = joinAcn;
            form.jointSell = jointSell;
            // A null or empty reason is never set on the form.
            if (!TextUtils.isEmpty(text)) {
                form.setReason(text);
            }
            // The unshelve type is set only when unshelving, so the status argument has no effect
            // when isUp is true.
            if (!isUp) {
                //如果是下架，上传下架类型
                form.setType(status);
            }
            Call<HttpResult<String>> call = ShProjectDetailService.get().secondHandSetShelvesStatus(form);
            // isUp is handed to sendResult together with the call.
            HttpUtil.sendResult(resultShelvesStatus, call, isUp);
        });
    }

}
