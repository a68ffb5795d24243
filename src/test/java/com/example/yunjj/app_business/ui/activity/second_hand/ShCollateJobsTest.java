/*
 * Robolectric tests for the survey (实勘) screens of a second-hand listing: booking a survey, the
 * list of surveys and survey orders, launching or editing a survey with its pictures, the
 * listing's survey detail, the audit and correction records, and the report screen with its
 * record. Each test first registers replies for the server paths the screen calls. It then opens
 * the screen through that screen's own static start method from a host activity and drives it by
 * visible words or view ids. Outcomes are read from the body sent to a path, the latest toast, the
 * class of the next started activity, and where views stand or which colour they draw. In each
 * test the replies are registered before the screen that reads them opens.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.rent.HouseJobTest;
import com.example.yunjj.business.util.TimeUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Survey (实勘) jobs of a second-hand listing. */
public class ShCollateJobsTest extends HouseJobTest {

    private static String pictures(int count) {
        StringBuilder out = new StringBuilder("[");
        for (int i = 1; i <= count; i++) {
            // The comma goes before every object but the first, so the array stays valid JSON for
            // any count.
            out.append(i > 1 ? "," : "").append("{\"shPicType\":4,\"picTypeName\":\"客厅\",\"order\":").append(i)
                    .append(",\"picUrl\":\"http://p/").append(i).append(".jpg\"}");
        }
        return out.append("]").toString();
    }

    @Test
    public void bookingASurveySendsTheDayAndOpensTheList() throws Exception {
        // addCollateOrder answers true, so the submit below gets a reply before the success toast
        // and the list screen are checked.
        serve("agent/sh/collate/addCollateOrder", "true");
        certified(false);
        FragmentActivity host = host();
        ShCollateOrderActivity.start(host, 12, "翠苑一区");
        ShCollateOrderActivity order = open(ShCollateOrderActivity.class, nextStarted(host));
        // the day choices stand under their heading
        labelsBefore(order.getWindow().getDecorView(), "预计实勘", "今天");
        // the chosen day shows in the theme colour, the other stays grey
        clickText(order, "今天");
        // drawnColour samples each day view 10% in from its left edge at half its height. The
        // chosen day must draw exactly the theme colour, and the other day any other colour.
        int theme = order.getColor(R.color.theme_color);
        assertEquals(theme, drawnColour(order.findViewById(R.id.tvToday), 0.1f, 0.5f));
        assertNotEquals(theme, drawnColour(order.findViewById(R.id.tvTomorrow), 0.1f, 0.5f));
        click(order, R.id.btnSubmit);
        String body = sent("agent/sh/collate/addCollateOrder").body;
        // Passing the body as the message prints the whole request on failure. It must carry the
        // listing id 12 given to start and an expireTime key for the chosen day.
        assertTrue(body, body.contains("\"shId\":12") && body.contains("\"expireTime\":"));
        assertTrue(toasted("提交实勘预约成功"));
        // After a successful booking, the screen moves on to the survey list.
        assertEquals(ShCollateListActivity.class.getName(), nextStarted(order).getComponent().getClassName());
    }

    @Test
    public void listShowsOrdersAndWithdrawsOne() throws Exception {
        // One survey (collateId 5) and one survey order (collateOrderId 6) are served. The order's
        // id is what the withdrawal must send.
        serve("agent/sh/collate/getCollateList", "[{\"collateId\":5,\"status\":3,\"createTime\":1700000000000}]");
        serve("agent/sh/collate/getCollateOrderList", "[{\"collateOrderId\":6,\"status\":1,\"createTime\":1700000000000,\"expireTime\":1700000000000}]");
        serve("agent/sh/collate/withdrawCollateOrder", "true");
        certified(false);
        FragmentActivity host = host();
        ShCollateListActivity.start(host, 12, "翠苑一区");
        ShCollateListActivity list = open(ShCollateListActivity.class, nextStarted(host));
        see(list, "预计实勘：");
        // a booking row: the listing's title first, its times under it
        android.view.View booking = (android.view.View) find(list.getWindow().getDecorView(), "预计实勘：", false).getParent();
        assertTrue(readsBefore(booking.findViewById(R.id.tvTitle), booking.findViewById(R.id.tvCreateTime)));
        clickText(list, "发起实勘");
        assertEquals(ShCollateLaunchActivity.class.getName(), nextStarted(list).getComponent().getClassName());
        // 撤回 is clicked twice, first on the row and then on the same word once it stands on screen
        // again. A withdrawal is expected only after both clicks.
        clickText(list, "撤回");
        clickText(list, "撤回");
        // 6 is the served collateOrderId, so the withdrawal names the order, not the survey with
        // id 5.
        assertTrue(sent("agent/sh/collate/withdrawCollateOrder").body.contains("6"));
    }

