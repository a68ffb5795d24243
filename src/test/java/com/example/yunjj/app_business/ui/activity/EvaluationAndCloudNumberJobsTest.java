/*
 * Drives the evaluation-invitation and cloud-number screens under Robolectric, acting as a person
 * would. Each test first serves JSON replies for the endpoints the screen asks for and logs in,
 * since the screen requests its data as it starts. It then opens the screen, either from the menu
 * or by calling the screen's own start method from a bare host activity. Taps, touches and typing
 * follow, and the test checks the text shown, colours sampled from drawn pixels, the bodies of
 * outgoing requests and the intent started next.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Jobs 43-46: evaluation invitations and the cloud-number calls. */
public class EvaluationAndCloudNumberJobsTest extends ActivityJobTest {

    /** Draws the screen once, as the display does each frame (a pager moves its slide on as it draws); true. */
    private static boolean drawn(Activity activity) {
        // Drawing the decor view onto a bitmap the size of the window runs the per-frame work,
        // such as a pager's scroll, that a headless test never triggers by itself; the bitmap's
        // pixels are never read.
        View screen = activity.getWindow().getDecorView();
        screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
        // Always true, so in a condition joined with && the draw runs on every poll and the other
        // half alone decides.
        return true;
    }

    private static FragmentActivity home() {
        // A plain, fully set-up FragmentActivity used only as the launching context for static
        // start methods; the intent it starts is then read back with nextStarted and opened as the
        // real screen.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void invitationIsMadeFromTheChosenViewing() throws Exception {
        // One uninvited viewing with visitId 21; that id must later appear in the save request
        // once the row is chosen.
        serve("agent/invitationEvaluationGetUninvitedPage", "{\"records\":[{\"visitId\":21,\"customerName\":\"李四\","
                + "\"phone\":\"13900000000\",\"projectName\":\"海景花园\"}],\"current\":1,\"pages\":1}");
        // The save reply's inviteId 4 is what the QR-code request must carry afterwards as id=4.
        serve("agent/invitationEvaluationSaveInvitationInfo", "{\"inviteId\":4,\"inviteNum\":1}");
        login();
        FragmentActivity activity = StoreOwnerJobsTest.openFromMenu(InvitationEvaluationActivity.class, "邀约评价");
        assertTrue(shows(activity, "海景花园"));
        // the share bar looks disabled until a viewing is chosen
        View share = find(activity, "tvShare");
        // Baseline colour of the share bar, sampled at half its width and a tenth of its height
        // before any viewing is chosen; the chosen state must draw a different colour at the same
        // spot.
        int disabled = drawnColour(share, 0.5f, 0.1f);
        tap(row(find(activity, "tvProject")));
        assertTrue(shows(activity, "分享邀约评价"));
        assertNotEquals(disabled, drawnColour(share, 0.5f, 0.1f));
        tap(find(activity, "tvShare"));
        // The scan-code choice is the path that both saves the invitation and asks for a QR code,
        // so both requests are checked after it.
        tapText(dialog(activity).getDialog().getWindow().getDecorView(), "扫码分享");
        assertTrue(request("agent/invitationEvaluationSaveInvitationInfo").body.contains("21"));
        assertTrue(request("app/createQrCode").body.replace("\\u003d", "=").contains("id=4"));
    }

