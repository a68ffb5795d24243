package com.solvitor.commonlib.http.resultBean;

/**
 * Client-side state of an HttpResult: LOADING while the call runs, then SUCCESS or ERROR from the
 * server's answer; LOCAL for a result made on the device without a server answer.
 */
public enum Status {
    LOADING,
    SUCCESS,
    ERROR,
    LOCAL
}
