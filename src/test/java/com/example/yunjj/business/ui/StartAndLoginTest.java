/*
 * Drives WelcomeActivity and BrokerLoginActivity with Robolectric, using served JSON replies and
 * JobTest's helpers. The welcome screen opens the guide or the login depending on whether
 * LAST_VERSION_CODE holds the current version code. The start saves the system config, which sets
 * the IM id prefix and the CDN rewrite. A failed start-page reply does not stop the start. Login
 * needs a code, and on success it stores the token and opens MainActivity.
 */
package com.example.yunjj.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import cn.calmeto.app.agent.JobTest;
import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.databinding.ActivityBrokerLoginBinding;
import com.example.yunjj.business.util.AppIMManager;
import com.example.yunjj.yunbroker.BrokerStartPageActivity;
import com.example.yunjj.yunbroker.MainActivity;
import com.solvitor.commonlib.util.OsThumbUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;

/**
 * The start of the app and the broker login, against the stand-in server.
 */
public class StartAndLoginTest extends JobTest {

    @Test
    public void firstRunOpensTheGuideThenTheLogin() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // On a first run no version code is stored, so the guide opens.
        assertEquals(BrokerStartPageActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());

        // what the guide pages write when they are done
        SPUtils.putInt("LAST_VERSION_CODE", PackageUtils.getAppVersionCode());
        Activity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(BrokerLoginActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void startStoresTheSystemConfig() throws Exception {
        serve("app/getSystemInitConfig", "{\"originalUrl\":\"https://files.example.org/\","
                + "\"cdnUrl\":\"https://cdn.example.org/\",\"imPrefix\":\"yjj_\"}");
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Lets the start run through its first step before the config is checked.
        nextStarted(welcome);

        // Reads the start-page request the start made; its content is not checked here.
        request("app/getUserStartPage");
        // The prefix from the served config is put before the id, so c9 becomes yjj_c9; the config
        // is stored asynchronously, so the test polls.
        assertTrue(waitFor(() -> "yjj_c9".equals(AppIMManager.ins().toImUserId("c9"))));
        // A URL under the served original prefix is rewritten to the same path under the served
        // CDN prefix.
        assertEquals("https://cdn.example.org/a.jpg", OsThumbUtil.replaceCos("https://files.example.org/a.jpg"));
    }

    @Test
    public void startGoesOnWhenTheStartPageFails() throws Exception {
        // The reply is written as a whole file, envelope included, so it carries an error code,
        // success false and null data.
        File json = new File(folder.getRoot(), "app/getUserStartPage.json");
        json.getParentFile().mkdirs();
        Files.write(json.toPath(), "{\"code\":500,\"success\":false,\"msg\":\"服务繁忙\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Even with the error, the start still goes on to the guide, as on any first run.
        assertEquals(BrokerStartPageActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void loginWithoutCodeToasts() {
        Activity login = Robolectric.buildActivity(BrokerLoginActivity.class).setup().get();
        ActivityBrokerLoginBinding binding = binding(login);
        // The switch is tapped before the phone is typed; the login tap with no code must toast
        // 请输入验证码 and log nothing in.
        touch(binding.tvSwitchLoginType);
        binding.etPhone.setText("13800000000");
        touch(binding.tvLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginWithCodeOpensTheMainScreen() throws Exception {
        // The token t1 served here is what AppUserUtil must hold after the login.
        serve("agent/smsLoginAgent", "{\"token\":\"t1\",\"userId\":\"u1\",\"account\":\"13800000000\",\"departmentId\":7}");

        Activity login = Robolectric.buildActivity(BrokerLoginActivity.class).setup().get();
        ActivityBrokerLoginBinding binding = binding(login);
        touch(binding.tvSwitchLoginType);
        binding.etPhone.setText("13800000000");
        binding.etCode.setText("123456");
        touch(binding.tvLogin);

        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(AppUserUtil.isLogin());
        assertEquals("t1", AppUserUtil.getInstance().getToken());
        StubServer.Request request = request("agent/smsLoginAgent");
        // Checks only that the body contains both values, not the field names they are sent under.
        assertTrue("the login request carries the phone and the code",
                request.body.contains("123456") && request.body.contains("13800000000"));
    }

    private static ActivityBrokerLoginBinding binding(Activity activity) {
        // The first child of the content frame is the root the activity inflated, so the binding
        // finds the login screen's views.
        return ActivityBrokerLoginBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
