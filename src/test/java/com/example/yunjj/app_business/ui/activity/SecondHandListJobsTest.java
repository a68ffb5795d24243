/*
 * Runs the second-hand listing screen from a caller. It refuses to open until the broker has an
 * avatar, then lists the served listing with room for a whole row and opens drafts and entry.
 * Further tests check that a verified listing is tagged as such and that the rows stay when a
 * later page fails. After loginCertified, the broker record in AppUserUtil is replaced with one
 * that has headImage, because the first test shows that without it start only toasts. The last
 * test rewrites the file behind agent/listSecondHandHouse to an error before asking for more.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.second_hand.SHEnteringActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.ShDraftActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import stubserver.StubServer;

public class SecondHandListJobsTest extends ScreenJobTest {

    @Test
    public void listingsNeedAnAvatarThenListAndAddOne() throws Exception {
        serve("agent/getAgentShopCityList", "[{\"id\":1,\"name\":\"杭州\",\"child\":[{\"id\":11,\"name\":\"西湖区\"}]}]");
        serve("agent/listSecondHandHouse", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\"}]}");
        loginCertified();
        FragmentActivity caller = caller();
        // The certified broker has no headImage yet, so this start only toasts; the second start,
        // after the avatar is set, is the one that launches the screen.
        SecondHandHouseListActivity.start(caller);
        assertTrue(toasted("需要上传头像并且头像通过审核"));

        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson("{\"token\":\"t1\",\"userId\":\"u1\",\"account\":\"13800001234\","
                + "\"isCheck\":1,\"headImage\":\"http://img/a.png\",\"departmentId\":7}", BrokerUserInfoModel.class));
        SecondHandHouseListActivity.start(caller);
        // start goes through the caller, so the launched intent is taken from the caller and then
        // opened.
        Activity activity = open(SecondHandHouseListActivity.class, nextStarted(caller));
        assertTrue(request("agent/listSecondHandHouse") != null);
        // the shortcuts leave the list the room to show a whole listing
        assertTrue(appears(activity, "翠苑一区"));
        View row = find(activity.getWindow().getDecorView(), "翠苑一区", false);
        // Climbs from the text view to the direct child of the RecyclerView, so the whole row is
        // measured and not just its title.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Rect shown = new Rect();
        // The visible rect's height equals the row's height only when neither the shortcuts nor
        // the screen's edge clip the row.
        assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight());
        touch(find(activity.getWindow().getDecorView(), "草稿箱", true));
        assertEquals(ShDraftActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        touch(activity.findViewById(R.id.ll_entering));
        Intent next = nextStarted(activity);
        assertEquals(SHEnteringActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A verified listing's tag says 已验真, not the entrusted listing's 客户盘. */
    @Test
    public void verifiedListingIsTaggedVerified() throws Exception {
        serve("agent/getAgentShopCityList", "[{\"id\":1,\"name\":\"杭州\",\"child\":[{\"id\":11,\"name\":\"西湖区\"}]}]");
        // realHouse true is the only difference from the first test's record, and it is what turns
        // the tag into 已验真.
        serve("agent/listSecondHandHouse", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\","
                + "\"communityName\":\"翠苑一区\",\"realHouse\":true}]}");
        loginCertified();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson("{\"token\":\"t1\",\"userId\":\"u1\",\"account\":\"13800001234\","
                + "\"isCheck\":1,\"headImage\":\"http://img/a.png\",\"departmentId\":7}", BrokerUserInfoModel.class));
        FragmentActivity caller = caller();
        SecondHandHouseListActivity.start(caller);
        Activity activity = open(SecondHandHouseListActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "已验真"));
        // texts gathers every text under the decor view, so 客户盘 must appear nowhere on screen, not
        // only on this row.
        assertFalse(texts(activity.getWindow().getDecorView()).contains("客户盘"));
    }

    @Test
    public void failedNextPageKeepsTheListingsShown() throws Exception {
        serve("agent/getAgentShopCityList", "[{\"id\":1,\"name\":\"杭州\",\"child\":[{\"id\":11,\"name\":\"西湖区\"}]}]");
        // pages 2 leaves a next page to load, so the autoLoadMore below issues another request.
        serve("agent/listSecondHandHouse", "{\"current\":1,\"pages\":2,\"total\":2,\"records\":[{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\"}]}");
        loginCertified();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson("{\"token\":\"t1\",\"userId\":\"u1\",\"account\":\"13800001234\","
                + "\"isCheck\":1,\"headImage\":\"http://img/a.png\",\"departmentId\":7}", BrokerUserInfoModel.class));
        FragmentActivity caller = caller();
        SecondHandHouseListActivity.start(caller);
        FragmentActivity activity = open(SecondHandHouseListActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "翠苑一区"));
        // the next page meets a server error
        Files.write(new File(folder.getRoot(), "agent/listSecondHandHouse.json").toPath(),
                "{\"code\":500,\"success\":false,\"msg\":\"服务异常\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        // The request count taken before loading more lets the wait below tell the new page
        // request apart from the first load.
        int asked = StubServer.requests().size();
        // The list fragment is found under the tag ShListFragment, and its refresh layout drives
        // the paging.
        View list = activity.getSupportFragmentManager().findFragmentByTag("ShListFragment").getView();
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertTrue(until(() -> StubServer.requests().size() > asked));
        // settle lets the error answer be handled before the rows are checked, so the check sees
        // the list after the failure.
        settle();
        assertTrue(shows(activity, "翠苑一区"));
    }
}
