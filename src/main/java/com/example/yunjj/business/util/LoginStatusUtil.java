package com.example.yunjj.business.util;

import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.event.LoginOutEvent;

import cn.calmeto.http.AppUserUtil;

/**
 * The login state of the app. Logging in (after the session was stored) tells every screen with
 * LoginEvent; logging out ends the session and IM and tells them with LoginOutEvent.
 */
public class LoginStatusUtil {

    public static void setLoginStatus(boolean isLogin) {
        if (isLogin) {
            LoginEvent.post();
        } else {
            AppIMManager.ins().logout();
            AppUserUtil.getInstance().loginOut();
            LoginOutEvent.post();
        }
    }
}
