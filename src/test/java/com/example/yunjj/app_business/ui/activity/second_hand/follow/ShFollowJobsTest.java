/*
 * Drives the second-hand follow-up screens under Robolectric against stubbed endpoints. It covers
 * the follow and visit lists, the add form and its viewing-link picker, the detail screen's delete
 * and navigation, a failed next page, and the "today" date filter. Each test stubs answers with
 * serve, fires a screen's static start from a host activity, and opens the Intent that nextStarted
 * captures. It then checks shown text, relative positions, drawn colours, sent request bodies and
 * the next Intent. The pages helper narrows the recorded requests to the follow-page path, so a
 * test can count them before and after a touch.
 */
package com.example.yunjj.app_business.ui.activity.second_hand.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.rent.HouseJobTest;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** Second-hand follow-up jobs. */
public class ShFollowJobsTest extends HouseJobTest {

    /**
     * A listing with id 12, parsed by Gson into ShProjectPageVO wherever a screen takes a house.
     * The add test later expects that 12 inside the body it sends.
     */
    private static final String HOUSE = "{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\"}";

    @Test
    public void followListShowsCountAndOpensOne() throws Exception {
        // page wraps this single record, so the list should show its content and the count toast
        // should read 1.
        serve("agent/sh/follow/shFollowPage", page("{\"id\":8,\"type\":4,\"agentName\":\"王五\",\"content\":\"业主同意降价\",\"createTime\":1700000000000}"));
        certified(false);
        FragmentActivity host = host();
        // The start call goes out from the host, and the resulting Intent is what open builds the
        // list activity from.
        ShFollowListActivity.start(host, 0, null);
        ShFollowListActivity list = open(ShFollowListActivity.class, nextStarted(host));
        see(list, "业主同意降价");
        // 返回 stands before the search field, on its line
        assertTrue(beside(find(list.getWindow().getDecorView(), "返回", true), list.findViewById(R.id.etSearch)));
        // a follow-up row: who made it with its type on one line, the record under
        View maker = find(list.getWindow().getDecorView(), "王五", false);
        // The maker's parent is the row itself, so tvTypeName is looked up inside that same row
        // rather than anywhere on screen.
        assertTrue(beside(maker, ((View) maker.getParent()).findViewById(R.id.tvTypeName)));
        // One record was served, so the count toast must say 1.
        assertTrue(toasted("共有1条"));
        clickRow(list, "业主同意降价");
        Intent next = nextStarted(list);
        assertEquals(ShFollowDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail, since the record's id here is 8.
        assertEquals(8, next.getIntExtra("KEY_INT_followId", 0));
    }

    @Test
    public void visitListShowsAndOpensOne() throws Exception {
        // Visit records carry followId instead of id, and the detail Intent must forward 9 from
        // that field.
        serve("agent/agentShFollowVisitPage", page("{\"followId\":9,\"type\":3,\"typeStatus\":1,\"agentName\":\"王五\","
                + "\"customer\":\"李四\",\"shConcatName\":\"翠苑一区\",\"createTime\":1700000000000}"));
        certified(false);
        FragmentActivity host = host();
        // This screen is started through its Kotlin companion object.
        ShFollowListScreenActivity.Companion.start(host);
        ShFollowListScreenActivity list = open(ShFollowListScreenActivity.class, nextStarted(host));
        see(list, "李四");
        View maker = find(list.getWindow().getDecorView(), "王五", false);
        assertTrue(beside(maker, ((View) maker.getParent()).findViewById(R.id.tvTypeName)));
        clickRow(list, "李四");
        Intent next = nextStarted(list);
        assertEquals(ShFollowDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("KEY_INT_followId", 0));
    }

    @Test
    public void addFollowSendsRecordAndHouse() throws Exception {
        // One follow type that asks for text and no picture; this is what makes an empty record
        // keep submit grey.
        serve("agent/sh/follow/shFollowTypeList", "[{\"hasText\":true,\"hasPic\":false}]");
        serve("agent/sh/follow/shFollowAdd", "true");
        certified(false);
        FragmentActivity host = host();
        // The test expects this type to reach the server as "type":4.
        ShFollowAddActivity.startForResult(host, ShFollowTypeEnum.GouTong, new Gson().fromJson(HOUSE, ShProjectPageVO.class));
        ShFollowAddActivity add = open(ShFollowAddActivity.class, nextStarted(host));
        see(add, "翠苑一区");
        // the picture slot's add tile opens the picker
        touch(find(add.getWindow().getDecorView(), "添加图片", true));
        // Only the package prefix of the started picker activity is checked.
        assertTrue(nextStarted(add).getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // a call follow-up has no viewing result to pick
        assertFalse(texts(add.getWindow().getDecorView()).contains("已成交"));
        // 提交 stays grey while the record the type asks for is empty, and turns to the theme colour once it is written
        answered(add, ShFollowAddActivity.MyViewModel.class, m -> m.followTypeListData);
        View submit = add.findViewById(R.id.tvSubmit);
        int theme = add.getColor(R.color.theme_color);
        EditText record = add.findViewById(R.id.etInputRecorder);
        // The field is cleared first, so the grey state is measured on an empty record. The pixel
        // is sampled at 10% across and halfway down the submit view.
        record.setText("");
        assertNotEquals(theme, drawnColour(submit, 0.1f, 0.5f));
        record.setText("业主同意降价");
        assertEquals(theme, drawnColour(submit, 0.1f, 0.5f));
        click(add, R.id.tvSubmit);
        String body = sent("agent/sh/follow/shFollowAdd").body;
        // The body must carry the record text, the house id 12 and the call type 4. The body
        // itself is the assertion message, to show what was sent.
        assertTrue(body, body.contains("业主同意降价") && body.contains("12") && body.contains("\"type\":4"));
        // The result code is set only after the add call answers, so the test polls for it before
        // asserting.
        until(() -> shadowOf(add).getResultCode() == ShFollowAddActivity.RESULT_CODE_ADD_OK);
        assertEquals(ShFollowAddActivity.RESULT_CODE_ADD_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void viewingFormLinksAnAppointment() throws Exception {
        // The link picker draws its rows from the follow-page answer. The test expects agentName
        // and deptName joined as "王五-滨江店".
        serve("agent/sh/follow/shFollowPage", page("{\"id\":7,\"type\":2,\"agentName\":\"王五\",\"deptName\":\"滨江店\",\"createTime\":1700000000000,\"startTimestamp\":1700000000000,\"houseList\":[]}"));
        certified(false);
        FragmentActivity host = host();
        ShFollowAddActivity.startForResult(host, ShFollowTypeEnum.DaiKan, new Gson().fromJson(HOUSE, ShProjectPageVO.class));
        ShFollowAddActivity add = open(ShFollowAddActivity.class, nextStarted(host));
        touch(add.findViewById(R.id.tvContentLinkFollow));
        // The picker is a fragment found by its tag, and its root view is searched for rows.
        View picker = add.getSupportFragmentManager().findFragmentByTag("ShFollowLinkYueKanFragment").getView();
        // Rows load after the fragment opens, so the test waits for the labelled row.
        until(() -> find(picker, "王五-滨江店", true) != null);
        // the row's mark turns to the theme colour once the viewing is chosen
        View mark = ((View) find(picker, "王五-滨江店", true).getParent()).findViewById(R.id.vSelect);
        int theme = add.getColor(R.color.theme_color);
        assertNotEquals(theme, drawnColour(mark, 0.5f, 0.5f));
        touch(find(picker, "王五-滨江店", true));
        // The row and its mark are looked up again after the touch, not reused from before it.
        View chosen = ((View) find(picker, "王五-滨江店", true).getParent()).findViewById(R.id.vSelect);
        assertEquals(theme, drawnColour(chosen, 0.5f, 0.5f));
        touch(find(picker, "提交", true));
        // Submitting the picker adds the linked-appointment text to the add form.
        assertTrue(shows(add, "发起的约看"));
    }

    @Test
    public void followDetailShowsAndDeletes() throws Exception {
        // canOperate true lets the detail offer 删除. This record has no address, so 导航 must be
        // absent.
        serve("agent/sh/follow/shFollowDetail", "{\"id\":8,\"type\":4,\"agentName\":\"王五\",\"content\":\"业主同意降价\",\"canOperate\":true,\"createTime\":1700000000000}");
        serve("agent/sh/follow/shFollowDel", "true");
        certified(false);
        FragmentActivity host = host();
        ShFollowDetailsActivity.startForResult(host, 8);
        ShFollowDetailsActivity detail = open(ShFollowDetailsActivity.class, nextStarted(host));
        see(detail, "业主同意降价");
        assertFalse(texts(detail.getWindow().getDecorView()).contains("导航"));
        clickText(detail, "删除");
        clickText(detail, "确定");
        // The delete request carries the record id 8.
        assertTrue(sent("agent/sh/follow/shFollowDel").body.contains("8"));
        assertTrue(toasted("删除成功"));
    }

    @Test
    public void aViewingNavigatesOnlyWithItsCheckInAddress() throws Exception {
        certified(false);
        // There are two passes. The first splices a check-in address with lat and lng into the
        // record before its closing brace, and the second splices nothing.
        for (String address : new String[]{",\"address\":\"文一路1号\",\"lat\":30.1,\"lng\":120.1", ""}) {
            serve("agent/sh/follow/shFollowDetail", "{\"id\":8,\"type\":3,\"agentName\":\"王五\",\"createTime\":1700000000000" + address + "}");
            FragmentActivity host = host();
            ShFollowDetailsActivity.startForResult(host, 8);
            ShFollowDetailsActivity detail = open(ShFollowDetailsActivity.class, nextStarted(host));
            see(detail, "定位打卡");
            // 导航 stands centred on its control, and goes with it
            View word = find(detail.getWindow().getDecorView(), "导航", true);
            // Without an address, 导航 must have no visible area at all. With one, it must sit
            // centred on ivAddress.
            assertTrue(address.isEmpty() ? !word.getGlobalVisibleRect(new Rect()) : centredOn(word, detail.findViewById(R.id.ivAddress)));
        }
    }

    @Test
    public void failedNextPageKeepsTheFollowUpsShown() throws Exception {
        // Here total 2 over pages 2 means a second page exists, so load-more issues another
        // request.
        serve("agent/sh/follow/shFollowPage", "{\"records\":[{\"id\":8,\"type\":4,\"agentName\":\"王五\",\"content\":\"业主同意降价\","
                + "\"createTime\":1700000000000}],\"total\":2,\"current\":1,\"pages\":2}");
        certified(false);
        FragmentActivity host = host();
        ShFollowListActivity.start(host, 0, null);
        ShFollowListActivity list = open(ShFollowListActivity.class, nextStarted(host));
        see(list, "业主同意降价");
        // the next page meets a server error
        Files.write(new File(folder.getRoot(), "agent/sh/follow/shFollowPage.json").toPath(),
                "{\"code\":500,\"success\":false,\"msg\":\"服务异常\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertTrue(toasted("服务异常"));
        // The first page's row stays listed after the failed load.
        assertTrue(texts(list.getWindow().getDecorView()).contains("业主同意降价"));
    }

    @Test
    public void todaysEntriesAskForTheWholeDay() throws Exception {
        serve("agent/sh/follow/shFollowPage", page("{\"id\":8,\"type\":4,\"agentName\":\"王五\",\"content\":\"业主同意降价\",\"createTime\":1700000000000}"));
        certified(false);
        FragmentActivity host = host();
        // The list is opened for house 12 this time, not for 0 with no house.
        ShFollowListActivity.start(host, 12, new Gson().fromJson(HOUSE, ShProjectPageVO.class));
        ShFollowListActivity list = open(ShFollowListActivity.class, nextStarted(host));
        see(list, "业主同意降价");
        DropDownMenuView bar = list.findViewById(R.id.dropdownMenuView);
        touch(find(bar, "录入时间", true));
        View today = null;
        // Each dropdown has its own content view. The first one that holds 今日录入 supplies the
        // option to touch.
        for (DropDownMenuView.IDropDownMenu menu : bar.getDropDownMenuList()) {
            if (today == null) today = find(menu.getContextView(), "今日录入", true);
        }
        // The request count is taken before the touch, so the wait below passes only once a new
        // page request goes out.
        int asked = pages().size();
        touch(today);
        assertTrue(until(() -> pages().size() > asked));
        List<StubServer.Request> pages = pages();
        // The last recorded page request is the one sent by the today filter.
        String body = pages.get(pages.size() - 1).body;
        JsonObject form = JsonParser.parseString(body).getAsJsonObject();
        long start = form.get("startTime").getAsLong();
        long end = form.get("endTime").getAsLong();
        // from midnight to the day's last second
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(start);
        // Hour, minute and second are each zero or more, so their sum is 0 only at midnight in
        // Calendar's default zone.
        assertEquals(body, 0, from.get(Calendar.HOUR_OF_DAY) + from.get(Calendar.MINUTE) + from.get(Calendar.SECOND));
        // The span must lie within 86,399,000 to 86,399,999 ms. For example, 00:00:00.000 to
        // 23:59:59.000 is 86,399,000 ms and passes, while ending at the next midnight (86,400,000)
        // fails.
        assertTrue(body, end - start >= 24 * 3600_000L - 1000 && end - start < 24 * 3600_000L);
    }

    private static List<StubServer.Request> pages() {
        // Every recorded request whose path ends with the follow-page path, in recorded order.
        return StubServer.requests().stream().filter(r -> r.path.endsWith("agent/sh/follow/shFollowPage")).collect(Collectors.toList());
    }
}
