package com.solvitor.commonlib.http.resultBean;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.commonlib.http.HttpUtil;

/**
 * The server's envelope plus the client-side status and an extra object that the caller attaches
 * to the request (read back by the observer).
 */
public class HttpResult<T> extends Model<T> {
    private transient Status status;
    private transient Object extraObj;

    public static <T> void sendLoad(MutableLiveData<HttpResult<T>> liveData) {
        HttpUtil.sendLoad(liveData);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Object getExtraObj() {
        return extraObj;
    }

    public void setExtraObj(Object extraObj) {
        this.extraObj = extraObj;
    }

    public boolean isLoad() {
        return status == Status.LOADING;
    }

    public boolean isLoadFinish() {
        return status != Status.LOADING;
    }
}
