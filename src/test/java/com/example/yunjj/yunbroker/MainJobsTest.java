package com.example.yunjj.yunbroker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.app.agent.JobTest;
import cn.calmeto.app.agent.R;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.airbnb.lottie.LottieAnimationView;
import com.example.yunjj.app_business.ui.activity.ChangeStoreActivity;
import com.google.gson.Gson;
import com.example.yunjj.business.dialog.PermissionNoticeDialog;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.example.yunjj.yunbroker.dialog.DialogToLoginActivity;
import com.example.yunjj.yunbroker.ui.fragment.HomePageFragmentNew;
import com.example.yunjj.yunbroker.viewModel.HomePageNewViewModel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: its tabs, the home data from the server, and the handling of the server's
 * session and account-state codes.
 */
public class MainJobsTest extends JobTest {

    private static final String USER = "{\"userId\":\"u1\",\"realName\":\"张晓明\",\"departmentId\":7,"
            + "\"departmentName\":\"滨江路门店\",\"isCheck\":1,\"integral\":86}";

    @After
    public void clearCode() {
        HttpRetCodeProcessor.getInstance().clearShouldProcessedCode();
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /** The server refuses {@code path} with {@code code}. */
    private void serveCode(String path, int code) throws Exception {
        File json = new File(folder.getRoot(), path + ".json");
        json.getParentFile().mkdirs();
        Files.write(json.toPath(), ("{\"code\":" + code + ",\"success\":false,\"msg\":\"\",\"data\":null}")
                .getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void homeTabShowsServedDataAndSendsTheSessionToken() throws Exception {
        serve("agent/getAgentHomeDataV2", "{\"newIndexRemindList\":[],\"dataStatList\":[{\"value\":\"12\",\"valueName\":\"报备\"}],"
                + "\"projectList\":[{\"projectId\":301,\"projectName\":\"滨江花园\",\"areaName\":\"滨江区\",\"price\":\"32000\"}],"
                + "\"menuList\":[{\"menuId\":1,\"menuName\":\"报备客户\"},{\"menuId\":2,\"menuName\":\"我的客户\"},"
                + "{\"menuId\":3,\"menuName\":\"二手房源\"},{\"menuId\":4,\"menuName\":\"租房房源\"}]}");
        login();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(shows(main, "滨江花园"));
        // the shortcut grid's first row (four apps and 更多): the five icons share a top
        RecyclerView grid = main.findViewById(R.id.nrvMenu);
        assertTrue(waitFor(() -> grid.getChildCount() == 5 && !grid.isLayoutRequested()));
        int[] first = new int[2], other = new int[2];
        grid.getChildAt(0).findViewById(R.id.ivMenuIcon).getLocationOnScreen(first);
        for (int i = 1; i < 5; i++) {
            grid.getChildAt(i).findViewById(R.id.ivMenuIcon).getLocationOnScreen(other);
            assertEquals(first[1], other[1]);
        }
        assertTrue(shows(main, "均价: 32000"));
        assertTrue(shows(main, "本月我的数据"));
        assertEquals("t1", request("agent/getAgentHomeDataV2").header("token"));
    }

    @Test
    public void tabsSwitchAndAGuestIsSentToLogin() throws Exception {
        serve("agent/getBrokerUserInfo", USER);
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home data answers null: the store header stays hidden, no 切换 stands without its store
        answered(main.getSupportFragmentManager().findFragmentByTag(HomePageFragmentNew.class.getName()),
                HomePageNewViewModel.class, model -> model.homeDataLiveData);
        assertFalse(texts(main.getWindow().getDecorView()).contains("切换"));
        touch(find(main.getWindow().getDecorView(), "我的", true));
        assertTrue(shows(main, "张晓明"));
        assertTrue(shows(main, "滨江路门店"));
        // the chosen tab's icon plays to its end and looks other than a tab not chosen
        LottieAnimationView chosen = main.findViewById(R.id.tab_4);
        assertTrue(until(() -> !chosen.isAnimating() && chosen.getProgress() > 0));
        assertNotEquals(drawnColour(main.findViewById(R.id.tab_1), 0.5f, 0.5f), drawnColour(chosen, 0.5f, 0.5f));

        AppUserUtil.getInstance().loginOut();
        Activity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(BrokerLoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());
    }

    /** Asked through the router for the mine tab, the main screen opens on it and stays there. */
    @Test
    public void mainScreenOpensOnTheTabItIsAskedFor() throws Exception {
        serve("agent/getBrokerUserInfo", USER);
        login();
        Activity caller = Robolectric.buildActivity(AssistantActivity.class).setup().get();
        Router.app.main.startMainActivity(caller, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(caller)).setup().get();
        assertTrue(shows(main, "张晓明"));
    }

    @Test
    public void expiredTokenAsksForLoginAgain() throws Exception {
        serveCode("agent/getAgentHomeDataV2", 4001);
        login();
        List<Throwable> thrown = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        assertEquals(DialogToLoginActivity.class.getName(), nextStarted(controller.get()).getComponent().getClassName());
        assertFalse(AppUserUtil.isLogin());
        // the version check follows the city list, whose answer may come after the expiry's: it is asked for
        // while the main screen still shows (a stopped screen's observers wait)
        request("app/checkUpdate");
        // the dialog screen covers the main screen
        controller.pause().stop();
        Activity dialog = Robolectric.buildActivity(DialogToLoginActivity.class).setup().get();
        touch(dialog.findViewById(R.id.tv_to_login));
        assertEquals(BrokerLoginActivity.class.getName(), nextStarted(dialog).getComponent().getClassName());
        // the start-up dialogs after the version check ran behind it, logged out, and nothing threw
        assertTrue(thrown.toString(), thrown.isEmpty());
    }

    @Test
    public void frozenOrResignedAccountCoversTheMainScreen() throws Exception {
        serveCode("agent/getAgentHomeDataV2", 4101);
        login();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View err = main.findViewById(R.id.lErr);
        waitFor(() -> err.getVisibility() == View.VISIBLE);
        assertEquals("你的账号已被冻结", text(main, R.id.tvDesc));
        assertEquals(View.GONE, main.findViewById(R.id.btnLeft).getVisibility());
        assertEquals("重新登录", text(main, R.id.btnRight));

        // resigned, found by the mine tab's user info request
        HttpRetCodeProcessor.getInstance().clearShouldProcessedCode();
        serveCode("agent/getBrokerUserInfo", 4104);
        touch(find(main.getWindow().getDecorView(), "我的", true));
        waitFor(() -> "你已离职".equals(text(main, R.id.tvDesc)));
        assertEquals("你已离职", text(main, R.id.tvDesc));
        assertEquals("注销账号", text(main, R.id.btnLeft));
        touch(main.findViewById(R.id.il_myProfile));
        assertEquals("你已离职，功能不可用。", ShadowToast.getTextOfLatestToast());
    }

    /** While an account-state code is pending the real-name prompt stays away, and the start-up dialogs after it still come. */
    @Test
    public void startUpDialogsGoOnPastTheRealNameCheckWhileACodeIsPending() throws Exception {
        // the version check, which the start-up dialogs wait for, finds the account frozen
        serveCode("app/checkUpdate", 4101);
        login();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof PermissionNoticeDialog)));
    }

    @Test
    public void homeStoreHeaderSwitchesStoreWithItsWord() throws Exception {
        String user = "{\"token\":\"t1\",\"userId\":\"u1\",\"departmentId\":7,\"departmentName\":\"东区店\","
                + "\"deptList\":[{\"deptId\":7,\"state\":3},{\"deptId\":8,\"state\":3}]}";
        serve("agent/getBrokerUserInfo", user);
        serve("agent/getAgentHomeDataV2", "{\"newIndexRemindList\":[],\"deptList\":[{\"deptId\":7,\"state\":3},{\"deptId\":8,\"state\":3}]}");
        login();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(user, BrokerUserInfoModel.class));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View more = main.findViewById(R.id.ivShopInfoMore);
        assertTrue(waitFor(more::isShown));
        // the store's arrow says 切换, and a touch on the word opens the store switch
        touch(find((View) more.getParent(), "切换", true));
        assertEquals(ChangeStoreActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
