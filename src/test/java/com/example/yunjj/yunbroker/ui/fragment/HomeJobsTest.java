/*
 * Drives the home tab's grab-order, reminder and entrust sections from served home data, with a
 * broker set directly in the user store. A successful grab needs granted permissions, a
 * platform-store broker with an avatar and a served seizeOrder answer. It must then send order id
 * 55 and open a chat with the order's user id. Other tests check the hint for a non-platform
 * store, the toast for a missing avatar, that labels and values sit side by side, and that a
 * home-data answer tagged with another city leaves the current city's data on screen.
 */
package com.example.yunjj.yunbroker.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.app.agent.JobTest;
import cn.calmeto.app.agent.R;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.example.yunjj.app_business.sh_deal.DealAreaTest;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.yunbroker.MainActivity;
import com.example.yunjj.yunbroker.viewModel.HomePageNewViewModel;
import com.google.gson.Gson;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.util.permission.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * The home tab's grab-order section (抢单获客).
 */
@Config(qualifiers = "w360dp-h640dp")
public class HomeJobsTest extends JobTest {

    /**
     * Both reminder stamps are taken from the clock at class load, so the reminder falls on the
     * day the test runs. The one order, id 55 with user c9, is the row the grab tests tap.
     */
    private static final String ORDERS = "{\"newIndexRemindList\":[{\"remindTs\":" + System.currentTimeMillis() + ",\"count\":1,"
            + "\"remindInfoList\":[{\"type\":3,\"objectId\":9,\"title\":\"约李先生看房\",\"remindTs\":" + System.currentTimeMillis() + "}]}],\"findRoomVO\":{\"code\":0,\"count\":3,\"dataList\":"
            + "[{\"id\":55,\"findRoomType\":2,\"userId\":\"c9\",\"nickName\":\"李先生\",\"intentionType\":1}]}}";

    /** A broker of a platform store (partnershipType 2), verified, with or without an avatar. */
    private void loginBroker(int partnershipType, String headImage) {
        login();
        // headImage is spliced into the JSON text as it stands, so it must contain no quote; ""
        // yields an empty avatar field rather than a missing one.
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson("{\"userId\":\"u1\",\"departmentId\":7,\"isCheck\":1,"
                + "\"partnershipType\":" + partnershipType + ",\"headImage\":\"" + headImage + "\"}", BrokerUserInfoModel.class));
    }

    @Test
    public void grabbingAnOrderOpensTheChatWithTheCustomer() throws Exception {
        shadowOf(app).grantPermissions(Permission.EXTERNAL_STORAGE.permissions);
        shadowOf(app).grantPermissions(Permission.CAMERA.permissions);
        shadowOf(app).grantPermissions(Permission.MICROPHONE.permissions);
        serve("agent/getAgentHomeDataV2", ORDERS);
        serve("app/queryGrabOrdersCount", "{\"popoverSecond\":10}");
        serve("app/seizeOrder", "true");
        loginBroker(2, "https://img.example.org/a.png");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        rob(main);
        // The seize request body must name 55, the id of the only order in ORDERS.
        assertTrue(request("app/seizeOrder").body.contains("55"));
        Intent chat = nextStarted(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is keyed by the order's userId c9, not by the order id.
        assertEquals("c9", chat.getStringExtra(ChatActivity.KEY_USER_ID));
        assertEquals("恭喜，抢单成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grabbingNeedsAPlatformStoreAndAnAvatar() throws Exception {
        serve("agent/getAgentHomeDataV2", ORDERS);
        // partnershipType 1 is not a platform store, so the home shows the join hint instead of
        // letting the broker grab.
        loginBroker(1, "");
        Activity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shows(other, "入驻为平台门店即可抢单"));
        // today's schedule reminder shows
        assertTrue(shows(other, "约李先生看房"));

        // The same orders with a platform store but an empty avatar: the grab button is reachable,
        // and the grab is refused with the avatar toast.
        loginBroker(2, "");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rob(main);
        assertEquals("需要上传头像并且头像通过审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aConditionOrderShowsItsBudgetAfterItsLabel() throws Exception {
        // budgetType 1 with a totalPrice should give the down-payment budget line. The entrust's
        // phone 13800001234 should appear masked as 138****1234, with the first three and last
        // four digits kept.
        serve("agent/getAgentHomeDataV2", "{\"newIndexRemindList\":[],\"findRoomVO\":{\"code\":0,\"count\":1,\"dataList\":"
                + "[{\"id\":51,\"findRoomType\":1,\"intentionType\":1,\"budgetType\":1,\"totalPrice\":\"100-200万\"}]},"
                + "\"entrustVO\":{\"code\":0,\"dataList\":[{\"entrustId\":3,\"userName\":\"王女士\",\"phone\":\"13800001234\","
                + "\"concatName\":\"阳光小区3栋1201\",\"status\":20,\"statusStr\":\"待跟进\",\"price\":\"150\"}]}}");
        loginBroker(2, "https://img.example.org/a.png");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView orders = main.findViewById(R.id.rvFindRoom);
        waitFor(() -> orders.getChildCount() > 0);
        // beside checks that the value sits next to its label within a row of the list.
        DealAreaTest.beside(orders, "首付预算: ", "100-200万");
        // an owner's entrust: the house with its status, then the owner's name with the phone
        RecyclerView entrusts = main.findViewById(R.id.rvEntrust);
        waitFor(() -> entrusts.getChildCount() > 0);
        DealAreaTest.beside(entrusts, "阳光小区3栋1201", "待跟进");
        DealAreaTest.beside(entrusts, "王女士", "138****1234");
    }

    /** The home's answers come back for the city they were asked for: one for another city, answered last, leaves the city's own. */
    @Test
    public void anAnswerForAnotherCityLeavesTheCitysHomeData() throws Exception {
        loginBroker(2, "https://img.example.org/a.png");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first load, made before anything is served, must settle first so that the two
        // answers sent below are the last ones to arrive.
        assertTrue(waitFor(() -> shows(main, "本月数据")));
        serve("agent/getAgentHomeDataV2", "{\"newIndexRemindList\":[],\"dataStatList\":[{\"value\":\"12\",\"valueName\":\"报备\"}]}");
        HomePageNewViewModel home = new ViewModelProvider(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomePageFragmentNew).findFirst().get()).get(HomePageNewViewModel.class);
        // both answered before the main thread runs, as the view model sends them
        int city = AppUserUtil.getInstance().getCityCode();
        // Both calls use the same served body; the first is tagged with the current city code.
        HttpUtil.sendResult(home.homeDataLiveData, HttpService.getBrokerRetrofitService().getAgentHomeDataV2(new HashMap<>()), city);
        // The second is tagged city + 1 and arrives last; the wait below still requires the
        // current city's stats on screen.
        HttpUtil.sendResult(home.homeDataLiveData, HttpService.getBrokerRetrofitService().getAgentHomeDataV2(new HashMap<>()), city + 1);
        assertTrue(waitFor(() -> shows(main, "本月我的数据") && shows(main, "12")));
    }

    /** Taps 抢单 on the first order. */
    private static void rob(Activity main) {
        RecyclerView orders = main.findViewById(R.id.rvFindRoom);
        // Rows appear only after a RecyclerView layout pass, so the test waits for a first child
        // before looking in it for the grab word.
        waitFor(() -> orders.getChildCount() > 0);
        touch(find(orders.getChildAt(0), "抢单", true));
    }
}
