package com.example.yunjj.business.work;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.ReportShareParam;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Background work. Share reports (which item was shared, how, with which share code) are kept
 * until the server took them, so a report made offline is sent at the next start.
 */
public class WorkUtil {

    private static final String TAG = "WorkUtil";
    private static final String SP_PENDING_SHARE_REPORTS = "pending_share_reports";

    interface ShareTrackerService {
        @POST("share/addTracker")
        Call<HttpResult<Boolean>> addTracker(@Body ReportShareParam param);
    }

    /**
     * Sends the reports that are still waiting.
     */
    public static void startLimit(Application application) {
        HttpService.executeHttp(WorkUtil::sendPending);
    }

    /**
     * Reports a share: source is the shared page, type the way of sharing, code the share code
     * in the shared link, objectId the shared item (0 for none).
     */
    public static void startReportShareAddTracker(Context context, int source, int type, String code, int objectId) {
        ReportShareParam param = new ReportShareParam();
        param.source = source;
        param.type = type;
        param.code = code;
        param.objectId = objectId;
        reportShare(param);
    }

    public static void reportShare(ReportShareParam param) {
        HttpService.executeHttp(() -> {
            synchronized (WorkUtil.class) {
                List<ReportShareParam> pending = pending();
                pending.add(param);
                save(pending);
            }
            sendPending();
        });
    }

    private static synchronized void sendPending() {
        List<ReportShareParam> pending = pending();
        List<ReportShareParam> left = new ArrayList<>();
        for (ReportShareParam param : pending) {
            HttpResult<Boolean> result = HttpUtil.excuteHttp(
                    HttpService.getRetrofit().create(ShareTrackerService.class).addTracker(param));
            if (!result.isSuccess()) {
                left.add(param);
            }
        }
        save(left);
        if (!left.isEmpty()) {
            LogUtil.i(TAG, left.size() + " share reports wait for the next start");
        }
    }

    private static List<ReportShareParam> pending() {
        String json = SPUtils.getString(SP_PENDING_SHARE_REPORTS, "");
        List<ReportShareParam> list = json.isEmpty() ? null
                : new Gson().fromJson(json, new TypeToken<List<ReportShareParam>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static void save(List<ReportShareParam> list) {
        SPUtils.putString(SP_PENDING_SHARE_REPORTS, list.isEmpty() ? "" : new Gson().toJson(list));
    }
}
