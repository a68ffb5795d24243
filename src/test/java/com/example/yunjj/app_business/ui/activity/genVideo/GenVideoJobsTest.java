/*
 * Drives the generated-video flow on stubbed answers. A project's video list refuses to generate
 * with two pictures and starts the template screen with four. The template and material pages cap
 * the pick at ten pictures, post genVideoGenerateV2, and open the detail once a completion push
 * arrives. The detail screen plays a video, or closes when it has none. GenVideoPageActivity.start
 * gets project 8 before the later screens open, and last reaches the pages that
 * GenVideoTemplateActivity hosts as fragments.
 */
package com.example.yunjj.app_business.ui.activity.genVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.genVideo.page.GenVideoPageActivity;
import com.example.yunjj.app_business.ui.activity.genVideo.page.GenVideoTypeEnum;
import com.example.yunjj.app_business.ui.activity.genVideo.detail.GenVideoDetailActivity;
import com.example.yunjj.app_business.ui.activity.genVideo.template.GenVideoTemplateActivity;
import com.example.yunjj.app_business.ui.activity.genVideo.template.GenVideoTemplateMFragment;
import com.example.yunjj.app_business.ui.activity.genVideo.template.GenVideoTemplateVFragment;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.example.yunjj.business.event.BadgeEvent;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.google.gson.Gson;

import cn.calmeto.http.model.agent.genVideo.vo.GenVideoVO;

import org.junit.Test;

public class GenVideoJobsTest extends ScreenJobTest {

