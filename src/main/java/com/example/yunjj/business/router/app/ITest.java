package com.example.yunjj.business.router.app;

/**
 * Checks that the router is installed.
 */
public interface ITest {

    void test(String string);
}
