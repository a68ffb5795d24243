package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.yunjj.app_business.R;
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
        // one title bar: 返回 at its start, then 全部 beside 我的标记
        assertTrue(beside(activity.findViewById(R.id.v_back), activity.findViewById(R.id.tv_stand_all))
                && beside(activity.findViewById(R.id.tv_stand_all), activity.findViewById(R.id.tv_stand_mark)));
        // a contact's name beside the avatar, the project right under it
        View name = find(activity.getWindow().getDecorView(), "赵驻场", true);
        assertTrue(beside(activity.findViewById(R.id.iv_avatar), name)
                && readsBefore(name, find(activity.getWindow().getDecorView(), "云湾花园", true)));
        clickRow(activity, "赵驻场");
        Intent next = nextStarted(activity);
        assertEquals(ProjectStandCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("standUserId"));
    }
}
