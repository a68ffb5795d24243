/*
 * A plain holder that Gson fills from the envelope. Missing fields keep their Java defaults: code
 * 0, success false, and msg and data null.
 */
package com.solvitor.commonlib.http.resultBean;

/**
 * The server's JSON envelope: {"code": int, "msg": string, "success": boolean, "data": ...}.
 */
public class Model<T> {
    protected int code;
    protected String msg;
    protected boolean success;
    /**
     * T is the payload type; HttpUtil reads it as text when a call's body is declared as String.
     */
    protected T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
