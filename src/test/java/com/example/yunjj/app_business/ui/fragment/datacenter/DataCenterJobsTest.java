package com.example.yunjj.app_business.ui.fragment.datacenter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.DataCenterActivity;

import org.junit.Test;

public class DataCenterJobsTest extends ScreenJobTest {

    @Test
    public void shareTabShowsTheCounts() throws Exception {
        serve("agent/dataCenterGetShareData", "[{\"type\":6,\"name\":\"分享\",\"valueList\":[{\"value\":\"12\",\"valueName\":\"楼盘分享\"}]},"
                + "{\"type\":9,\"name\":\"全部分享\",\"valueList\":[{\"value\":\"30\",\"valueName\":\"全部分享次数\"}]}]");
        login();
        Activity caller = caller();
        DataCenterActivity.startDefaultTab(caller, false, DataCenterActivity.FragmentAttr.share);
        Intent intent = nextStarted(caller);
        Activity activity = open(DataCenterActivity.class, intent);
        assertTrue(appears(activity, "楼盘分享"));
        assertTrue(appears(activity, "全部分享次数"));
        assertTrue(appears(activity, "30"));
    }
}