    @Test
    public void anOverdueOrderHidesTheLaunch() throws Exception {
        serve("agent/sh/collate/getCollateList", "[]");
        // The same order at status 2 instead of 1 reads 已超时. With no survey served, the launch
        // button must still be hidden.
        serve("agent/sh/collate/getCollateOrderList", "[{\"collateOrderId\":6,\"status\":2,\"createTime\":1700000000000,\"expireTime\":1700000000000}]");
        certified(false);
        FragmentActivity host = host();
        ShCollateListActivity.start(host, 12, "翠苑一区");
        ShCollateListActivity list = open(ShCollateListActivity.class, nextStarted(host));
        see(list, "已超时");
        assertFalse("launch shows while the order rule hides it", list.findViewById(R.id.btnLaunch).isShown());
    }

    @Test
    public void editSurveySendsItsPictures() throws Exception {
        serve("agent/sh/collate/editCollate", "true");
        ShCollateLaunchActivity.EditStartBean bean = new ShCollateLaunchActivity.EditStartBean();
        bean.shProjectId = 12;
        bean.shProjectTitle = "翠苑一区";
        bean.coverUrl = "http://p/1.jpg";
        // Six pictures is exactly the least count the launch test below enforces, so the edited
        // survey can be submitted.
        bean.houseImgs = new Gson().fromJson(pictures(6), new com.google.gson.reflect.TypeToken<java.util.List<cn.calmeto.http.model.agent.sh.vo.OpShPictureVO>>() {}.getType());
        certified(false);
        FragmentActivity host = host();
        ShCollateLaunchActivity.startWithEdit(host, ShCollateLaunchActivity.TYPE.edit, bean);
        ShCollateLaunchActivity launch = open(ShCollateLaunchActivity.class, nextStarted(host));
        // each picture is a tile as big as the upload tile beside it, with its delete on the picture
        android.view.View upload = ((android.view.View) find(launch.getWindow().getDecorView(), "上传", true).getParent()).findViewById(R.id.bg);
        android.view.View picture = launch.findViewById(R.id.ivPic);
        assertEquals(upload.getWidth() + "x" + upload.getHeight(), picture.getWidth() + "x" + picture.getHeight());
        android.graphics.Rect pictureRect = new android.graphics.Rect();
        android.graphics.Rect deleteRect = new android.graphics.Rect();
        picture.getGlobalVisibleRect(pictureRect);
        launch.findViewById(R.id.ivDeletePhoto).getGlobalVisibleRect(deleteRect);
        // The delete icon's visible rectangle must lie wholly inside the picture's.
        assertTrue(pictureRect.contains(deleteRect));
        // the batch page's title bar offers to set the type of the pictures ticked
        clickText(launch, "批量上传");
        android.view.View setType = find(launch.getWindow().getDecorView(), "设置类型", true);
        tap(setType);
        // With no picture ticked, setting the type is refused by toast. The back arrow in the same
        // title bar then returns to the launch page.
        assertEquals("至少选择一张图片", ShadowToast.getTextOfLatestToast());
        tap(((android.view.View) setType.getParent()).findViewById(R.id.business_iv_back));
        clickText(launch, "提交");
        String body = sent("agent/sh/collate/editCollate").body;
        assertTrue(body, body.contains("http://p/6.jpg") && body.contains("12"));
        assertTrue(toasted("已提交"));
    }

