package com.solvitor.commonlib.http;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.http.resultBean.Status;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs Retrofit calls synchronously (the callers are already off the main thread, inside
 * HttpService.executeHttp) and posts the outcome as an HttpResult.
 */
public class HttpUtil {
    private static final String TAG = "HttpUtil";
    public static final String NETWORK_ERROR = "网络异常！";

    public static <T> void sendLoad(MutableLiveData<HttpResult<T>> liveData) {
        HttpResult<T> result = new HttpResult<>();
        result.setStatus(Status.LOADING);
        liveData.postValue(result);
    }

    public static <T> void sendError(MutableLiveData<HttpResult<T>> liveData, String msg) {
        HttpResult<T> result = new HttpResult<>();
        result.setStatus(Status.ERROR);
        result.setMsg(msg);
        liveData.postValue(result);
    }

    public static <T> void sendResult(MutableLiveData<HttpResult<T>> liveData, Call<? extends Model<T>> call) {
        liveData.postValue(excuteHttp(call, null));
    }

    /**
     * The extra object comes back in the result's getExtraObj(), for the observer to know what
     * the request was about.
     */
    public static <T> void sendResult(MutableLiveData<HttpResult<T>> liveData, Call<? extends Model<T>> call,
                                      Object extraObj) {
        liveData.postValue(excuteHttp(call, extraObj));
    }

    public static <T> HttpResult<T> excuteHttp(Call<? extends Model<T>> call) {
        return excuteHttp(call, null);
    }

    /**
     * SUCCESS when the call answered and the envelope says success; ERROR with the server's msg
     * when it does not, and with NETWORK_ERROR when the call failed. The code goes to the global
     * listeners of HttpCodeResultManager.
     */
    public static <T> HttpResult<T> excuteHttp(Call<? extends Model<T>> call, Object extraObj) {
        HttpResult<T> result = new HttpResult<>();
        result.setExtraObj(extraObj);
        try {
            Response<? extends Model<T>> response = call.execute();
            Model<T> body = response.body();
            if (response.isSuccessful() && body != null) {
                result.setCode(body.getCode());
                result.setMsg(body.getMsg());
                result.setSuccess(body.isSuccess());
                result.setData(body.getData());
                result.setStatus(body.isSuccess() ? Status.SUCCESS : Status.ERROR);
            } else {
                result.setCode(response.code());
                result.setMsg(NETWORK_ERROR);
                result.setStatus(Status.ERROR);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "请求失败：" + call.request().url(), e);
            result.setMsg(NETWORK_ERROR);
            result.setStatus(Status.ERROR);
        }
        HttpCodeResultManager.getInstance().dispatch(result.getCode());
        return result;
    }
}
