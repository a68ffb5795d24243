package com.solvitor.commonlib.http;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.http.resultBean.Status;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

    public static <T> void sendResult(MutableLiveData<HttpResult<T>> liveData, Call<?> call) {
        liveData.postValue(execute(call, null));
    }

    /**
     * Posts a result that the caller has already fetched.
     */
    public static <T> void sendResult(MutableLiveData<HttpResult<T>> liveData, HttpResult<T> result) {
        liveData.postValue(result);
    }

    /**
     * The extra object comes back in the result's getExtraObj(), for the observer to know what
     * the request was about. Each result reaches the observers (postValue would keep only the last of those posted
     * before the main thread runs), so an answer for an older request can't take the place of a newer one.
     */
    public static <T> void sendResult(MutableLiveData<HttpResult<T>> liveData, Call<?> call, Object extraObj) {
        HttpResult<T> result = execute(call, extraObj);
        AppExecutors.postToMainThread(() -> liveData.setValue(result));
    }

    public static <T> HttpResult<T> excuteHttp(Call<? extends Model<T>> call) {
        return execute(call, null);
    }

    public static <T> HttpResult<T> excuteHttp(Call<? extends Model<T>> call, Object extraObj) {
        return execute(call, extraObj);
    }

    /**
     * SUCCESS when the call answered and the envelope says success; ERROR with the server's msg
     * when it does not, and with NETWORK_ERROR when the call failed. The code goes to the global
     * listeners of HttpCodeResultManager. A call declared with a String body gets the envelope's
     * JSON text, and its data is read as text.
     */
    @SuppressWarnings("unchecked")
    private static <T> HttpResult<T> execute(Call<?> call, Object extraObj) {
        HttpResult<T> result = new HttpResult<>();
        result.setExtraObj(extraObj);
        try {
            Response<?> response = call.execute();
            Object raw = response.body();
            Model<T> body = raw instanceof String ? (Model<T>) envelopeOfText((String) raw) : (Model<T>) raw;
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

    private static Model<String> envelopeOfText(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        Model<String> model = new Model<>();
        model.setCode(object.has("code") && !object.get("code").isJsonNull() ? object.get("code").getAsInt() : 0);
        model.setMsg(object.has("msg") && !object.get("msg").isJsonNull() ? object.get("msg").getAsString() : null);
        model.setSuccess(object.has("success") && !object.get("success").isJsonNull() && object.get("success").getAsBoolean());
        JsonElement data = object.get("data");
        if (data != null && !data.isJsonNull()) {
            model.setData(data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        return model;
    }
}
