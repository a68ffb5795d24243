package com.example.yunjj.business.router.customer;

import android.content.Context;

/**
 * Chat pages of the customer app.
 */
public interface IChat {

    void startAgentDetailSettingActivity(Context context, String agentUserId);
}
