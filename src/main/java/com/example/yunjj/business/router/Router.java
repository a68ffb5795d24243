package com.example.yunjj.business.router;

/**
 * Entry to the pages of other modules, so the shared code depends on the interfaces alone.
 * The app installs its AppRouter once at start (Application.onCreate).
 */
public class Router {

    /**
     * The agent app's modules.
     */
    public static AppRouter app;

    /**
     * The customer app's modules; the agent app installs none (see BaseCloudRoomApp.isCustomer).
     */
    public static CustomerRouter customer;

    public static void initAppRouter(AppRouter appRouter) {
        appRouter.init();
        app = appRouter;
        app.test.test("installed");
    }
}
