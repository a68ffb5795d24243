/*
 * Listens globally for HTTP result codes and reacts to account-state codes once. Creating the
 * singleton registers it with HttpCodeResultManager, so codes reach it only after getInstance has
 * been called. shouldProcessedCode holds the pending code: UNKNOWN means none, and while a code is
 * pending every later code except TOKEN_EXPIRE is dropped until clearShouldProcessedCode resets
 * it.
 */
package com.example.yunjj.yunbroker;

import android.content.Intent;

import com.example.yunjj.business.event.HttpRetCodeShouldProcessedEvent;
import com.example.yunjj.business.util.LoginStatusUtil;
import com.example.yunjj.yunbroker.dialog.DialogToLoginActivity;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.HttpCodeListener;
import com.solvitor.commonlib.http.HttpCodeResultManager;
import com.solvitor.commonlib.http.HttpRetCode;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.BackStackManager;

/**
 * http请求返回码全局处理器
 */
public class HttpRetCodeProcessor implements HttpCodeListener {

    private static HttpRetCodeProcessor instance;

    /**
     * The first call creates the instance, and the constructor's listener registration happens
     * then.
     */
    public static HttpRetCodeProcessor getInstance() {
        if (instance == null) {
            synchronized (HttpRetCodeProcessor.class) {
                instance = new HttpRetCodeProcessor();
            }
        }
        return instance;
    }

    private HttpRetCode shouldProcessedCode = HttpRetCode.UNKNOWN;

    private HttpRetCodeProcessor() {
        HttpCodeResultManager.getInstance().addListener(this);
    }

    @Override
    public void httpCodeCallBack(HttpRetCode retCode) {
        /*
         * 部分http请求返回码需要在这里进行统一的处理
         */

        // 禁止重复记录
        // 禁止重复弹出登录对话框
        if (shouldProcessedCode != HttpRetCode.UNKNOWN &&
                retCode != HttpRetCode.TOKEN_EXPIRE) {
            // Example: after STATE_FREEZE is recorded, a later STATE_RESIGN or JOIN_DEPARTMENT
            // returns here, while TOKEN_EXPIRE still reaches the login dialog.
            return;
        }

        switch (retCode) {
            case STATE_STOP_JOB:
            case STATE_RESIGN:
            case STATE_FREEZE:
            case DPT_STATE_FREEZE:
                // Recording the code before jumping posts the event, so listeners see the pending
                // state.
                setShouldProcessedCode(retCode);
                jumpToMain();
                break;
            // TOKEN_EXPIRE leaves the pending code unchanged and is handled on every arrival.
            case TOKEN_EXPIRE:
                showToLoginDialog();
                break;
            case JOIN_DEPARTMENT:
                AppToastUtil.toast(retCode.getName());
                // Clearing re-enables handling of later account-state codes.
                clearShouldProcessedCode();
                break;
            default:
                break;
        }
    }

    public void clearShouldProcessedCode() {
        setShouldProcessedCode(HttpRetCode.UNKNOWN);
    }

    private void setShouldProcessedCode(HttpRetCode retCode) {
        shouldProcessedCode = retCode;

        // Clearing posts no event; only a real pending code does.
        if (shouldProcessedCode != HttpRetCode.UNKNOWN) {
            HttpRetCodeShouldProcessedEvent.post();
        }
    }

    public HttpRetCode getShouldProcessedCode() {
        return shouldProcessedCode;
    }

    public boolean shouldProcessCode() {
        return shouldProcessedCode != HttpRetCode.UNKNOWN;
    }

    private void jumpToMain() {
        // Skipped when MainActivity is already on top, so it is not started again.
        if (BackStackManager.getInstance().getTopActivity() instanceof MainActivity) {
            return;
        }

        Intent intent = new Intent(App.getApp(), MainActivity.class);
        // The intent is started from the application context, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        App.getApp().startActivity(intent);
    }

    private void showToLoginDialog() {
        // Login status is marked false before the dialog activity opens.
        LoginStatusUtil.setLoginStatus(false);
        Intent intent = new Intent(App.getApp(), DialogToLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        App.getApp().startActivity(intent);
    }
}
