package com.solvitor.commonlib.http;

import com.solvitor.commonlib.executor.AppExecutors;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the return code of every http result to the global listeners, on the main thread. Codes
 * that are not a known HttpRetCode are not passed on.
 */
public class HttpCodeResultManager {
    private static final HttpCodeResultManager instance = new HttpCodeResultManager();

    private final List<HttpCodeListener> listeners = new CopyOnWriteArrayList<>();

    public static HttpCodeResultManager getInstance() {
        return instance;
    }

    public void addListener(HttpCodeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void dispatch(int code) {
        HttpRetCode retCode = HttpRetCode.toRetCode(code);
        if (retCode == HttpRetCode.UNKNOWN) {
            return;
        }
        AppExecutors.postToMainThread(() -> {
            for (HttpCodeListener listener : listeners) {
                listener.httpCodeCallBack(retCode);
            }
        });
    }
}
