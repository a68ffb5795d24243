package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;

import org.junit.Test;

public class CommunityJobsTest extends ScreenJobTest {

    @Test
    public void searchACommunityAndPickIt() throws Exception {
        serve("agent/rentalCommunity", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"communityId\":61,\"communityName\":\"云湾小区\","
                + "\"address\":\"天河路2号\",\"cityId\":20}]}");
        login();
        Intent intent = new Intent(app, SecondHandSelectCommunityActivity.class).putExtra(SecondHandSelectCommunityActivity.KEY_BOOL_isRental, true);
        Activity activity = open(SecondHandSelectCommunityActivity.class, intent);
        EditText search = activity.findViewById(R.id.et_search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted("请输入小区名搜索"));
        search.setText("云湾");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(request("agent/rentalCommunity").body.contains("云湾"));
        assertTrue(appears(activity, "天河路2号"));
        clickRow(activity, "天河路2号");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra(SecondHandSelectCommunityActivity.KEY_STRING_JSON_SecondHandCommunityBean)
                .contains("61"));
    }
}
