package com.solvitor.commonlib.http;

/**
 * Gets the special return codes of every http result (registered with HttpCodeResultManager).
 */
public interface HttpCodeListener {
    void httpCodeCallBack(HttpRetCode retCode);
}
