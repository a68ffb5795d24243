package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseChoiceActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class OnlineStoreJobsTest extends ScreenJobTest {

    @Test
    public void onlineStoreShowsProfileStoreAndProjects() throws Exception {
        serve("agent/getAgentData", "{\"realName\":\"吴经纪\",\"account\":\"13800001234\",\"individualSignature\":\"专注天河\",\"integral\":88,"
                + "\"owner\":true,\"departmentId\":7,\"maintainDeptInfoList\":[{\"deptId\":7,\"deptName\":\"北门店\",\"companyName\":\"云湾地产\",\"address\":\"天河路1号\"}]}");
        serve("agent/getAgentOnlineShopProjectList", "{\"newProjectDetailList\":[{\"projectId\":8,\"projectName\":\"云湾花园\",\"areaName\":\"天河\",\"agent\":true}],"
                + "\"secondHouseList\":[],\"rentRoomList\":[]}");
        login();
        Activity activity = open(OnlineStoreActivity.class, null);
        assertTrue(shows(activity, "专注天河"));
        assertTrue(shows(activity, "经纪分88"));
        assertTrue(shows(activity, "云湾地产"));
        // the store's setting stands beside the store's name
        assertTrue(beside(activity.findViewById(R.id.tvStoreSetName), activity.findViewById(R.id.btnStoreSet)));
        touch(activity.findViewById(R.id.btnStoreSet));
        Intent next = nextStarted(activity);
        assertEquals(ShopSettingEntranceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("key_shop_id", 0));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // a person scrolls down to the projects as they arrive
        assertTrue(until(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts(activity.getWindow().getDecorView()).contains("云湾花园");
        }));
        // a project's name comes first under its cover, then its area
        View name = find(activity.getWindow().getDecorView(), "云湾花园", true);
        assertTrue(readsBefore(name, ((View) name.getParent()).findViewById(R.id.tvAreaName)));
        assertTrue(until(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return find(activity.getWindow().getDecorView(), "添加展示出租房源", true) != null;
        }));
        touch(find(activity.getWindow().getDecorView(), "添加展示出租房源", true));
        assertEquals(RentHouseChoiceActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // the title bar holds its back whole under the status bar, and a touch on it closes the screen
        list.scrollToPosition(0);
        advance(500);
        View back = activity.findViewById(R.id.ivBack);
        Rect shown = new Rect();
        assertTrue(back.getGlobalVisibleRect(shown) && shown.height() == back.getHeight());
        touch(back);
        assertTrue(activity.isFinishing());
    }
}
