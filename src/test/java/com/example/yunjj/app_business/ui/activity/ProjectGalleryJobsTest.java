/*
 * Checks that the project gallery, started through its own start method from a caller screen,
 * shows a 视频 group and a 实景图 group built from the served picture answer.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.yunjj.app_business.ScreenJobTest;

import org.junit.Test;

public class ProjectGalleryJobsTest extends ScreenJobTest {

    @Test
    public void galleryShowsTheProjectsGroups() throws Exception {
        serve("agent/getAgentProjectPicList", "{\"videoList\":[{\"firstImgUrl\":\"http://img/v.png\",\"videoUrl\":\"http://v/1.mp4\"}],"
                + "\"realScenePicList\":[\"http://img/1.png\",\"http://img/2.png\"]}");
        login();
        Activity caller = caller();
        // The project id 8 passed here is what the picture-list request body is expected to carry
        // in the last assertion.
        ProjectDetailGalleryActivity.start(caller, 8);
        Activity activity = open(ProjectDetailGalleryActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "视频"));
        assertTrue(appears(activity, "实景图"));
        assertTrue(request("agent/getAgentProjectPicList").body.contains("8"));
    }
}
