/*
 * Implements ICustomer by opening CustomerInfoActivity for a customer code.
 */
package com.example.yunjj.app_business.router;

import android.app.Activity;

import com.example.yunjj.app_business.ui.activity.CustomerInfoActivity;
import com.example.yunjj.business.router.app.ICustomer;

public class Customer implements ICustomer {

    @Override
    public void toCustomerInfo(Activity activity, String customerCode) {
        CustomerInfoActivity.start(activity, customerCode);
    }

    @Override
    public void toCustomerInfo(Activity activity, String customerCode, int currTab) {
        // This overload calls startResult with the fixed request code 1999 and a starting tab; the
        // two-argument one calls start with neither.
        CustomerInfoActivity.startResult(
                activity,
                1999,
                customerCode,
                currTab
        );
    }
}