    @Test
    public void launchNeedsSixPictures() {
        certified(false);
        FragmentActivity host = host();
        ShCollateLaunchActivity.startWithAdd(host, 12, "翠苑一区");
        ShCollateLaunchActivity launch = open(ShCollateLaunchActivity.class, nextStarted(host));
        // No error tip shows before a submit. No reply is served here because a submit with no
        // pictures is stopped on the screen by the six-picture rule.
        assertEquals(android.view.View.GONE, launch.findViewById(R.id.tvErrorTips).getVisibility());
        // the house pictures' upload tile opens the picker
        touch(find(launch.getWindow().getDecorView(), "上传", true));
        // The picker is matched by its library's package prefix only.
        assertTrue(nextStarted(launch).getComponent().getClassName().startsWith("com.luck.picture.lib"));
        clickText(launch, "提交");
        assertEquals("请至少上传6张房源图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void currentSurveyOpensTheReport() throws Exception {
        // collateVO names a surveyor but has no agentId, so the message control stays visible and
        // centred on its icon.
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\","
                + "\"houseImgs\":" + pictures(6) + ",\"collateVO\":{\"agentName\":\"赵六\"},\"collateReportId\":0}");
        certified(false);
        FragmentActivity host = host();
        ShCollateDetailActivity.startWithShProjectDetail(host, 12);
        ShCollateDetailActivity detail = open(ShCollateDetailActivity.class, nextStarted(host));
        see(detail, "赵六");
        // 消息 stands centred on its control
        assertTrue(centredOn(find(detail.getWindow().getDecorView(), "消息", true), detail.findViewById(R.id.ivMsg)));
        clickText(detail, "举报");
        Intent next = nextStarted(detail);
        assertEquals(ShCollateReportActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onesOwnSurveyOffersNoMessage() throws Exception {
        // These tests treat agentId u1 as the signed-in agent, as ShJobsTest does for the
        // maintainer. Here the 消息 word then has no visible rectangle.
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"communityName\":\"翠苑一区\",\"houseImgs\":" + pictures(6)
                + ",\"collateVO\":{\"agentId\":\"u1\",\"agentName\":\"赵六\"},\"collateReportId\":0}");
        certified(false);
        FragmentActivity host = host();
        ShCollateDetailActivity.startWithShProjectDetail(host, 12);
        ShCollateDetailActivity detail = open(ShCollateDetailActivity.class, nextStarted(host));
        see(detail, "赵六");
        assertFalse(find(detail.getWindow().getDecorView(), "消息", true).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void withNoSurveyorNoSurveyorCard() throws Exception {
        // With no collateVO at all the page still loads, since 纠错 shows, but no 实勘人 label appears.
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"communityName\":\"翠苑一区\",\"houseImgs\":" + pictures(6) + "}");
        certified(false);
        FragmentActivity host = host();
        ShCollateDetailActivity.startWithShProjectDetail(host, 12);
        ShCollateDetailActivity detail = open(ShCollateDetailActivity.class, nextStarted(host));
        see(detail, "纠错");
        assertFalse(texts(detail.getWindow().getDecorView()).contains("实勘人"));
    }

    @Test
    public void surveyAuditRecordWithdraws() throws Exception {
        serve("agent/sh/collate/collateDetail", "{\"collateId\":5,\"shId\":12,\"communityName\":\"翠苑一区\",\"houseNum\":\"1-101\",\"status\":1,\"createTime\":1700000000000}");
        serve("agent/sh/collate/withdrawCollate", "true");
        certified(false);
        FragmentActivity host = host();
        ShCollateAuditDetailActivity.start(host, 5);
        ShCollateAuditDetailActivity detail = open(ShCollateAuditDetailActivity.class, nextStarted(host));
        see(detail, "翠苑一区");
        // The expected time text is made with TimeUtil.millis2String from the served createTime,
        // so the check does not rest on the clock's zone.
        labelsBefore(detail.getWindow().getDecorView(), "提交时间", TimeUtil.millis2String(1700000000000L));
        click(detail, R.id.btnOperation);
        // The operation button leads to 撤回, and the withdrawal must name collateId 5.
        clickText(detail, "撤回");
        assertTrue(sent("agent/sh/collate/withdrawCollate").body.contains("5"));
        assertTrue(toasted("撤回成功"));
    }

    @Test
    public void correctionsListBlocksASecondOne() throws Exception {
        serve("agent/sh/collate/errorList", "[{\"reportId\":7,\"status\":1,\"createTime\":1700000000000}]");
        certified(false);
        FragmentActivity host = host();
        ShCollateErrorListActivity.start(host, 12, "翠苑一区");
        ShCollateErrorListActivity list = open(ShCollateErrorListActivity.class, nextStarted(host));
        see(list, "待审核");
        clickText(list, "发起纠错");
        // A correction at status 1 (待审核) blocks a new one with a toast instead of opening the
        // launch screen.
        assertEquals("纠错审核中，请勿重复提交", ShadowToast.getTextOfLatestToast());
        clickRow(list, "待审核");
        Intent next = nextStarted(list);
        assertEquals(ShCollateAuditDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row passes its reportId 7 under key_error_id.
        assertEquals(7, next.getIntExtra("key_error_id", 0));
        // A refused correction record stays open and tells why
        serve("agent/sh/collate/collateErrorDetail", "{\"status\":3,\"rejectReason\":\"图片模糊\",\"communityName\":\"翠苑一区\",\"createTime\":1700000000000,\"checkTime\":1700000000000}");
        see(open(ShCollateAuditDetailActivity.class, next), "图片模糊");
    }

    @Test
    public void aRefusedCorrectionCanBeLaunchedAgain() throws Exception {
        // The same record at status 3 reads 审核驳回 and no longer blocks a new correction.
        serve("agent/sh/collate/errorList", "[{\"reportId\":7,\"status\":3,\"createTime\":1700000000000}]");
        certified(false);
        FragmentActivity host = host();
        ShCollateErrorListActivity.start(host, 12, "翠苑一区");
        ShCollateErrorListActivity list = open(ShCollateErrorListActivity.class, nextStarted(host));
        see(list, "审核驳回");
        clickText(list, "发起纠错");
        assertEquals(ShCollateLaunchActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    }

    @Test
    public void reportNeedsAReasonAndSendsIt() throws Exception {
        serve("agent/sh/collate/errorOrReport", "true");
        certified(false);
        FragmentActivity host = host();
        ShCollateReportActivity.start(host, 12, "翠苑一区");
        ShCollateReportActivity report = open(ShCollateReportActivity.class, nextStarted(host));
        // the title names the report
        assertTrue(find(report.findViewById(R.id.title), "举报", true) != null && !texts(report.getWindow().getDecorView()).contains("核验报告"));
        click(report, R.id.btnLaunch);
        // Launching with an empty reason is stopped by toast.
        assertEquals("请输入举报原因", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_content)).setText("照片不是本房");
        labelsBefore(report.getWindow().getDecorView(), "原因", "照片不是本房");
        click(report, R.id.btnLaunch);
        String body = sent("agent/sh/collate/errorOrReport").body;
        // The body carries the typed reason and the listing id 12.
        assertTrue(body, body.contains("照片不是本房") && body.contains("12"));
    }

    @Test
    public void reportRecordShowsAndWithdraws() throws Exception {
        // Status 1 with a reason: the record shows the reason under its label, and the withdrawal
        // must name the record id 7 given to start.
        serve("agent/sh/collate/collateErrorDetail", "{\"status\":1,\"reason\":\"照片不是本房\",\"communityName\":\"翠苑一区\",\"createTime\":1700000000000}");
        serve("agent/sh/collate/withdrawCollateErrorAndReport", "true");
        certified(false);
        FragmentActivity host = host();
        ShCollateReportDetailActivity.start(host, 7);
        ShCollateReportDetailActivity detail = open(ShCollateReportDetailActivity.class, nextStarted(host));
        see(detail, "照片不是本房");
        labelsBefore(detail.getWindow().getDecorView(), "举报原因", "照片不是本房");
        click(detail, R.id.btnOperation);
        clickText(detail, "撤回");
        assertTrue(sent("agent/sh/collate/withdrawCollateErrorAndReport").body.contains("7"));
    }
}
