/*
 * Backs creating, editing, viewing and deleting a single reminder. The screen stores the chosen
 * time and remindId on the view model first, then calls one of the three request methods. Each
 * request builds a parameter map from those fields and posts its HTTP result into its own
 * LiveData. agentRemindAddOrEdit validates on the calling thread and shows a toast instead of
 * sending when time or title is missing. remindId is the shared key for all three requests.
 */
package com.example.yunjj.app_business.viewModel.clock;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentRemindGetRemindDetailModel;
import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ClockViewModel extends ViewModel {
    public boolean isInEditProject = false;
    public final AgentShProjectForm mShProjectForm = new AgentShProjectForm();
    /**
     * Sent as remindTs. A value of 0 means no time has been chosen, and it blocks saving.
     */
    public long time;
    /**
     * All three requests send this id only when it is positive, so with remindId at 0 the request
     * carries no id at all.
     */
    public int remindId;//提醒id
    public final MutableLiveData<HttpResult<Boolean>> agentRemindAddOrEdit = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Boolean>> agentRemindDel = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<AgentRemindGetRemindDetailModel>> agentRemindGetRemindDetail = new MutableLiveData<>();
    public final MutableLiveData<Object> confirmRefresh = new MutableLiveData<>();

    /**
     * 新增/编辑用户提醒信息
     *
     * @param title
     * @param content
     * @param urls
     */
    public void agentRemindAddOrEdit(String title, String content, List<String> urls) {
        // These checks run before executeHttp, so a failed check sends nothing and leaves
        // agentRemindAddOrEdit unchanged.
        if (time == 0) {
            AppToastUtil.toast("请选择时间");
            return;
        }
        // TextUtils.isEmpty treats both null and "" as missing. content has no such check and is
        // sent as given, even when it is null.
        if (TextUtils.isEmpty(title)) {
            AppToastUtil.toast("请填写标题");
            return;
        }

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentRemindAddOrEdit);

            HashMap<String, Object> data = new HashMap<>();
            data.put("content", content);
            // pictures is left out for a null or empty list rather than sent as an empty list.
            if (urls != null && !urls.isEmpty()) {
                data.put("pictures", urls);
            }
            // Without a positive remindId, the map holds only content, remindTs, title and, if
            // present, pictures.
            if (remindId > 0) {
                data.put("remindId", remindId);
            }
            data.put("remindTs", time);
            data.put("title", title);

            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentRemindAddOrEdit(data);
            HttpUtil.sendResult(agentRemindAddOrEdit, call);
        });
    }

    /**
     * 获取用户提醒详情
     */
    public void agentRemindGetRemindDetail() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentRemindGetRemindDetail);

            HashMap<String, Object> data = new HashMap<>();
            // If remindId is not positive, the detail request goes out with an empty map.
            if (remindId > 0) {
                data.put("id", remindId);
            }

            Call<HttpResult<AgentRemindGetRemindDetailModel>> call = HttpService.getBrokerRetrofitService().agentRemindGetRemindDetail(data);
            HttpUtil.sendResult(agentRemindGetRemindDetail, call);
        });
    }

    /**
     * 删除用户提醒信息
     */
    public void agentRemindDel() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentRemindDel);

            HashMap<String, Object> data = new HashMap<>();
            if (remindId > 0) {
                data.put("id", remindId);
            }

            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentRemindDel(data);
            HttpUtil.sendResult(agentRemindDel, call);
        });
    }
}