    @Test
    public void videosOfAProjectAndTheirGenerationNeedPictures() throws Exception {
        // One video record: duration 75 must read 01:15 (75 s is 1 min 15 s), and status 1 must
        // read 生成中.
        serve("agent/genVideo/genVideoPage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"videoId\":1,\"videoName\":\"云湾短片\","
                + "\"createTime\":\"2024-01-02 10:00\",\"duration\":75,\"status\":1}]}");
        // Only two pictures, so the title bar's generate word must refuse with 图片不足无法生成视频.
        serve("agent/genVideo/genVideoPicList", "[\"http://img/1.png\",\"http://img/2.png\"]");
        login();
        Activity caller = caller();
        GenVideoPageActivity.start(caller, GenVideoTypeEnum.PROJECT, 8, "云湾花园");
        Intent intent = nextStarted(caller);
        Activity activity = open(GenVideoPageActivity.class, intent);
        assertTrue(appears(activity, "2024-01-02 10:00"));
        assertTrue(appears(activity, "01:15"));
        assertTrue(appears(activity, "生成中"));
        // 时长 and 时间 each stand before their values
        assertTrue(readsBefore(activity.findViewById(R.id.tvDurationTitle), find(activity.getWindow().getDecorView(), "01:15", true))
                && readsBefore(activity.findViewById(R.id.tvTimeTitle), find(activity.getWindow().getDecorView(), "2024-01-02 10:00", true)));
        assertTrue(request("agent/genVideo/genVideoPage").body.contains("8"));
        touch(activity.findViewById(R.id.tvRightText));
        assertTrue(toasted("图片不足无法生成视频"));

        // Four pictures are served and a fresh screen is opened with the same intent, so the new
        // screen loads the longer list, and its generate word goes on to GenVideoTemplateActivity.
        serve("agent/genVideo/genVideoPicList", "[\"http://img/1.png\",\"http://img/2.png\",\"http://img/3.png\",\"http://img/4.png\"]");
        Activity again = open(GenVideoPageActivity.class, intent);
        touch(again.findViewById(R.id.tvRightText));
        assertEquals(GenVideoTemplateActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void templateAndPicturesGenerateAVideo() throws Exception {
        serve("agent/genVideo/genVideoTemplateList", "[{\"tempId\":21,\"picUrl\":\"http://img/t.png\"},{\"tempId\":22,\"picUrl\":\"http://img/u.png\"}]");
        // Builds eleven URLs, p1 to p11: one more than the ten-picture cap that the picking loop
        // runs into.
        StringBuilder pics = new StringBuilder("\"http://img/p1.png\"");
        for (int i = 2; i <= 11; i++) {
            pics.append(",\"http://img/p").append(i).append(".png\"");
        }
        serve("agent/genVideo/genVideoPicList", "[" + pics + "]");
        serve("agent/genVideo/genVideoGenerateV2", "{\"videoId\":31,\"status\":1}");
        // getById answers status 2 with a videoUrl, and the detail intent must carry that URL.
        serve("agent/genVideo/genVideoGetById", "{\"videoId\":31,\"status\":2,\"videoUrl\":\"http://v/31.mp4\"}");
        login();
        Activity caller = caller();
        GenVideoPageActivity.start(caller, GenVideoTypeEnum.PROJECT, 8, "云湾花园");
        // The page's intent is drained and dropped. The template screen opens with no intent of
        // its own, yet its generate body must still name objectId 8.
        nextStarted(caller);
        FragmentActivity activity = open(GenVideoTemplateActivity.class, null);
        assertTrue(appears(activity, "视频模版"));
        View template = last(activity, GenVideoTemplateVFragment.class);
        // Waits until both served templates are laid out as rows.
        assertTrue(waitFor(() -> ((RecyclerView) template.findViewById(R.id.recyclerView)).getChildCount() == 2));
        touch(template.findViewById(R.id.tvRightText));
        assertTrue(appears(activity, "素材库"));
        View pictures = last(activity, GenVideoTemplateMFragment.class);
        RecyclerView grid = pictures.findViewById(R.id.recyclerView);
        // All eleven pictures must be in the adapter. The grid only lays out rows near the view,
        // which is why each pick below scrolls first.
        assertTrue(waitFor(() -> grid.getAdapter().getItemCount() == 11));
        // 生成视频 greys until four pictures are picked
        assertEquals(0xFFE6E6E6, drawnColour(pictures.findViewById(R.id.tvRightText), 0.5f, 0.1f));
        for (int i = 0; i < 11; i++) {
            // the pictures below the fold, as a person scrolls to them
            grid.scrollToPosition(i);
            // The 50 ms advance lets the grid bind the row it scrolled to, so
            // findViewHolderForAdapterPosition returns its holder.
            advance(50);
            touch(grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.vSelect));
        }
        // The eleventh touch is past the cap and must toast 图片数量上限10张, leaving ten picked and the
        // generate word in the theme colour.
        assertTrue(toasted("图片数量上限10张"));
        assertEquals(activity.getColor(R.color.theme_color), drawnColour(pictures.findViewById(R.id.tvRightText), 0.5f, 0.1f));
        touch(pictures.findViewById(R.id.tvRightText));
        String body = request("agent/genVideo/genVideoGenerateV2").body;
        // With ten picked, p10 is sent and p11 is not. tempId 21 is the first served template,
        // taken though no template was touched.
        assertTrue(body, body.contains("\"tempId\":21") && body.contains("\"objectId\":8") && body.contains("http://img/p10.png")
                && !body.contains("http://img/p11.png"));
        // The completion push through the push service, until the screen has taken the generation's answer.
        waitFor(() -> {
            // The waitFor check both delivers the genVideoCompleted push for video 31 and looks
            // for a queued start, so the push repeats on every poll until a start is queued. Its
            // result is not asserted; the intent checks below are.
            MessageReceiver.deliverMessage(app, BadgeEvent.BadgeEnum.genVideoCompleted.name(), "31");
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent next = nextStarted(activity);
        assertEquals(GenVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail gets the video as JSON under KEY_STRING_JSON_GenVideoVO, and that JSON must
        // hold the URL getById served.
        assertTrue(next.getStringExtra("KEY_STRING_JSON_GenVideoVO").contains("http://v/31.mp4"));
    }

    @Test
    public void videoDetailPlaysTheVideoOrRefusesNone() throws Exception {
        login();
        Activity caller = caller();
        GenVideoDetailActivity.start(caller, new Gson().fromJson("{\"videoId\":31,\"videoUrl\":\"http://v/31.mp4\"}", GenVideoVO.class));
        Activity activity = open(GenVideoDetailActivity.class, nextStarted(caller));
        touch(find(activity.getWindow().getDecorView(), "播放", true));
        Intent next = nextStarted(activity);
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://v/31.mp4", next.getStringExtra("key_url"));

        // With no intent there is no video to show, so the screen must toast 生成视频错误 and finish.
        Activity wrong = open(GenVideoDetailActivity.class, null);
        assertTrue(toasted("生成视频错误"));
        assertTrue(wrong.isFinishing());
    }

    /**
     * Returns the view of the last fragment in the manager's list that is an instance of type. It
     * returns null when no fragment matches or when that fragment has no view yet.
     */
    private static View last(FragmentActivity activity, Class<? extends Fragment> type) {
        View view = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                view = fragment.getView();
            }
        }
        return view;
    }
}