    @Test
    public void invitationDetailShowsItsRatings() throws Exception {
        serve("agent/invitationEvaluationGetDetail", "{\"inviteId\":4,\"inviteNum\":2,\"isEvaluation\":true,\"userPhones\":[\"139****0000\"],"
                + "\"projectNames\":[\"海景花园\"]}");
        serve("agent/invitationEvaluationGetEvaluationPage", "{\"records\":[{\"sensitivePhone\":\"139****0000\","
                + "\"serviceRating\":\"非常满意\",\"attitudeRating\":\"满意\",\"tagNames\":[],\"description\":\"讲解很耐心\"}],\"current\":1,\"pages\":1}");
        login();
        FragmentActivity home = home();
        // Starting through the screen's own start method makes id 4 travel in the extra exactly as
        // a real caller sends it.
        InvitationEvaluationDetailActivity.start(home, 4);
        FragmentActivity activity = open(InvitationEvaluationDetailActivity.class, nextStarted(home));
        assertTrue(request("agent/invitationEvaluationGetDetail").body.contains("4"));
        assertTrue(shows(activity, "海景花园"));
        assertTrue(shows(activity, "非常满意"));
        assertTrue(shows(activity, "讲解很耐心"));
        // each title stands on the row of what it names: 带看项目 beside 海景花园
        android.graphics.Rect title = new android.graphics.Rect();
        android.graphics.Rect value = new android.graphics.Rect();
        find(activity, "tvTitleProject").getGlobalVisibleRect(title);
        find(activity, "tvContentProject").getGlobalVisibleRect(value);
        // The two rectangles share a row when each top lies above the other's bottom, and the
        // title stands to the left when its right edge is at or before the value's left edge.
        assertTrue(title + " " + value, title.top < value.bottom && value.top < title.bottom && title.right <= value.left);
        // and in each evaluation: 服务评价 beside 非常满意
        find(activity.getWindow().getDecorView(), "服务评价", true).getGlobalVisibleRect(title);
        find(activity.getWindow().getDecorView(), "非常满意", true).getGlobalVisibleRect(value);
        assertTrue(title + " " + value, title.top < value.bottom && value.top < title.bottom && title.right <= value.left);
        // Inviting again from the detail must reach the same share dialog and the same QR-code
        // request with the existing invite id.
        click(activity, "tvInviteAgain");
        tapText(dialog(activity).getDialog().getWindow().getDecorView(), "扫码分享");
        assertTrue(request("app/createQrCode").body.replace("\\u003d", "=").contains("id=4"));
    }

