package com.example.yunjj.business.router;

import com.example.yunjj.business.router.customer.IChat;
import com.example.yunjj.business.router.customer.IProject;

/**
 * The customer app's modules, used by the shared screens only when the app is the customer app.
 */
public class CustomerRouter {

    public IChat chat;
    public IProject project;
}
