package com.example.yunjj.app_business.ui.activity.genVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.genVideo.page.GenVideoPageActivity;
import com.example.yunjj.app_business.ui.activity.genVideo.page.GenVideoTypeEnum;
import com.example.yunjj.app_business.ui.activity.genVideo.template.GenVideoTemplateActivity;

import org.junit.Test;

public class GenVideoJobsTest extends ScreenJobTest {

    @Test
    public void videosOfAProjectAndTheirGenerationNeedPictures() throws Exception {
        serve("agent/genVideo/genVideoPage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"videoId\":1,\"videoName\":\"云湾短片\","
                + "\"createTime\":\"2024-01-02 10:00\",\"duration\":75,\"status\":1}]}");
        serve("agent/genVideo/genVideoPicList", "[\"http://img/1.png\",\"http://img/2.png\"]");
        login();
        Activity caller = caller();
        GenVideoPageActivity.start(caller, GenVideoTypeEnum.PROJECT, 8, "云湾花园");
        Intent intent = nextStarted(caller);
        Activity activity = open(GenVideoPageActivity.class, intent);
        assertTrue(appears(activity, "2024-01-02 10:00"));
        assertTrue(appears(activity, "01:15"));
        assertTrue(appears(activity, "生成中"));
        assertTrue(request("agent/genVideo/genVideoPage").body.contains("8"));
        activity.findViewById(R.id.tvRightText).performClick();
        assertTrue(toasted("图片不足无法生成视频"));

        serve("agent/genVideo/genVideoPicList", "[\"http://img/1.png\",\"http://img/2.png\",\"http://img/3.png\",\"http://img/4.png\"]");
        Activity again = open(GenVideoPageActivity.class, intent);
        again.findViewById(R.id.tvRightText).performClick();
        assertEquals(GenVideoTemplateActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }
}
