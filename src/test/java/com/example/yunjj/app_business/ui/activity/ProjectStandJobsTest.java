package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.example.yunjj.app_business.ScreenJobTest;

import org.junit.Test;

public class ProjectStandJobsTest extends ScreenJobTest {

    @Test
    public void standDirectoryListsContactsAndOpensACard() throws Exception {
        serve("agent/projectStandContactGetStandList", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"standUserId\":\"s1\","
                + "\"standRealName\":\"赵驻场\",\"standAccount\":\"13900000000\",\"projectInfo\":\"云湾花园\"}]}");
        login();
        Activity activity = open(ProjectStandActivity.class, null);
        assertTrue(appears(activity, "赵驻场"));
        clickRow(activity, "赵驻场");
        Intent next = nextStarted(activity);
        assertEquals(ProjectStandCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("standUserId"));
    }
}
