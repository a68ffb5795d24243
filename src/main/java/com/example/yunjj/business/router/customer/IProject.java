package com.example.yunjj.business.router.customer;

import android.content.Context;

/**
 * Project pages of the customer app.
 */
public interface IProject {

    void startBrokerDetail(Context context, String brokerUserId);
}
