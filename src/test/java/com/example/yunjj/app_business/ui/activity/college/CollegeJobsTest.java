/*
 * Exercises the college screens: the forum page with its course list, the course screen with
 * likes, lesson switching and attached files, and the personal history page. Tests serve JSON
 * replies per endpoint, log in and open the activity. They then check texts, placement, request
 * bodies, drawn colours and the intents started. The lesson helper at the end finds a lesson title
 * inside the course screen's list so its colour can be sampled.
 */
package com.example.yunjj.app_business.ui.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.business.ui.PdfActivity;

import org.junit.Test;

public class CollegeJobsTest extends ScreenJobTest {

    @Test
    public void coursesByForumOpenACourse() throws Exception {
        // One forum and no banners; the forum's name must show on the page.
        serve("agent/agentCollegeForumList", "{\"banner\":[],\"forumList\":[{\"forumId\":1,\"forumName\":\"新人必看\"}]}");
        serve("agent/agentCollegeVideoPage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"videoId\":11,\"title\":\"带看技巧\","
                + "\"introduce\":\"三步带看\",\"forumName\":[\"新人必看\"]}]}");
        login();
        Activity activity = open(CollegePageActivity.class, null);
        assertTrue(shows(activity, "新人必看"));
        assertTrue(shows(activity, "带看技巧"));
        // a course's title stands beside its cover, its summary right under it
        View title = find(activity.getWindow().getDecorView(), "带看技巧", true);
        assertTrue(beside(activity.findViewById(R.id.ivCover), title) && readsBefore(title, find(activity.getWindow().getDecorView(), "三步带看", true)));
        // This is a loose check: any body holding the digit 1 passes, the forum id 1 included.
        assertTrue(request("agent/agentCollegeVideoPage").body.contains("1"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Touching the first bound row opens the course with its videoId 11; -1 is the fallback if
        // the extra is missing.
        touch(list.getChildAt(0));
        Intent next = nextStarted(activity);
        assertEquals(CollegeCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra("KEY_INT_videoId", -1));
        touch(find(activity.getWindow().getDecorView(), "我的学习", true));
        assertEquals(CollegeMineActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void courseShowsAndLikes() throws Exception {
        // The course starts on lesson 0 of two, and praise 3 with hasPraise false lets one like
        // raise the count to 4.
        serve("agent/agentCollegeVideoDetails", "{\"videoId\":11,\"title\":\"带看技巧\",\"introduce\":\"三步带看\",\"praise\":3,"
                + "\"hasPraise\":false,\"videoUrl\":\"http://v/1.mp4\",\"videoSetIndex\":0,\"videoSet\":[{\"videoId\":11,\"title\":\"第一课\",\"praise\":3,"
                + "\"videoUrl\":\"http://v/1.mp4\"},{\"videoId\":12,\"title\":\"第二课\",\"videoUrl\":\"http://v/2.mp4\"}]}");
        login();
        Activity activity = open(CollegeCourseActivity.class, new Intent(app, CollegeCourseActivity.class).putExtra("KEY_INT_videoId", 11));
        assertTrue(shows(activity, "带看技巧"));
        TextView likes = activity.findViewById(R.id.tvHeaderLikes);
        // The header count is filled after the reply arrives, so the test waits for 3 before
        // liking.
        assertTrue(waitFor(() -> "3".contentEquals(likes.getText())));
        touch(find(activity.getWindow().getDecorView(), "点赞", true));
        assertTrue(request("agent/agentCollegeVideoPraise").body.contains("11"));
        assertTrue(waitFor(() -> "4".contentEquals(likes.getText())));
        // the playing lesson's title stands out in the theme colour; a touch on another moves it there
        assertTrue(appears(activity, "第二课"));
        int theme = activity.getColor(R.color.theme_color);
        View lessons = activity.findViewById(R.id.recyclerView);
        View first = lesson(lessons, "第一课");
        View second = lesson(lessons, "第二课");
        // The sample point is at 3% of the title's width and half its height; the playing lesson
        // must show the theme colour there and the other a fixed different colour.
        assertEquals(theme, drawnColour(first, 0.03f, 0.5f));
        assertEquals(0xFFF2F2F2, drawnColour(second, 0.03f, 0.5f));
        touch(second);
        settle();
        // Lessons are looked up again after the touch, since the list may have rebound rows to
        // other views.
        assertEquals(theme, drawnColour(lesson(lessons, "第二课"), 0.03f, 0.5f));
        assertEquals(0xFFF2F2F2, drawnColour(lesson(lessons, "第一课"), 0.03f, 0.5f));
    }

    @Test
    public void courseFileOpensFromItsWord() throws Exception {
        serve("agent/agentCollegeVideoDetails", "{\"videoId\":11,\"title\":\"带看技巧\",\"videoUrl\":\"http://v/1.mp4\","
                + "\"files\":[{\"fileName\":\"带看手册.pdf\",\"fileUrl\":\"http://f/1.pdf\",\"fileSize\":1024}]}");
        login();
        Activity activity = open(CollegeCourseActivity.class, new Intent(app, CollegeCourseActivity.class).putExtra("KEY_INT_videoId", 11));
        assertTrue(appears(activity, "带看手册.pdf"));
        // the file's arrow says 查看, and a touch on the word opens the file
        touch(find(row(find(activity.getWindow().getDecorView(), "带看手册.pdf", true)), "查看", true));
        assertEquals(PdfActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void myCoursesShowCountsAndHistory() throws Exception {
        serve("agent/agentCollegeVideMineStatistics", "{\"collectNum\":2,\"viewNum\":5}");
        serve("agent/agentCollegeVideoMineViewHistoryPage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"videoId\":12,"
                + "\"title\":\"签约流程\",\"introduce\":\"合同要点\"}]}");
        login();
        Activity activity = open(CollegeMineActivity.class, null);
        // The tab titles carry the statistics reply's counts: viewNum 5 and collectNum 2.
        assertTrue(shows(activity, "观看记录(5)"));
        assertTrue(shows(activity, "我的收藏(2)"));
        assertTrue(shows(activity, "签约流程"));
        // 清空全部 is absent until batch mode is turned on.
        assertTrue(find(activity.getWindow().getDecorView(), "清空全部", true) == null);
        touch(find(activity.getWindow().getDecorView(), "批量操作", true));
        assertTrue(shows(activity, "清空全部"));
    }

    /** The title of the lesson row (a row with its duration) named {@code title}. */
    private static View lesson(View list, String title) {
        // Only the list's currently attached children are scanned, so a lesson scrolled off the
        // screen is not found and the method throws.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View row = ((ViewGroup) list).getChildAt(i);
            TextView name = row.findViewById(R.id.tvTitle);
            // A row counts as a lesson only if it also has a duration view, so other rows that
            // happen to have a tvTitle are skipped.
            if (row.findViewById(R.id.tvDuration) != null && name != null && title.contentEquals(name.getText())) {
                return name;
            }
        }
        // An AssertionError makes a missing lesson show up as a test failure rather than as a null
        // view later.
        throw new AssertionError("no lesson " + title);
    }
}
