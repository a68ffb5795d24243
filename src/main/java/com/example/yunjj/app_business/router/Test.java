/*
 * Logs the given string under the RouterTest tag at info level when ITest.test is called.
 */
package com.example.yunjj.app_business.router;

import android.util.Log;

import com.example.yunjj.business.router.app.ITest;

public class Test implements ITest {
    @Override
    public void test(String string) {
        Log.i("RouterTest", "appRouter-init-iTest：" + string);
    }
}
