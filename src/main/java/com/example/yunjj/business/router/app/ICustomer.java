/*
 * Declares two customer-page entry points; the second one adds an int tab.
 */
package com.example.yunjj.business.router.app;

import android.app.Activity;

/**
 * Customer module pages.
 */
public interface ICustomer {

    void toCustomerInfo(Activity activity, String customerCode);

    void toCustomerInfo(Activity activity, String customerCode, int currTab);
}
