package com.example.yunjj.app_business.ui.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;

import org.junit.Test;

public class CollegeJobsTest extends ScreenJobTest {

    @Test
    public void coursesByForumOpenACourse() throws Exception {
        serve("agent/agentCollegeForumList", "{\"banner\":[],\"forumList\":[{\"forumId\":1,\"forumName\":\"新人必看\"}]}");
        serve("agent/agentCollegeVideoPage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"videoId\":11,\"title\":\"带看技巧\","
                + "\"introduce\":\"三步带看\",\"forumName\":[\"新人必看\"]}]}");
        login();
        Activity activity = open(CollegePageActivity.class, null);
        assertTrue(shows(activity, "新人必看"));
        assertTrue(shows(activity, "带看技巧"));
        assertTrue(request("agent/agentCollegeVideoPage").body.contains("1"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        touch(list.getChildAt(0));
        Intent next = nextStarted(activity);
        assertEquals(CollegeCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra("KEY_INT_videoId", -1));
        touch(find(activity.getWindow().getDecorView(), "我的学习", true));
        assertEquals(CollegeMineActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void courseShowsAndLikes() throws Exception {
        serve("agent/agentCollegeVideoDetails", "{\"videoId\":11,\"title\":\"带看技巧\",\"introduce\":\"三步带看\",\"praise\":3,"
                + "\"hasPraise\":false,\"videoUrl\":\"http://v/1.mp4\"}");
        login();
        Activity activity = open(CollegeCourseActivity.class, new Intent(app, CollegeCourseActivity.class).putExtra("KEY_INT_videoId", 11));
        assertTrue(shows(activity, "带看技巧"));
        TextView likes = activity.findViewById(R.id.tvHeaderLikes);
        assertTrue(waitFor(() -> "3".contentEquals(likes.getText())));
        touch(find(activity.getWindow().getDecorView(), "点赞", true));
        assertTrue(request("agent/agentCollegeVideoPraise").body.contains("11"));
        assertTrue(waitFor(() -> "4".contentEquals(likes.getText())));
    }

    @Test
    public void myCoursesShowCountsAndHistory() throws Exception {
        serve("agent/agentCollegeVideMineStatistics", "{\"collectNum\":2,\"viewNum\":5}");
        serve("agent/agentCollegeVideoMineViewHistoryPage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"videoId\":12,"
                + "\"title\":\"签约流程\",\"introduce\":\"合同要点\"}]}");
        login();
        Activity activity = open(CollegeMineActivity.class, null);
        assertTrue(shows(activity, "观看记录(5)"));
        assertTrue(shows(activity, "我的收藏(2)"));
        assertTrue(shows(activity, "签约流程"));
        assertTrue(find(activity.getWindow().getDecorView(), "清空全部", true) == null);
        touch(find(activity.getWindow().getDecorView(), "批量操作", true));
        assertTrue(shows(activity, "清空全部"));
    }
}
