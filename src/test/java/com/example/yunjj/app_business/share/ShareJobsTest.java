package com.example.yunjj.app_business.share;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.ProjectDetailActivity;

import org.junit.Test;

public class ShareJobsTest extends ScreenJobTest {

    @Test
    public void projectShareSheetOffersWechatAndPoster() throws Exception {
        serve("agent/getAgentProjectDetail", "{\"projectId\":8,\"projectName\":\"云湾花园\",\"address\":\"天河路1号\",\"agent\":true,"
                + "\"canReport\":true,\"cityId\":20,\"cityName\":\"广州\"}");
        serve("agent/getCustomizeShareProjectPost", "{\"qrCode\":\"http://img/qr.png\",\"poster\":[{\"width\":750,\"height\":1334,\"views\":[]}]}");
        login();
        FragmentActivity activity = open(ProjectDetailActivity.class, new Intent(app, ProjectDetailActivity.class).putExtra("key_project_id", 8));
        assertTrue(shows(activity, "云湾花园"));
        touch(activity.findViewById(R.id.ivShare));
        assertTrue(dialogShows(activity, "微信好友"));
        assertTrue(dialogShows(activity, "朋友圈"));
        clickInDialog(activity, "生成海报");
        assertTrue(request("agent/getCustomizeShareProjectPost").body.contains("8"));
        assertTrue(dialogShows(activity, "保存海报"));
    }
}
