package com.solvitor.commonlib.util;

import androidx.lifecycle.MutableLiveData;

import com.solvitor.commonlib.executor.AppExecutors;

public class LiveDataUtils {

    /**
     * setValue on the main thread, postValue from any other.
     */
    public static <T> void postSetValue(MutableLiveData<T> liveData, T value) {
        if (AppExecutors.isMainThread()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
