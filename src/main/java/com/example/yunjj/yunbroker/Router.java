/*
 * Extends the business router so getMain returns a new Main from this package on each call.
 */
package com.example.yunjj.yunbroker;

import com.example.yunjj.business.router.app.IMain;
import com.example.yunjj.yunbroker.router.Main;

public class Router extends com.example.yunjj.app_business.Router {
    @Override
    protected IMain getMain() {
        return new Main();
    }
}
