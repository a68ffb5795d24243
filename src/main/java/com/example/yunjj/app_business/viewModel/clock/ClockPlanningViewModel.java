/*
 * Requests the reminders for the period around a given timestamp and publishes the HTTP result
 * through reminderList, which the screen observes. The request runs inside
 * HttpService.executeHttp, and showLoad decides whether HttpUtil.sendLoad is called on
 * reminderList first, so a silent refresh can skip that step. reminderMap and selectedReminder are
 * kept here as state the calendar screen can share.
 */
package com.example.yunjj.app_business.viewModel.clock;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ReminderListBean;

import com.haibin.calendarview.Calendar;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ClockPlanningViewModel extends ViewModel {
    public final MutableLiveData<HttpResult<List<ReminderListBean>>> reminderList = new MutableLiveData<>();

    /**
     * Keyed by the calendar library's Calendar objects, so lookups depend on that class's equals
     * and hashCode.
     */
    public final Map<Calendar, ReminderListBean> reminderMap = new HashMap<>();//每月数据 日期->对象
    public final MutableLiveData<Pair<Calendar, ReminderListBean>> selectedReminder = new MutableLiveData<>();

    /**
     * 获取指定时间段内的提醒列表
     *
     * @param timestamp
     * @param showLoad
     */
    public void getReminderListForMonth(long timestamp, boolean showLoad) {
        HttpService.executeHttp(() -> {
            // With showLoad false, reminderList gets only the result and no preceding sendLoad
            // call.
            if (showLoad) {
                HttpUtil.sendLoad(reminderList);
            }

            HashMap<String, Object> data = new HashMap<>();
            data.put("queryTs", timestamp);
            // The same four type codes go with every request, so the timestamp is the only
            // argument that changes the query.
            data.put("types", Arrays.asList(1, 2, 3, 4));

            Call<HttpResult<List<ReminderListBean>>> call = HttpService.getBrokerRetrofitService().agentRemindQueryBusinessReminder(data);
            HttpUtil.sendResult(reminderList, call);
        });
    }
}
