/*
 * Tests open the main-area editor, the main-project editor and the recommendation history, each
 * with JSON extras built in the test. They then tap visible text and check either the body sent to
 * the endpoint or the class of the next started activity.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.example.yunjj.business.ui.WebActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * The main-area and main-project editors (activity_edit_main) and the recommendation history.
 */
public class EditMainAndRecommendHistoryJobsTest extends ActivityJobTest {

    @Test
    public void mainAreasAreDeletedAndAdded() throws Exception {
        serve("agent/deleteAreaBusiness", "true");
        login();
        // One area entry whose id is 5.
        Intent intent = intent(EditProfileAreaBusinessActivity.class)
                .putExtra("KEY_JSON_STRING_AREA_BUSINESS_LIST", "[{\"id\":5,\"areaId\":11,\"areaName\":\"石岐区\"}]")
                .putExtra("KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN", "{\"mainCityList\":[{\"cityId\":1,\"cityName\":\"中山市\"}]}");
        Activity activity = open(EditProfileAreaBusinessActivity.class, intent);
        assertTrue(shows(activity, "石岐区"));
        tapText(activity.getWindow().getDecorView(), "删除");
        // Deleting the shown area sends a body carrying that entry's id 5.
        assertTrue(request("agent/deleteAreaBusiness").body.contains("5"));
        tapText(activity.getWindow().getDecorView(), "添加主营区域");
        assertEquals(AreaBusinessActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void mainProjectsAreAddedFromThePicker() throws Exception {
        login();
        Intent intent = intent(EditProfileProjectActivity.class)
                .putExtra("KEY_JSON_STRING_PROJECT_LIST", "[]")
                .putExtra("KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN", "{\"mainCityList\":[{\"cityId\":1,\"cityName\":\"中山市\"}]}");
        Activity activity = open(EditProfileProjectActivity.class, intent);
        tapText(activity.getWindow().getDecorView(), "添加主营楼盘");
        assertEquals(SelectCooperateProjectActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aRecommendationIsOpenedAndSentAgain() throws Exception {
        serve("agent/listRecommendAsNeededHistory", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"id\":8,"
                + "\"text\":\"为您推荐3套\",\"projectNameText\":\"海景花园\",\"updateTime\":\"2026-12-01\",\"count\":3}]}");
        login();
        Intent intent = intent(RecommendAsNeededHistoryActivity.class).putExtra("KEY_INT_customerId", "c9");
        Activity activity = open(RecommendAsNeededHistoryActivity.class, intent);
        tapText(activity.getWindow().getDecorView(), "海景花园");
        Intent web = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The web page's url ends with matchId=8, the id of the history record that was tapped.
        assertTrue(web.getStringExtra("key_url").endsWith("matchId=8"));
        tapText(activity.getWindow().getDecorView(), "发送");
        // Sending finishes the screen, and the result carries the record id 8; the default 0 would
        // show that the extra was missing.
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(8, Shadows.shadowOf(activity).getResultIntent().getIntExtra(RecommendAsNeededHistoryActivity.KEY_UPDATE_DATA_ID, 0));
    }
}
