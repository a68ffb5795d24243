/*
 * Pairs each globally handled server code with a message text. toRetCode turns an int into its
 * constant by a linear scan, so only the six codes listed before UNKNOWN ever reach the listeners.
 */
package com.solvitor.commonlib.http;

/**
 * Server return codes that the app handles globally (see HttpCodeResultManager). Every other code
 * is UNKNOWN.
 */
public enum HttpRetCode {
    TOKEN_EXPIRE(4001, "登录已失效，请重新登录"),
    STATE_FREEZE(4101, "你的账号已被冻结"),
    DPT_STATE_FREEZE(4102, "你所在的门店已被冻结"),
    STATE_STOP_JOB(4103, "你已被停职"),
    STATE_RESIGN(4104, "你已离职"),
    JOIN_DEPARTMENT(4105, "你已加入新的门店"),
    UNKNOWN(-1, "");

    public final int code;
    public final String name;

    HttpRetCode(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static HttpRetCode toRetCode(int code) {
        // Example: 4102 matches DPT_STATE_FREEZE, while 200 matches nothing and falls through to
        // UNKNOWN.
        for (HttpRetCode retCode : values()) {
            if (retCode != UNKNOWN && retCode.code == code) {
                return retCode;
            }
        }
        return UNKNOWN;
    }
}
