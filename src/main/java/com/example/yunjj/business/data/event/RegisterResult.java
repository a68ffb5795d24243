package com.example.yunjj.business.data.event;

/**
 * 统计: a new user registered.
 */
public class RegisterResult {

    public String user_id;

    public RegisterResult(String userId) {
        this.user_id = userId;
    }
}
