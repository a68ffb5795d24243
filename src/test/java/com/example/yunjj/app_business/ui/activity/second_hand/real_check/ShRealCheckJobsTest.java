/*
 * Checks the verification-video screens of a second-hand listing under Robolectric. A refused
 * status shows its reason, and 再次编辑 opens the apply screen. That screen's video tile opens the
 * picker, and submitting it sends the listing id with the existing video URL. Opening the apply
 * screen with a listing id of -1 closes it at once with an error toast.
 */
package com.example.yunjj.app_business.ui.activity.second_hand.real_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.rent.HouseJobTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Verification-video jobs of a second-hand listing. */
public class ShRealCheckJobsTest extends HouseJobTest {

    @Test
    public void refusedStatusShowsAndResubmitsItsVideos() throws Exception {
        // checkStatus 3 with a refuseReason is the refused state. The single video is what the
        // resubmission should carry back.
        serve("agent/sh/realCheck/realCheckDetail", "{\"shProjectId\":12,\"checkStatus\":3,\"refuseReason\":\"视频模糊\","
                + "\"videos\":[{\"videoUrl\":\"http://v/1.mp4\",\"videoPic\":\"http://v/1.jpg\",\"order\":1}]}");
        certified(false);
        FragmentActivity host = host();
        ShRealCheckStatusActivity.start(host, 12, 1);
        ShRealCheckStatusActivity status = open(ShRealCheckStatusActivity.class, nextStarted(host));
        see(status, "审核驳回");
        see(status, "视频模糊");
        // The 原因 label must come before the refusal text.
        labelsBefore(status.getWindow().getDecorView(), "原因", "视频模糊");
        clickText(status, "再次编辑");
        Intent next = nextStarted(status);
        assertEquals(ShRealCheckApplyActivity.class.getName(), next.getComponent().getClassName());

        // The apply screen sends the listing's videos
        ShRealCheckApplyActivity apply = open(ShRealCheckApplyActivity.class, next);
        // Opening the apply screen sends a getAddCondition request.
        assertTrue(sent("agent/sh/realCheck/getAddCondition").body.contains("1"));
        // the videos' upload tile opens the picker
        touch(find(apply.getWindow().getDecorView(), "上传", true));
        assertTrue(nextStarted(apply).getComponent().getClassName().startsWith("com.luck.picture.lib"));
        clickText(apply, "提交");
        String body = sent("agent/sh/realCheck/realCheckAdd").body;
        // The resubmission keeps listing 12 and the refused video's URL.
        assertTrue(body, body.contains("\"shProjectId\":12") && body.contains("http://v/1.mp4"));
        assertTrue(toasted("提交成功!"));
    }

    @Test
    public void aBadListingClosesTheScreen() {
        certified(false);
        FragmentActivity host = host();
        // Listing -1 is invalid; 103 is the request code passed through.
        ShRealCheckApplyActivity.startForResult(host, -1, 1, 103);
        assertTrue(open(ShRealCheckApplyActivity.class, nextStarted(host)).isFinishing());
        assertEquals("二手房信息错误.", ShadowToast.getTextOfLatestToast());
    }
}
