/*
 * Drives the shop settings screens opened through their static start helpers. The shop detail
 * screen loads the intro and media for dept 5 and saves them back. The recommended-house screen
 * lists the shop's recommended houses, or, with id 0, the agent's own online-store houses. Each
 * test checks that the id it passed reaches the request body, and which screen a button opens
 * next.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;

import org.junit.Test;

public class ShopEditJobsTest extends ScreenJobTest {

    @Test
    public void shopDetailShowsAndSavesItsIntro() throws Exception {
        serve("agent/getShopDeptDetails", "{\"introduce\":\"老店十年\",\"pictureList\":[\"http://img/1.png\"],\"videoList\":[]}");
        serve("agent/editDeptDetails", "true");
        login();
        Activity caller = caller();
        // Dept id 5 must appear in both the detail request and the saved body.
        ShopSettingDetailActivity.start(caller, 5);
        Activity activity = open(ShopSettingDetailActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "老店十年"));
        // 4/800 counts the four characters of the served intro against the limit.
        assertTrue(appears(activity, "4/800"));
        assertTrue(request("agent/getShopDeptDetails").body.contains("5"));
        // the video grid's add tile says so and opens the picker
        touch(find(activity.getWindow().getDecorView(), "添加视频", true));
        // Only the picker's package prefix is checked, not its exact class.
        assertTrue(nextStarted(activity).getComponent().getClassName().startsWith("com.luck.picture.lib"));
        touch(activity.findViewById(R.id.tvSave));
        String body = request("agent/editDeptDetails").body;
        assertTrue(body, body.contains("老店十年") && body.contains("http://img/1.png") && body.contains("\"deptId\":5"));
        // The screen finishes only after the save, so waitFor polls until it does.
        assertTrue(waitFor(activity::isFinishing));
    }

    @Test
    public void recommendedHousesShowAndOpenTheEditor() throws Exception {
        serve("agent/agentShopRecommendProjectList", "{\"newProjectDetailList\":[{\"projectId\":8,\"projectName\":\"云湾花园\",\"agent\":true}],"
                + "\"secondHouseList\":[],\"rentRoomList\":[]}");
        login();
        Activity caller = caller();
        // With shop id 5, the request goes to agentShopRecommendProjectList and must carry that
        // id.
        StoreRecommendHouseActivity.start(caller, 5, null, 0);
        Activity activity = open(StoreRecommendHouseActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "云湾花园"));
        assertTrue(request("agent/agentShopRecommendProjectList").body.contains("5"));
        touch(activity.findViewById(R.id.btnLeft));
        Intent next = nextStarted(activity);
        assertEquals(EditAgentProjectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ownStoreListsTheAgentsHousesAndOpensThePicker() throws Exception {
        serve("agent/getAgentOnlineShopProjectList", "{\"newProjectDetailList\":[{\"projectId\":9,\"projectName\":\"江景壹号\",\"agent\":true}],"
                + "\"secondHouseList\":[],\"rentRoomList\":[]}");
        login();
        Activity caller = caller();
        // With id 0, the screen asks agentShopRecommendProjectList's counterpart for the agent's
        // own houses, including removed ones, and hides the checkbox.
        StoreRecommendHouseActivity.start(caller, 0, null, 0);
        Activity activity = open(StoreRecommendHouseActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "江景壹号"));
        String body = request("agent/getAgentOnlineShopProjectList").body;
        assertTrue(body, body.contains("\"agentId\":\"u1\"") && body.contains("\"includeRemove\":true"));
        assertEquals(View.GONE, activity.findViewById(R.id.checkbox).getVisibility());
        touch(activity.findViewById(R.id.btnRight));
        assertEquals(SelectCooperateProjectActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** A store video says 播放 and 删除, a picture 删除: a touch on each word plays the video or takes it out. */
    @Test
    public void shopDetailMediaSayTheirActions() throws Exception {
        serve("agent/getShopDeptDetails", "{\"pictureList\":[\"http://img/1.png\"],\"videoList\":[\"http://v/1.mp4\"]}");
        login();
        Activity caller = caller();
        ShopSettingDetailActivity.start(caller, 5);
        Activity activity = open(ShopSettingDetailActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "播放"));
        // Each grid is found through the row of its add tile, whose parent is that grid's
        // RecyclerView.
        RecyclerView videos = (RecyclerView) row(find(activity.getWindow().getDecorView(), "添加视频", true)).getParent();
        RecyclerView pictures = (RecyclerView) row(find(activity.getWindow().getDecorView(), "添加图片", true)).getParent();
        // Child 0 of the video grid holds the served video, which is where 播放 is searched for.
        touch(find(videos.getChildAt(0), "播放", true));
        assertEquals("com.example.yunjj.business.ui.VideoPlayActivity", nextStarted(activity).getComponent().getClassName());
        touch(find(videos.getChildAt(0), "删除", true));
        touch(find(pictures.getChildAt(0), "删除", true));
        // The counts are read after both deletes, each on its own grid's adapter, so a delete that
        // reached the wrong grid would show here.
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals(1, pictures.getAdapter().getItemCount());
    }
}
