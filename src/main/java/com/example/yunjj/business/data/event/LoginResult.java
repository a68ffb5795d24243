/*
 * Statistics event for a successful login. It records the login way as its enum name.
 */
package com.example.yunjj.business.data.event;

/**
 * 统计: a login succeeded.
 */
public class LoginResult {

    public enum TYPE {
        PASSWORD,
        SMS
    }

    public String login_type;

    public LoginResult(TYPE type) {
        this.login_type = type.name();
    }
}
