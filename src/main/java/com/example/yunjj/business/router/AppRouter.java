/*
 * Holds one implementation for each of ten module interfaces. Subclasses return them from the
 * abstract getters. The package-private init copies each getter's result into the public field of
 * the same module, so callers read fields instead of calling getters. Every field stays null until
 * init has run.
 */
package com.example.yunjj.business.router;

import com.example.yunjj.business.router.app.IAgent;
import com.example.yunjj.business.router.app.ICustomer;
import com.example.yunjj.business.router.app.IDeal;
import com.example.yunjj.business.router.app.IJoinShop;
import com.example.yunjj.business.router.app.IMain;
import com.example.yunjj.business.router.app.IOther;
import com.example.yunjj.business.router.app.IProject;
import com.example.yunjj.business.router.app.IRentHouse;
import com.example.yunjj.business.router.app.ISecondHand;
import com.example.yunjj.business.router.app.ITest;

/**
 * The module interfaces of the app. A subclass supplies each implementation through its getter;
 * Router.initAppRouter reads them once into the public fields that callers use
 * (Router.app.main, Router.app.project...).
 */
public abstract class AppRouter {

    public IMain main;
    public IAgent agent;
    public ICustomer customer;
    public IProject project;
    public ITest test;
    public ISecondHand secondHand;
    public IRentHouse rentHouse;
    public IJoinShop joinShop;
    public IOther other;
    public IDeal deal;

    protected abstract IMain getMain();

    protected abstract IAgent getAgent();

    protected abstract ICustomer getCustomer();

    protected abstract IProject getProject();

    protected abstract ITest getTest();

    protected abstract ISecondHand getSecondHand();

    protected abstract IRentHouse getRentHouse();

    protected abstract IJoinShop getJoinShop();

    protected abstract IOther getOther();

    protected abstract IDeal getDeal();

    /**
     * Calls each getter exactly once. A getter that returns null leaves its field null, and
     * calling init again replaces all ten fields with new getter results.
     */
    void init() {
        main = getMain();
        agent = getAgent();
        customer = getCustomer();
        project = getProject();
        test = getTest();
        secondHand = getSecondHand();
        rentHouse = getRentHouse();
        joinShop = getJoinShop();
        other = getOther();
        deal = getDeal();
    }
}
