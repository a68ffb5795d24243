package com.example.yunjj.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import cn.calmeto.http.ApiURL;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BrokerRetrofitService;
import cn.calmeto.http.param.BrokerLoginParam;

import com.example.yunjj.app_business.router.Test;
import com.example.yunjj.business.databinding.ActivityBrokerLoginBinding;
import com.example.yunjj.business.router.AppRouter;
import com.example.yunjj.business.router.Router;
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
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import retrofit2.http.POST;
import stubserver.StubServer;

/**
 * The start of the app and the broker login, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartAndLoginTest {

    private static final String GUIDE = "com.example.yunjj.yunbroker.BrokerStartPageActivity";
    private static final String MAIN = "com.example.yunjj.yunbroker.MainActivity";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.init(app, false);
        // no session left by another test (the user util lives as long as the JVM)
        AppUserUtil.getInstance().loginOut();
        // the app shell's main module is not in the build yet: its screens by name
        Router.initAppRouter(new ShellRouter());
        String base = StubServer.start(folder.getRoot());
        // as DebugSettingActivity stores it
        app.getSharedPreferences(ApiURL.SP_NAME, Context.MODE_PRIVATE).edit().putString(ApiURL.KEY_API_URL, base).commit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @org.junit.Test
    public void firstRunOpensTheGuideThenTheLogin() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(GUIDE, nextStarted(welcome).getComponent().getClassName());

        // what the guide pages write when they are done
        SPUtils.putInt("LAST_VERSION_CODE", PackageUtils.getAppVersionCode());
        Activity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(BrokerLoginActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @org.junit.Test
    public void loginWithoutCodeToasts() {
        Activity login = Robolectric.buildActivity(BrokerLoginActivity.class).setup().get();
        ActivityBrokerLoginBinding binding = binding(login);
        binding.tvSwitchLoginType.performClick();
        binding.etPhone.setText("13800000000");
        binding.tvLogin.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    @org.junit.Test
    public void loginWithCodeOpensTheMainScreen() throws Exception {
        String path = BrokerRetrofitService.class.getMethod("smsLoginAgent", BrokerLoginParam.class).getAnnotation(POST.class).value();
        File json = new File(folder.getRoot(), path + ".json");
        json.getParentFile().mkdirs();
        Files.write(json.toPath(), ("{\"code\":200,\"success\":true,\"msg\":\"\",\"data\":"
                + "{\"token\":\"t1\",\"userId\":\"u1\",\"account\":\"13800000000\",\"departmentId\":7}}").getBytes(StandardCharsets.UTF_8));

        Activity login = Robolectric.buildActivity(BrokerLoginActivity.class).setup().get();
        ActivityBrokerLoginBinding binding = binding(login);
        binding.tvSwitchLoginType.performClick();
        binding.etPhone.setText("13800000000");
        binding.etCode.setText("123456");
        binding.tvLogin.performClick();

        assertEquals(MAIN, nextStarted(login).getComponent().getClassName());
        assertTrue(AppUserUtil.isLogin());
        assertEquals("t1", AppUserUtil.getInstance().getToken());
        boolean sent = false;
        for (StubServer.Request request : StubServer.requests()) {
            sent |= request.path.endsWith(path) && request.body.contains("123456") && request.body.contains("13800000000");
        }
        assertTrue("the login request carries the phone and the code", sent);
    }

    private static ActivityBrokerLoginBinding binding(Activity activity) {
        return ActivityBrokerLoginBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Runs the main looper until the activity has started another screen (requests answer on
     * their own thread).
     */
    private static Intent nextStarted(Activity activity) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertNotNull("no screen was started", null);
        return null;
    }

    private static final class ShellRouter extends AppRouter {
        @Override
        protected IMain getMain() {
            return new IMain() {
                @Override
                public void startMainActivity(Context context) {
                    context.startActivity(new Intent().setClassName(context, MAIN));
                }

                @Override
                public void startMainActivity(Context context, int tab) {
                    startMainActivity(context);
                }

                @Override
                public boolean canFunctionWorkByHttpRetCode() {
                    return true;
                }

                @Override
                public Intent getStartPageActivityIntent(Context context) {
                    return new Intent().setClassName(context, GUIDE);
                }

                @Override
                public void toAssistantActivity(Context context) {
                }
            };
        }

        @Override
        protected ITest getTest() {
            return new Test();
        }

        @Override protected IAgent getAgent() { return null; }
        @Override protected ICustomer getCustomer() { return null; }
        @Override protected IProject getProject() { return null; }
        @Override protected ISecondHand getSecondHand() { return null; }
        @Override protected IRentHouse getRentHouse() { return null; }
        @Override protected IJoinShop getJoinShop() { return null; }
        @Override protected IOther getOther() { return null; }
        @Override protected IDeal getDeal() { return null; }
    }
}