    @Test
    public void invitationDetailWithoutAnIdCloses() {
        login();
        // An intent with no invite id at all: the screen must toast and finish instead of asking
        // for a detail.
        Activity activity = open(InvitationEvaluationDetailActivity.class, intent(InvitationEvaluationDetailActivity.class));
        assertTrue(toasted("邀请单不正确"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callStatisticsShowAndOpenTheCaller() throws Exception {
        // Totals of 12 calls, 9 answered and 3 missed; only the total is checked on screen.
        serve("agent/getCloundNumberStatisticData", "{\"allCallCount\":12,\"answerCallCount\":9,\"missCallCount\":3}");
        serve("agent/getCloundNumberRecordList", "{\"records\":[{\"userId\":\"c1\",\"realName\":\"李四\","
                + "\"startCallTime\":\"2024-05-01 10:00\"}],\"current\":1,\"pages\":1}");
        login();
        Activity activity = StoreOwnerJobsTest.openFromMenu(CloudNumberActivity.class, "云号");
        assertTrue(shows(activity, "12"));
        assertTrue(shows(activity, "李四"));
        tap(row(find(activity, "mtv_cn_name")));
        Intent next = nextStarted(activity);
        assertEquals(CloudNumberDetail2Activity.class.getName(), next.getComponent().getClassName());
        // The record's userId c1 is handed on unchanged as the customer-id extra of the detail
        // screen.
        assertEquals("c1", next.getStringExtra("key_customer_id"));
        tapText(activity.getWindow().getDecorView(), "未接数量");
        // Tapping the missed-count label switches the pager to zero-based index 2, its third page.
        assertEquals(2, ((ViewPager2) view(activity, "view_pager")).getCurrentItem());
    }

    @Test
    public void cloudNumberDetailAddsAFollowUpRecord() throws Exception {
        serve("agent/getCloudNumberDetailUser", "{\"realName\":\"李四\",\"phone\":\"13900000000\"}");
        serve("agent/getCloudNumberDetailFollowUpRecord", "{\"records\":[{\"remark\":\"已约周末看房\",\"stringDate\":\"05-01\"},"
                + "{\"remark\":\"客户在比价\",\"stringDate\":\"04-28\"}],"
                + "\"current\":1,\"pages\":1}");
        serve("agent/addCloudNumberDetailFollowUpRecordModel", "\"ok\"");
        serve("agent/getCloudNumberDetailCallLogModel", "{\"records\":[{\"startCallTime\":\"2024-05-01 10:00\",\"callType\":0,"
                + "\"duration\":65,\"recUrl\":\"http://r/1.mp3\"}],\"current\":1,\"pages\":1}");
        login();
        FragmentActivity home = home();
        CloudNumberDetail2Activity.start(10, home, "c1");
        FragmentActivity activity = open(CloudNumberDetail2Activity.class, nextStarted(home));
        // The user lookup carries the customer id in the query string, so the path is checked
        // rather than a body.
        assertTrue(query("agent/getCloudNumberDetailUser").path.contains("customerId=c1"));
        assertTrue(shows(activity, "李四"));
        assertTrue(shows(activity, "已约周末看房"));
        // a record's date stands nearer its own remark than the next record's
        View screen = activity.getWindow().getDecorView();
        View remarkView = find(screen, "已约周末看房", true), dateView = find(screen, "05-01", true);
        int[] remark = new int[2], date = new int[2], next = new int[2];
        remarkView.getLocationOnScreen(remark);
        dateView.getLocationOnScreen(date);
        find(screen, "客户在比价", true).getLocationOnScreen(next);
        // Gap from the remark's bottom to the date's top must be smaller than the gap from the
        // date's bottom to the next record's remark, which ties each date to the remark above it.
        assertTrue(date[1] - remark[1] - remarkView.getHeight() < next[1] - date[1] - dateView.getHeight());
        tapText(activity.getWindow().getDecorView(), "添加跟进");
        // Submitting with the box empty must only toast; the text is set afterwards and the same
        // button is pressed again.
        tap(dialog(activity).getDialog().findViewById(id("btn_dialog_cn_afur")));
        assertTrue(toasted("请输入跟进记录"));
        ((EditText) dialog(activity).getDialog().findViewById(id("et_dialog_cn_afur"))).setText("客户想看三房");
        tap(dialog(activity).getDialog().findViewById(id("btn_dialog_cn_afur")));
        String body = request("agent/addCloudNumberDetailFollowUpRecordModel").body;
        assertTrue(body, body.contains("c1") && body.contains("客户想看三房"));
        // Switching to the recordings tab, where callType 0 is expected to read as 呼出.
        tapText(activity.getWindow().getDecorView(), "通话录音");
        assertTrue(shows(activity, "呼出"));
        assertTrue(shows(activity, "2024-05-01 10:00"));
        // one call on one line: 呼出, its time, then the play control
        View time = find(activity.getWindow().getDecorView(), "2024-05-01 10:00", true);
        View play = view(activity, "v_play");
        assertTrue(beside(find(activity.getWindow().getDecorView(), "呼出", true), time));
        assertTrue(beside(time, play));
        // touched, the recording plays and its control shows it: the play triangle turns into the stop square
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("http://r/1.mp3")),
                new ShadowMediaPlayer.MediaInfo(65_000, 0));
        // the pager slides to the recordings as the screen draws its frames
        assertTrue(until(() -> drawn(activity) && play.getGlobalVisibleRect(new android.graphics.Rect())));
        // Idle colour of the play control, sampled near its right edge at 90% across and 10% down;
        // once playing, the same spot must draw differently.
        int idle = drawnColour(play, 0.9f, 0.1f);
        touch(play);
        assertTrue(until(() -> drawnColour(play, 0.9f, 0.1f) != idle));
        assertNull("a playing control still says 播放", find(activity.getWindow().getDecorView(), "播放", true));
    }

}
