/*
 * Supplies the app module's implementations of the feature-area interfaces defined by the shared
 * AppRouter base. Each override builds the concrete router class from this module's router
 * package, so the shared code depends only on the interfaces. The class stays abstract and adds no
 * state of its own.
 */
package com.example.yunjj.app_business;

import com.example.yunjj.app_business.router.Agent;
import com.example.yunjj.app_business.router.Customer;
import com.example.yunjj.app_business.router.Deal;
import com.example.yunjj.app_business.router.JoinShop;
import com.example.yunjj.app_business.router.Other;
import com.example.yunjj.app_business.router.Project;
import com.example.yunjj.app_business.router.RentHouse;
import com.example.yunjj.app_business.router.SecondHand;
import com.example.yunjj.app_business.router.Test;
import com.example.yunjj.business.router.AppRouter;
import com.example.yunjj.business.router.app.IAgent;
import com.example.yunjj.business.router.app.ICustomer;
import com.example.yunjj.business.router.app.IDeal;
import com.example.yunjj.business.router.app.IJoinShop;
import com.example.yunjj.business.router.app.IOther;
import com.example.yunjj.business.router.app.IProject;
import com.example.yunjj.business.router.app.IRentHouse;
import com.example.yunjj.business.router.app.ISecondHand;
import com.example.yunjj.business.router.app.ITest;

/**
 * Abstract although it overrides all nine of these getters; a concrete subclass is still required
 * to create an instance.
 */
public abstract class Router extends AppRouter {
    /**
     * No getter caches its result, so every call returns a new instance, and two calls never give
     * the same object.
     */
    @Override
    protected IAgent getAgent() {
        return new Agent();
    }

    @Override
    protected ICustomer getCustomer() {
        return new Customer();
    }

    @Override
    protected IProject getProject() {
        return new Project();
    }

    @Override
    protected ITest getTest() {
        return new Test();
    }

    @Override
    protected ISecondHand getSecondHand() {
        return new SecondHand();
    }

    @Override
    protected IRentHouse getRentHouse() {
        return new RentHouse();
    }

    @Override
    protected IJoinShop getJoinShop() {
        return new JoinShop();
    }

    @Override
    protected IOther getOther() {
        return new Other();
    }

    @Override
    protected IDeal getDeal() {
        return new Deal();
    }
}
