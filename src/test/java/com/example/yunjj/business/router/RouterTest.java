/*
 * Installs a TestAppRouter in Router and checks that Router.app is that instance and that its
 * module fields hold what the getters returned. Every getter returns a recording proxy that
 * appends each call to the shared calls list, so the list shows which module and method a
 * Router.app call reached. Only main and project are kept in fields, so that their identity can be
 * compared. The other getters build a new recorder on each call.
 */
package com.example.yunjj.business.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Router.app.&lt;module&gt; reaches the implementation that the installed AppRouter gives.
 */
public class RouterTest {

    /**
     * Shared by every recorder made by one test instance; JUnit makes a new instance for each
     * test, so the list starts empty.
     */
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Each call logs the interface's simple name, the method name and, when there are
        // arguments, "#" and their count; for example startProjectDetailActivity(null, 5) logs
        // "IProject.startProjectDetailActivity#2". A boolean method returns true and any other
        // method returns null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // equals, hashCode and toString go to the test instance, so the log holds only the
            // module's own methods.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            calls.add(type.getSimpleName() + "." + method.getName() + (args == null ? "" : "#" + args.length));
            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        });
    }

    private class TestAppRouter extends AppRouter {
        /**
         * Held in fields so that the test can check, with assertSame, that Router.app.main and
         * Router.app.project are these same objects.
         */
        final IMain main = recorder(IMain.class);
        final IProject project = recorder(IProject.class);

        @Override
        protected IMain getMain() {
            return main;
        }

        @Override
        protected IAgent getAgent() {
            return recorder(IAgent.class);
        }

        @Override
        protected ICustomer getCustomer() {
            return recorder(ICustomer.class);
        }

        @Override
        protected IProject getProject() {
            return project;
        }

        @Override
        protected ITest getTest() {
            return recorder(ITest.class);
        }

        @Override
        protected ISecondHand getSecondHand() {
            return recorder(ISecondHand.class);
        }

        @Override
        protected IRentHouse getRentHouse() {
            return recorder(IRentHouse.class);
        }

        @Override
        protected IJoinShop getJoinShop() {
            return recorder(IJoinShop.class);
        }

        @Override
        protected IOther getOther() {
            return recorder(IOther.class);
        }

        @Override
        protected IDeal getDeal() {
            return recorder(IDeal.class);
        }
    }

    @Test
    public void modulesGoToTheInstalledImplementation() {
        TestAppRouter appRouter = new TestAppRouter();
        // Installing already makes a call on the router: the first entry in the log is ITest.test
        // with one argument.
        Router.initAppRouter(appRouter);

        assertSame(appRouter, Router.app);
        assertSame(appRouter.main, Router.app.main);
        assertSame(appRouter.project, Router.app.project);
        // Installing checks the router once through its test module.
        assertEquals("ITest.test#1", calls.get(0));

        Router.app.project.startProjectDetailActivity(null, 5);
        Router.app.main.startMainActivity(null, 2);
        Router.app.joinShop.setCurrentNotCertificationAudit(true);
        // The recorder keeps no state; the getter reads true only because every boolean method
        // returns TRUE.
        assertEquals(true, Router.app.joinShop.currentNotCertificationAudit());
        // The full log in order: the call made while installing, then each call above with its
        // argument count, and no count for the call without arguments.
        assertEquals(List.of("ITest.test#1", "IProject.startProjectDetailActivity#2", "IMain.startMainActivity#2",
                "IJoinShop.setCurrentNotCertificationAudit#1", "IJoinShop.currentNotCertificationAudit"), calls);
    }
}
