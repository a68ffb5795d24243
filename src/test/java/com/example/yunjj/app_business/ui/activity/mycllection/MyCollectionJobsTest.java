/*
 * Checks the collected-projects tab on one served record for project 8. Its name shows, and a
 * touch on the row starts ProjectDetailActivity with key_project_id 8. A left swipe on the same
 * row brings up 取消收藏, whose touch must send agentCollectionProject carrying the id.
 */
package com.example.yunjj.app_business.ui.activity.mycllection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.ProjectDetailActivity;

import org.junit.Test;

public class MyCollectionJobsTest extends ScreenJobTest {

    @Test
    public void collectedProjectsOpenAndUnfavourite() throws Exception {
        serve("agent/myCollection/phCollectPage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"projectId\":8,\"agentId\":\"u1\","
                + "\"detail\":{\"projectId\":8,\"projectName\":\"云湾花园\",\"address\":\"天河路1号\"}}]}");
        login();
        Activity activity = open(MyCollectionTabActivity.class, null);
        assertTrue(appears(activity, "云湾花园"));
        touch(activity.findViewById(R.id.itemView));
        Intent next = nextStarted(activity);
        assertEquals(ProjectDetailActivity.class.getName(), next.getComponent().getClassName());
        // The 0 default makes a missing extra fail instead of passing.
        assertEquals(8, next.getIntExtra("key_project_id", 0));
        swipeLeft(activity.findViewById(R.id.itemView));
        touch(find(activity.getWindow().getDecorView(), "取消收藏", true));
        assertTrue(request("agent/agentCollectionProject").body.contains("8"));
    }
}
