/*
 * Drives two community screens through user actions. The first is the community search picker,
 * which refuses an empty query, sends the typed name and ends with the chosen row as a JSON extra.
 * The second is the add-missing-community form, which asks in turn for a name, a city and
 * district, and a map address before it sends the request. Each test stages the server answers
 * with serve before it logs in and opens the screen. Sub-screens never run: their launch intents
 * are caught and answered with receiveResult.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.viewModel.AgentCityViewModel;

import org.junit.Test;

public class CommunityJobsTest extends ScreenJobTest {

    @Test
    public void searchACommunityAndPickIt() throws Exception {
        // The single record has communityId 61, and the last assertion looks for that number in
        // the returned JSON, so the two must change together.
        serve("agent/rentalCommunity", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"communityId\":61,\"communityName\":\"云湾小区\","
                + "\"address\":\"天河路2号\",\"cityId\":20}]}");
        login();
        Intent intent = new Intent(app, SecondHandSelectCommunityActivity.class).putExtra(SecondHandSelectCommunityActivity.KEY_BOOL_isRental, true);
        Activity activity = open(SecondHandSelectCommunityActivity.class, intent);
        EditText search = activity.findViewById(R.id.et_search);
        // A search action on an empty box must stop at the prompt toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted("请输入小区名搜索"));
        search.setText("云湾");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The request body proves that the typed text reached the community query.
        assertTrue(request("agent/rentalCommunity").body.contains("云湾"));
        assertTrue(appears(activity, "天河路2号"));
        // Choosing the row by its address text finishes the screen with RESULT_OK and the bean as
        // a JSON string under KEY_STRING_JSON_SecondHandCommunityBean.
        clickRow(activity, "天河路2号");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra(SecondHandSelectCommunityActivity.KEY_STRING_JSON_SecondHandCommunityBean)
                .contains("61"));
    }

    @Test
    public void missingCommunityNeedsNameRegionAndAddressThenIsSent() throws Exception {
        // City 20 with district 2001 is the tree the region step works on, and the result fed back
        // later uses the same ids.
        serve("agent/getAgentShopCityList", "[{\"id\":20,\"name\":\"广州\",\"child\":[{\"id\":2001,\"name\":\"天河区\"}]}]");
        login();
        Activity activity = open(SecondHandAddNewCommunityActivity.class, null);
        labelsBefore(activity.getWindow().getDecorView(), "房号格式", "房号格式说明");
        ((EditText) activity.findViewById(R.id.et_community_name)).setText("云湾小区");
        // With only a name filled in, saving stops at the first missing field, the city and
        // district.
        touch(activity.findViewById(R.id.tv_ok));
        assertTrue(toasted("请选择市/区（县）"));

        // Waits until the city list LiveData of AgentCityViewModel has answered, so the region row
        // has data before it is touched.
        answered((FragmentActivity) activity, AgentCityViewModel.class, model -> model.agentShopCityListLiveData);
        touch(activity.findViewById(R.id.rl_address));
        Intent region = nextStarted(activity);
        assertEquals(SecondHandNewRegionActivity.class.getName(), region.getComponent().getClassName());
        // The region picker never runs; its result is delivered directly with the ids and names it
        // would return.
        shadowOf(activity).receiveResult(region, Activity.RESULT_OK, new Intent().putExtra(SecondHandNewRegionActivity.REGION_CITY_ID, 20)
                .putExtra(SecondHandNewRegionActivity.REGION_CITY_NAME, "广州").putExtra(SecondHandNewRegionActivity.REGION_AREA_ID, 2001)
                .putExtra(SecondHandNewRegionActivity.REGION_AREA_NAME, "天河区"));
        // Lets the result handling finish before the next save is tried.
        settle();
        touch(activity.findViewById(R.id.tv_ok));
        assertTrue(toasted("请选择详细地址"));

        touch(activity.findViewById(R.id.il_detail_address));
        Intent map = nextStarted(activity);
        assertEquals(CoordinatePickupActivity.class.getName(), map.getComponent().getClassName());
        // The map picker's answer holds the address text and the two coordinates.
        shadowOf(activity).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra(CoordinatePickupActivity.KEY_ADDRESS, "天河路2号")
                .putExtra(CoordinatePickupActivity.KEY_LONGITUDE, 113.3d).putExtra("key_latitude", 23.1d));
        settle();
        touch(activity.findViewById(R.id.tv_ok));
        String body = request("agent/getCommunityLostAdd").body;
        // The body is used as the failure message so that a miss shows what was sent; it must hold
        // the name, the district, the address and the city id 20.
        assertTrue(body, body.contains("云湾小区") && body.contains("天河区") && body.contains("天河路2号") && body.contains("20"));
    }
}
