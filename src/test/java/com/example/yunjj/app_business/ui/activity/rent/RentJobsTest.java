/*
 * Drives the rental-listing screens through HouseJobTest. Each test serves JSON for the paths it
 * needs and logs in with certified. It then lets the screen's own start or startForResult queue an
 * intent from a plain host, opens the screen with that intent, and checks shown text, layout,
 * drawn colours, toasts, result codes and request bodies. The screens covered are the list with
 * its search and filter, the detail and its sheets, drafts and the entering form, rental-type and
 * room edits, audits, edit diffs, follows and the room picker. DETAIL is a detail answer that
 * several tests extend by string edits before serving. The private helpers find views as a person
 * reads them: shown, then label, then line, from which beside and word pick a field or an option.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment.RentHouseEditContactFragment;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment.RentHouseEditPriceFragment;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment.RentHouseShelveOffFragment;
import com.example.yunjj.app_business.ui.fragment.rent.RHApplyLookNumberFragment;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Rental listing jobs. */
public class RentJobsTest extends HouseJobTest {

    /**
     * A flat object with one closing brace and no other 62. So replace("}", …) and substring(0,
     * length - 1) both append fields at its end, and replace("62", "61") changes only checkStatus.
     */
    private static final String DETAIL = "{\"rentalId\":5,\"title\":\"西湖小区 2室\",\"communityName\":\"西湖小区\","
            + "\"checkStatus\":62,\"rentalType\":1,\"floor\":3,\"totalFloor\":6,\"agentRole\":[3],\"hasCollect\":false}";
    /** The detail's toolbar actions, each with its word (收藏, 分享, 生成视频) laid over it. */
    private static final int[] ACTIONS = {R.id.ivCollect, R.id.ivShare, R.id.ivVideoRecorder};

    /**
     * The list asks for the city list and the rental page. The served rental 5 must show with its
     * title beside the cover and its rent below, and a touch on its row must start the detail for
     * rental 5.
     */
    @Test
    public void listShowsRentalsAndOpensOne() throws Exception {
        serve("agent/getAgentShopCityList", CITIES);
        // The row shows rentalFee 3000 as 3000元/月.
        serve("agent/rent/rentalPage", page("{\"rentalId\":5,\"title\":\"西湖小区 2室\",\"communityName\":\"西湖小区\",\"rentalFee\":3000}"));
        certified(false);
        FragmentActivity host = host();
        RentHouseListActivity.start(host);
        RentHouseListActivity list = open(RentHouseListActivity.class, nextStarted(host));
        // see waits for the text and, when it fails, prints the screen's texts and every request.
        see(list, "西湖小区 2室");
        // the title stands beside the cover, above the row's rent and community
        View title = find(list.getWindow().getDecorView(), "西湖小区 2室", false);
        // Climbs from the title's parent to the first view that holds ivCover, taken as the row.
        // The cover and the rent are then looked for inside it.
        View row = (View) title.getParent();
        while (row.findViewById(R.id.ivCover) == null) {
            row = (View) row.getParent();
        }
        assertTrue(beside(row.findViewById(R.id.ivCover), title));
        // The title's bottom may meet the rent text's top but not pass it.
        assertTrue(bounds(title).bottom <= bounds(find(row, "3000元/月", false)).top);
        // The first rentalPage request must carry privateType 2.
        assertTrue(sent("agent/rent/rentalPage").body.contains("\"privateType\":2"));
        // clickRow taps the ancestor whose parent is the RecyclerView, that is, the whole row.
        clickRow(list, "西湖小区 2室");
        Intent next = nextStarted(list);
        assertEquals(RentHouseDetailActivity.class.getName(), next.getComponent().getClassName());
        // KEY_INT_rentalId must be the record's 5; the 0 default makes a missing extra fail.
        assertEquals(5, next.getIntExtra("KEY_INT_rentalId", 0));
    }

    @Test
    public void startNeedsHeadImage() {
        login();
        // Replaces certified's user with one that has isCheck 1 but no headImage, so start must
        // toast the avatar message. The toast is read right after start, and no screen is opened.
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(
                "{\"token\":\"t1\",\"userId\":\"u1\",\"departmentId\":7,\"isCheck\":1}", BrokerUserInfoModel.class));
        RentHouseListActivity.start(host());
        assertEquals("需要上传头像并且头像通过审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailShowsAndCollects() throws Exception {
        // Drops DETAIL's closing brace to append one room, roomId 51 at 3000, which the summary
        // shows as 3000元/月.
        serve("agent/rent/getRentalDetail", DETAIL.substring(0, DETAIL.length() - 1) + ",\"roomList\":[{\"roomId\":51,\"rentalFee\":3000}]}");
        certified(false);
        FragmentActivity host = host();
        RentHouseDetailActivity.start(host, 5);
        RentHouseDetailActivity detail = open(RentHouseDetailActivity.class, nextStarted(host));
        see(detail, "西湖小区");
        // each figure of the summary stands right under its name
        Rect name = bounds(label(detail.getWindow().getDecorView(), "租金"));
        // 租金 is found through label, so a star before a required name does not stop the match.
        Rect fee = bounds(find(detail.getWindow().getDecorView(), "3000元/月", true));
        // The fee shares the name's left edge and its top lies from one pixel above the name's
        // bottom to less than 8 px below it. A name ending at 100 allows a fee top from 99 to 107.
        assertTrue(name + " " + fee, fee.left == name.left && fee.top >= name.bottom - 1 && fee.top - name.bottom < 8);
        // each toolbar action's word stands on its control's middle
        for (int id : ACTIONS) {
            // Each action's word is taken as the second child of the control's parent, and it must
            // sit centred on the shown control.
            View control = detail.findViewById(id);
            assertTrue(control.isShown() && centredOn(((ViewGroup) control.getParent()).getChildAt(1), control));
        }
        clickText(detail, "收藏");
        // The collect request carries rental 5, and then 收藏成功 is toasted.
        assertTrue(sent("agent/rent/rentalCollect").body.contains("5"));
        assertTrue(toasted("收藏成功"));
    }

    /** A rental that has not passed checking hides share, collect and video, and their words 收藏, 分享 and 生成视频 with them. */
    @Test
    public void anUncheckedRentalShowsNoActionWords() throws Exception {
        // checkStatus 61 instead of 62, after which the three action words must be hidden or off
        // screen.
        serve("agent/rent/getRentalDetail", DETAIL.replace("62", "61"));
        certified(false);
        FragmentActivity host = host();
        RentHouseDetailActivity.start(host, 5);
        RentHouseDetailActivity detail = open(RentHouseDetailActivity.class, nextStarted(host));
        see(detail, "西湖小区");
        StringBuilder shown = new StringBuilder();
        for (int id : ACTIONS) {
            TextView word = (TextView) ((ViewGroup) detail.findViewById(id).getParent()).getChildAt(1);
            // A word counts only when it and its ancestors are visible and some of it lies on
            // screen. Each such word is appended with a trailing space.
            if (word.isShown() && word.getGlobalVisibleRect(new Rect())) shown.append(word.getText()).append(' ');
        }
        // An empty string means no word passed both checks.
        assertEquals("", shown.toString());
    }

    @Test
    public void withNoPicturesTheHeaderShowsTheCoverAlone() throws Exception {
        // Adds a coverUrl but no picture or video list, so the cover is the header's only page.
        serve("agent/rent/getRentalDetail", DETAIL.replace("}", ",\"coverUrl\":\"http://p/1.jpg\"}"));
        certified(false);
        FragmentActivity host = host();
        RentHouseDetailActivity.start(host, 5);
        RentHouseDetailActivity detail = open(RentHouseDetailActivity.class, nextStarted(host));
        see(detail, "西湖小区");
        // the cover fills the pager, and the header is no higher than the pager
        View pager = detail.findViewById(R.id.viewPager2);
        // The pager's first child, its inner list, must hold exactly one page: the cover.
        assertTrue(until(() -> ((ViewGroup) ((ViewGroup) pager).getChildAt(0)).getChildCount() == 1));
        // The header, which is the pager's parent, must be exactly as tall as the pager.
        assertEquals(pager.getHeight(), ((View) pager.getParent()).getHeight());
    }

    @Test
    public void draftOpensFilledAndSavesAgain() throws Exception {
        // Draft 9 with community 3, building 1, unit 2 and house 101; rentalAdd answers with id 9.
        serve("agent/rent/rentalDraftDetail", "{\"draftId\":9,\"communityId\":3,\"communityName\":\"西湖小区\",\"isHasBuildingNum\":true,\"building\":\"1\","
                + "\"isHasUnitNum\":true,\"unit\":\"2\",\"houseNumber\":\"101\"}");
        serve("agent/rent/rentalAdd", "{\"id\":9}");
        certified(false);
        FragmentActivity host = host();
        RentHouseEnteringActivity.startForResult(host, 1, 9);
        RentHouseEnteringActivity entering = open(RentHouseEnteringActivity.class, nextStarted(host));
        // Opening the form with draft id 9 must fetch that draft.
        assertTrue(sent("agent/rent/rentalDraftDetail").body.contains("9"));
        see(entering, "西湖小区");
        click(entering, R.id.tvSaveIntoDraft);
        String body = sent("agent/rent/rentalAdd").body;
        // Saving into the draft box sends the draft again: isDraft true, draftId 9, and the house
        // number read from the draft.
        assertTrue(body, body.contains("\"isDraft\":true") && body.contains("\"draftId\":9") && body.contains("\"houseNumber\":\"101\""));
        assertTrue(toasted("保存成功草稿箱成功"));
    }

    @Test
    public void changeToWholeRentalSends() throws Exception {
        // One room holding rent, deposit, costs, agency fee, area and aspect, so the form has
        // amounts to show and send.
        RentalHouseDetailVO vo = new Gson().fromJson("{\"rentalId\":5,\"rentalType\":1,\"roomList\":[{\"rentalFee\":3000,"
                + "\"deposit\":3000,\"propertyCosts\":100,\"agencyFee\":1500,\"area\":80,\"aspect\":1,\"isNecessary\":true}]}",
                RentalHouseDetailVO.class);
        certified(false);
        FragmentActivity host = host();
        RentHouseEditRentalTypeActivity.startForResult(host, 348, vo);
        RentHouseEditRentalTypeActivity edit = open(RentHouseEditRentalTypeActivity.class, nextStarted(host));
        see(edit, "3000");
        // clickText waits for 整租 on the screen or in the top dialog, then taps it past the
        // debounce window.
        clickText(edit, "整租");
        // the chosen tab's white word stands on the theme tint of its background
        View tab = find(edit.getWindow().getDecorView(), "整租", true);
        // Draws the tab into an offscreen bitmap and reads the pixel a quarter across and half
        // down. That point is off the middle, where the white word is drawn, so the colour
        // compared is the background tint.
        Bitmap drawn = Bitmap.createBitmap(tab.getWidth(), tab.getHeight(), Bitmap.Config.ARGB_8888);
        tab.draw(new Canvas(drawn));
        assertEquals(edit.getColor(R.color.theme_color), drawn.getPixel(tab.getWidth() / 4, tab.getHeight() / 2));
        click(edit, R.id.tvConfirm);
        // The edit request carries the rent 3000, and the screen toasts 修改出租方式成功.
        assertTrue(sent("agent/rent/rentalEditType").body.contains("3000"));
        assertTrue(toasted("修改出租方式成功"));
    }

    @Test
    public void draftsListOpensADraft() throws Exception {
        // One draft, id 9, with createTime in epoch milliseconds.
        serve("agent/rent/rentalDraftPage", page("{\"id\":9,\"communityName\":\"西湖小区\",\"building\":\"1\",\"houseNumber\":\"101\",\"createTime\":1700000000000}"));
        certified(false);
        FragmentActivity host = host();
        RhDraftActivity.start(host);
        RhDraftActivity drafts = open(RhDraftActivity.class, nextStarted(host));
        see(drafts, "西湖小区");
        // the row's 104dp hold the community and the time whole
        View draft = (View) find(drafts.getWindow().getDecorView(), "西湖小区", true).getParent();
        // Both the name and the time must show at their full height inside the row.
        assertTrue(wholeShown(draft.findViewById(R.id.tvName)) && wholeShown(draft.findViewById(R.id.tvTime)));
        clickRow(drafts, "西湖小区");
        Intent next = nextStarted(drafts);
        assertEquals(RentHouseEnteringActivity.class.getName(), next.getComponent().getClassName());
        // The draft row starts the entering form with KEY_INT_rhDraftId 9.
        assertEquals(9, next.getIntExtra("KEY_INT_rhDraftId", 0));
    }

    @Test
    public void auditInboxListsAndPasses() throws Exception {
        serve("agent/agentRentalApplyReviewPage", page("{\"checkId\":31,\"rentalId\":5,\"title\":\"西湖小区 2室\",\"checkStatus\":61}"));
        // certified(true) stores the user with owner true.
        certified(true);
        FragmentActivity host = host();
        RhAuditActivity.start(host);
        RhAuditActivity audit = open(RhAuditActivity.class, nextStarted(host));
        see(audit, "西湖小区 2室");
        // the tabs stand side by side in one row
        ViewGroup tabs = audit.findViewById(R.id.tagLayout);
        // More than two tabs, all on one row.
        assertTrue(tabs.getChildCount() > 2 && inOneRow(tabs));
        clickText(audit, "通过");
        // 通过 asks first and 确定 confirms; the review request must then carry checkId 31.
        clickText(audit, "确定");
        assertTrue(sent("agent/agentRentalApplyReview").body.contains("\"checkId\":31"));
    }

    @Test
    public void auditDetailRejectsWithReason() throws Exception {
        serve("agent/agentRentalApplyDetails", "{\"checkId\":31,\"rentalId\":5,\"title\":\"西湖小区 2室\",\"checkStatus\":61,"
                + "\"reason\":\"客户要看\",\"applyDays\":3}");
        certified(true);
        FragmentActivity host = host();
        // Opens the audit detail for check 31 with the audit-role type.
        RhAuditDetailActivity.startForResultSelect(host, RhAuditDetailActivity.TYPE_AUDIT_ROLE, 31, 1);
        RhAuditDetailActivity detail = open(RhAuditDetailActivity.class, nextStarted(host));
        // The reason 客户要看 sits further down the list, so it is scrolled into view before any
        // button is used.
        scrollTo(detail, detail.findViewById(R.id.rvContent), "客户要看");
        clickText(detail, "拒绝");
        // The first 拒绝 opens the reason sheet. The sheet's own 拒绝, with the reason still empty,
        // must toast 请填写驳回原因.
        clickText(detail, "拒绝");
        assertEquals("请填写驳回原因", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) top(detail).findViewById(R.id.etContent)).setText("信息不全");
        // With 信息不全 typed into the sheet's etContent (found through top), the third 拒绝 sends the
        // reason, and the screen toasts 已拒绝.
        clickText(detail, "拒绝");
        assertTrue(sent("agent/agentRentalApplyReview").body.contains("信息不全"));
        assertTrue(toasted("已拒绝"));
    }

    @Test
    public void refusedRoleChangeGoesToTheRejectedTab() throws Exception {
        // A role-change check, 32, whose detail must list 房源角色-钥匙人.
        serve("agent/agentRentalCheckDetail", "{\"checkId\":32,\"rentalId\":5,\"title\":\"西湖小区 2室\",\"checkStatus\":65,\"menRole\":1}");
        certified(true);
        FragmentActivity host = host();
        RhAuditDetailActivity.startForResultAddEditRoleOwner(host, RhAuditDetailActivity.TYPE_AUDIT_ROLE, 4, 32, 1);
        RhAuditDetailActivity detail = open(RhAuditDetailActivity.class, nextStarted(host));
        scrollTo(detail, detail.findViewById(R.id.rvContent), "房源角色-钥匙人");
        clickText(detail, "拒绝");
        ((android.widget.EditText) top(detail).findViewById(R.id.etContent)).setText("信息不全");
        // The reason is typed into the top sheet before the sheet's 拒绝, so the refusal goes out on
        // the first try.
        clickText(detail, "拒绝");
        // 68 is what the 已驳回 tab of the role list holds
        assertTrue(sent("agent/agentRentalOwnerCheck").body.contains("\"checkStatus\":68"));
    }

    @Test
    public void myAuditsList() throws Exception {
        // One of my own audits, check 31 on rental 5. A touch on its row starts
        // RhAuditDetailActivity.
        serve("agent/agentRentalApplyPage", page("{\"checkId\":31,\"rentalId\":5,\"title\":\"西湖小区 2室\",\"checkStatus\":61}"));
        certified(false);
        FragmentActivity host = host();
        RhMyAuditActivity.start(host);
        RhMyAuditActivity mine = open(RhMyAuditActivity.class, nextStarted(host));
        see(mine, "西湖小区 2室");
        clickRow(mine, "西湖小区 2室");
        assertEquals(RhAuditDetailActivity.class.getName(), nextStarted(mine).getComponent().getClassName());
    }

    @Test
    public void diffShowsBeforeAndAfter() throws Exception {
        // A price edit in which only the rent changes: 3000 before and 3500 after, both shown per
        // month.
        serve("agent/agentRentalCompareDetail", "{\"editType\":1,\"beforeRental\":{\"rentalFee\":3000,\"deposit\":1,\"propertyCosts\":1,\"agencyFee\":1},"
                + "\"laterRental\":{\"rentalFee\":3500,\"deposit\":1,\"propertyCosts\":1,\"agencyFee\":1}}");
        certified(false);
        FragmentActivity host = host();
        RhCheckDiffContentActivity.start(host, 44);
        RhCheckDiffContentActivity diff = open(RhCheckDiffContentActivity.class, nextStarted(host));
        see(diff, "3500元/月");
        see(diff, "3000元/月");
        View table = diff.getWindow().getDecorView();
        // 租金, its old amount under 修改前 and its new one under 修改后, on one line
        assertEquals(bounds(label(table, "修改前")).left, bounds(word(table, "租金", "3000元/月")).left);
        // word finds each amount on 租金's line. Its left edge must equal that of the 修改前 or 修改后
        // heading above its column.
        assertEquals(bounds(label(table, "修改后")).left, bounds(word(table, "租金", "3500元/月")).left);
        // The compare request carries the id 44 given to start.
        assertTrue(sent("agent/agentRentalCompareDetail").body.contains("44"));
    }

    @Test
    public void diffOfBasicInfoWithoutPictures() throws Exception {
        // A basic-info edit (editType 2) with only a struct and no picture lists; both structs
        // must still show.
        serve("agent/agentRentalCompareDetail", "{\"editType\":2,\"beforeRental\":{\"struct\":\"2室1厅\"},"
                + "\"laterRental\":{\"struct\":\"3室1厅\"}}");
        certified(false);
        FragmentActivity host = host();
        RhCheckDiffContentActivity.start(host, 44);
        RhCheckDiffContentActivity diff = open(RhCheckDiffContentActivity.class, nextStarted(host));
        see(diff, "3室1厅");
        see(diff, "2室1厅");
    }

    @Test
    public void followListShowsCountAndOpensOne() throws Exception {
        // One follow record of type 4, written by 王五.
        serve("agent/rent/rentFollowPage", page("{\"followId\":8,\"type\":4,\"agentName\":\"王五\",\"content\":\"带客户看房\",\"createTime\":1700000000000}"));
        certified(false);
        FragmentActivity host = host();
        RentFollowListActivity.start(host, 0, null);
        RentFollowListActivity list = open(RentFollowListActivity.class, nextStarted(host));
        see(list, "带客户看房");
        // The list toasts the total count: 共有1条 for total 1.
        assertTrue(toasted("共有1条"));
        clickRow(list, "带客户看房");
        Intent next = nextStarted(list);
        assertEquals(RentFollowDetailActivity.class.getName(), next.getComponent().getClassName());
        // KEY_INT_followId must be the record's 8.
        assertEquals(8, next.getIntExtra("KEY_INT_followId", 0));
    }

    @Test
    public void failedNextFollowPageKeepsTheRecordsShown() throws Exception {
        // total 2 and pages 2 leave a second page to load.
        serve("agent/rent/rentFollowPage", "{\"records\":[{\"followId\":8,\"type\":4,\"agentName\":\"王五\",\"content\":\"带客户看房\","
                + "\"createTime\":1700000000000}],\"total\":2,\"current\":1,\"pages\":2}");
        certified(false);
        FragmentActivity host = host();
        RentFollowListActivity.start(host, 0, null);
        RentFollowListActivity list = open(RentFollowListActivity.class, nextStarted(host));
        // Once the first page shows, the follow page's served answer file is overwritten with a
        // code 500 envelope and a load-more is triggered. Only the second page meets the error.
        see(list, "带客户看房");
        // the next page meets a server error
        Files.write(new File(folder.getRoot(), "agent/rent/rentFollowPage.json").toPath(),
                "{\"code\":500,\"success\":false,\"msg\":\"服务异常\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertTrue(toasted("服务异常"));
        // The toast carries the envelope's msg, and the first page's record must stay in the list.
        assertTrue(texts(list.getWindow().getDecorView()).contains("带客户看房"));
    }

    @Test
    public void followDetailShowsAndDeletes() throws Exception {
        // A detail with canOperate true; the delete answers true.
        serve("agent/rent/rentFollowDetail", "{\"type\":4,\"agentName\":\"王五\",\"content\":\"带客户看房\",\"canOperate\":true}");
        serve("agent/rent/delRentFollow", "true");
        certified(false);
        FragmentActivity host = host();
        RentFollowDetailActivity.startForResult(host, 8);
        RentFollowDetailActivity detail = open(RentFollowDetailActivity.class, nextStarted(host));
        see(detail, "带客户看房");
        // the check-in address and its navigation belong to 空看 records only
        assertFalse(detail.findViewById(R.id.ivAddress).isShown());
        clickText(detail, "删除");
        clickText(detail, "确定");
        // 删除 then 确定 sends the delete carrying follow 8. On success the screen toasts 删除成功 and
        // sets RESULT_CODE_OP.
        assertTrue(sent("agent/rent/delRentFollow").body.contains("8"));
        assertTrue(toasted("删除成功"));
        assertEquals(RentFollowDetailActivity.RESULT_CODE_OP, org.robolectric.Shadows.shadowOf(detail).getResultCode());
    }

    @Test
    public void choiceReturnsPickedRoom() throws Exception {
        serve("agent/getAgentShopCityList", CITIES);
        // Community counts: 全部 with 2, and 西湖小区 (id 3) with 1, which the tag row shows as 西湖小区(1).
        serve("agent/rent/getRentalStatisticsCommunity", "[{\"communityName\":\"全部\",\"num\":2},{\"communityId\":3,\"communityName\":\"西湖小区\",\"num\":1}]");
        // Two rentals: 5 with one room, 51, at 3000, and 6 with room 61, named A室, at 1500. The
        // result names the picked room, not the rental.
        serve("agent/rent/getRentalListRoomV2", "{\"records\":[{\"rentalId\":5,\"title\":\"西湖小区 2室\",\"rentalType\":1,"
                + "\"roomList\":[{\"rentalId\":5,\"roomId\":51,\"rentalFee\":3000}]},{\"rentalId\":6,\"title\":\"湖滨花园 3室\",\"rentalType\":2,"
                + "\"roomList\":[{\"rentalId\":6,\"roomId\":61,\"roomName\":\"A室\",\"rentalFee\":1500}]}],\"total\":2,\"current\":1,\"pages\":1}");
        certified(false);
        FragmentActivity host = host();
        RentHouseChoiceActivity.startForResultSelect(host, 7, new ArrayList<>(), 5, 2);
        RentHouseChoiceActivity choice = open(RentHouseChoiceActivity.class, nextStarted(host));
        see(choice, "A室");
        // each house's title, then its rent; the shared house's header after them, then its room's name beside its rent
        View screen = choice.getWindow().getDecorView();
        int[] tops = {bounds(find(screen, "西湖小区 2室", false)).top, bounds(find(screen, "3000元/月", false)).top,
                bounds(find(screen, "湖滨花园 3室", false)).top, bounds(find(screen, "A室", true)).top};
        // The four tops must rise strictly in that order; a failure prints them.
        assertTrue(java.util.Arrays.toString(tops), tops[0] < tops[1] && tops[1] < tops[2] && tops[2] < tops[3]);
        assertTrue(beside(find(screen, "A室", true), find(screen, "1500元/月", false)));
        // the served community stands in the tag row, and picking it lists only its rentals
        assertTrue(until(() -> find(choice.findViewById(R.id.rvTopTag), "西湖小区(1)", true) != null));
        touch(find(choice.findViewById(R.id.rvTopTag), "西湖小区(1)", true));
        // Picking the tag requests the room list again with communityId 3.
        assertTrue(until(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("getRentalListRoomV2") && r.body.contains("\"communityId\":3"))));
        clickText(choice, "更多");
        // 更多 opens a dialog that must list 全部出租房源 and the community, and 取消 closes it.
        assertTrue(until(() -> texts(top(choice)).contains("全部出租房源") && texts(top(choice)).contains("西湖小区")));
        clickText(choice, "取消");
        // 确认 looks disabled until a room is picked
        int none = drawnColour(choice.findViewById(R.id.btn_confirm), 0.15f, 0.5f);
        // The confirm colour is sampled 15% across before any pick and must differ once a room is
        // picked.
        clickRow(choice, "西湖小区 2室");
        assertNotEquals(none, drawnColour(choice.findViewById(R.id.btn_confirm), 0.15f, 0.5f));
        click(choice, R.id.btn_confirm);
        Intent data = org.robolectric.Shadows.shadowOf(choice).getResultIntent();
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(choice).getResultCode());
        // The result's key_select_id_list must hold room id 51 of the picked rental.
        assertTrue(data.getIntegerArrayListExtra("key_select_id_list").contains(51));
    }

    @Test
    public void rentalRecommendationOpensItsHistory() {
        certified(false);
        // Opens the rental recommendation screen for user c9; its 历史记录 word must start the history
        // screen.
        Activity recommend = open(com.example.yunjj.app_business.ui.activity.RecommendAsNeededForRentalActivity.class,
                new Intent(app, com.example.yunjj.app_business.ui.activity.RecommendAsNeededForRentalActivity.class).putExtra("key_user_id", "c9"));
        touch(find(recommend.getWindow().getDecorView(), "历史记录", true));
        assertEquals(com.example.yunjj.app_business.ui.activity.RecommendAsNeededHistoryActivity.class.getName(),
                nextStarted(recommend).getComponent().getClassName());
    }

    @Test
    public void searchSendsTheKeyword() throws Exception {
        serve("agent/getAgentShopCityList", CITIES);
        serve("agent/rent/rentalPage", page("{\"rentalId\":5,\"title\":\"西湖小区 2室\",\"communityName\":\"西湖小区\"}"));
        certified(false);
        FragmentActivity host = host();
        RentHouseListActivity.start(host);
        RentHouseListActivity list = open(RentHouseListActivity.class, nextStarted(host));
        click(list, R.id.tvSearch);
        RhSearchActivity search = open(RhSearchActivity.class, nextStarted(list));
        // The search field is awaited but the wait's result is not asserted. A missing field fails
        // at setText below.
        until(() -> search.findViewById(R.id.et_search) != null);
        // the stored history has been read (as a person's first look at the screen takes longer than that)
        answered(search.getSupportFragmentManager().getFragments().get(0),
                com.example.yunjj.app_business.viewModel.rent.RentListFragmentViewModel.class, m -> m.searchHistoryRequest.getSearchHistory());
        android.widget.EditText et = search.findViewById(R.id.et_search);
        et.setText("西湖");
        // Sends the keyboard's search action to the field, as a person pressing search would.
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        until(() -> StubServer.requests().stream().anyMatch(r -> r.body.contains("\"keyword\":\"西湖\"")));
        // The rentalPage request itself, not just any request, must carry the keyword; a failure
        // prints every request.
        assertTrue(StubServer.requests().toString(), StubServer.requests().stream().anyMatch(r -> r.path.endsWith("agent/rent/rentalPage") && r.body.contains("\"keyword\":\"西湖\"")));
        // with the results shown, the history and its 搜索历史 heading are hidden
        assertTrue(until(() -> find(search.getWindow().getDecorView(), "搜索历史", true) == null));
        see(search, "西湖小区 2室");
        // a touch on the box brings the history back (once it holds 西湖), 搜索历史 right above its 西湖
        assertTrue(until(() -> find(search.findViewById(R.id.tag_flow_layout_history), "西湖", true) != null));
        // tap first moves the clock 600 ms past the last tap, then touches the box.
        tap(et);
        View chip = find(search.findViewById(R.id.tag_flow_layout_history), "西湖", true);
        View heading = find(search.getWindow().getDecorView(), "搜索历史", true);
        // 搜索历史 must read before the 西湖 chip in the history.
        assertTrue(readsBefore(heading, chip));
        // 返回 and 清除 stand centred on their controls
        assertTrue(centredOn(find(search.getWindow().getDecorView(), "返回", true), search.findViewById(R.id.img_back))
                && centredOn(find(search.getWindow().getDecorView(), "清除", true), search.findViewById(R.id.iv_clean)));
    }

    @Test
    public void addFollowSendsRecordAndHouse() throws Exception {
        // One follow type that takes text and no picture.
        serve("agent/rent/rentFollowTypeList", "[{\"hasText\":true,\"hasPic\":false}]");
        serve("agent/rent/agentAddRentFollow", "true");
        certified(false);
        // DETAIL with a maintainVO appended, so the house card reads 李四-西湖店.
        RentalHouseDetailVO vo = new Gson().fromJson(DETAIL.replace("}", ",\"maintainVO\":{\"agentName\":\"李四\",\"deptName\":\"西湖店\"}}"), RentalHouseDetailVO.class);
        FragmentActivity host = host();
        // Starts the follow form with the GouTong type, which the sent body carries as type 4.
        RentFollowAddActivity.startForResult(host, com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum.GouTong, vo);
        RentFollowAddActivity add = open(RentFollowAddActivity.class, nextStarted(host));
        see(add, "西湖小区");
        // the house card names its maintainer and shop
        see(add, "李四-西湖店");
        // the picture slot's add tile opens the picker
        touch(find(add.getWindow().getDecorView(), "添加图片", true));
        // The started screen must belong to the picture-picker library's package.
        assertTrue(nextStarted(add).getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // 提交 shows the form complete only once the record is written
        ((android.widget.EditText) add.findViewById(R.id.etInputRecorder)).setText("");
        // The submit colour is kept while the record is empty and compared again once text is
        // written.
        int incomplete = drawnColour(add.findViewById(R.id.tvSubmit), 0.1f, 0.5f);
        ((android.widget.EditText) add.findViewById(R.id.etInputRecorder)).setText("业主同意降价");
        assertNotEquals(incomplete, drawnColour(add.findViewById(R.id.tvSubmit), 0.1f, 0.5f));
        click(add, R.id.tvSubmit);
        String body = sent("agent/rent/agentAddRentFollow").body;
        // The body carries the written record, rental 5 as rentalIds [5], and type 4.
        assertTrue(body, body.contains("业主同意降价") && body.contains("\"rentalIds\":[5]") && body.contains("\"type\":4"));
        // The result code is awaited before the check, because a check right after the tap could
        // run before the code is set.
        until(() -> org.robolectric.Shadows.shadowOf(add).getResultCode() == RentFollowAddActivity.RESULT_CODE_ADD_OK);
        assertEquals(RentFollowAddActivity.RESULT_CODE_ADD_OK, org.robolectric.Shadows.shadowOf(add).getResultCode());
    }

    @Test
    public void followTypesTheRentalsDoNotTake() {
        certified(false);
        FragmentActivity host = host();
        RentFollowAddActivity.startForResult(host, com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum.YueKan, null);
        RentFollowAddActivity add = open(RentFollowAddActivity.class, nextStarted(host));
        // YueKan is refused for rental follows: the screen toasts 租房跟进不支持约看 and finishes.
        assertEquals("租房跟进不支持约看", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        RentFollowAddActivity.startForResult(host, com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum.All, null);
        // All is refused too, with 请选择跟进类型.
        assertTrue(open(RentFollowAddActivity.class, nextStarted(host)).isFinishing());
        assertEquals("请选择跟进类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choiceStopsAtTheMaximum() throws Exception {
        serve("agent/getAgentShopCityList", CITIES);
        // Two rentals, each with one room: 51 and 61.
        serve("agent/rent/getRentalListRoomV2", "{\"records\":[{\"rentalId\":5,\"title\":\"西湖小区 2室\",\"rentalType\":1,"
                + "\"roomList\":[{\"rentalId\":5,\"roomId\":51}]},{\"rentalId\":6,\"title\":\"湖滨花园 1室\",\"rentalType\":1,"
                + "\"roomList\":[{\"rentalId\":6,\"roomId\":61}]}],\"total\":2,\"current\":1,\"pages\":1}");
        certified(false);
        FragmentActivity host = host();
        // The 1 here matches the toast 最多选择1个出租房. In MODEL_SHOP_EDIT, confirm sends
        // agentShopEditDeptRecommend.
        RentHouseChoiceActivity.startForResult(host, 7, new ArrayList<>(), 1, RentHouseChoiceActivity.MODEL_SHOP_EDIT, 2);
        RentHouseChoiceActivity choice = open(RentHouseChoiceActivity.class, nextStarted(host));
        clickRow(choice, "西湖小区 2室");
        clickRow(choice, "湖滨花园 1室");
        // The second pick must be refused with the limit toast.
        assertEquals("最多选择1个出租房", ShadowToast.getTextOfLatestToast());
        click(choice, R.id.btn_confirm);
        String body = sent("agent/agentShopEditDeptRecommend").body;
        // Only the first room, 51, is sent.
        assertTrue(body, body.contains("51") && !body.contains("61"));
    }

    @Test
    public void r4_formsNameTheFirstMissingField() {
        certified(false);
        FragmentActivity host = host();
        // A new form with no draft id.
        RentHouseEnteringActivity.startForResult(host, 1);
        RentHouseEnteringActivity entering = open(RentHouseEnteringActivity.class, nextStarted(host));
        // The draft button is awaited until visible before it is tapped.
        until(() -> entering.findViewById(R.id.tvSaveIntoDraft).getVisibility() == android.view.View.VISIBLE);
        click(entering, R.id.tvSaveIntoDraft);
        // With nothing filled in, the draft save names the first missing field, the community.
        assertEquals("小区名称未选择, 无法提交", ShadowToast.getTextOfLatestToast());
        // submit from the last page, the role page holding errors too
        clickText(entering, "下一步");
        // Three 下一步 reach the last page, and 提交 there must show the same message on the screen.
        clickText(entering, "下一步");
        clickText(entering, "下一步");
        clickText(entering, "提交");
        see(entering, "小区名称未选择, 无法提交");

        // A room without rentalFee, so confirm must toast 租金未填写, 无法提交.
        RentalHouseDetailVO vo = new Gson().fromJson("{\"rentalId\":5,\"rentalType\":1,\"roomList\":[{\"area\":80,\"aspect\":1,\"isNecessary\":true}]}",
                RentalHouseDetailVO.class);
        RentHouseEditRentalTypeActivity.startForResult(host, 348, vo);
        RentHouseEditRentalTypeActivity edit = open(RentHouseEditRentalTypeActivity.class, nextStarted(host));
        see(edit, "80");
        click(edit, R.id.tvConfirm);
        assertEquals("租金未填写, 无法提交", ShadowToast.getTextOfLatestToast());
        // No rentalEditType request may exist, so the refusal came before anything was sent.
        assertTrue(StubServer.requests().stream().noneMatch(r -> r.path.endsWith("rentalEditType")));
    }

    @Test
    public void r12_screensWithoutAnIdClose() {
        certified(false);
        FragmentActivity host = host();
        // Started with id -1, each screen must finish at once and toast its error.
        RhCheckDiffContentActivity.start(host, -1);
        assertTrue(open(RhCheckDiffContentActivity.class, nextStarted(host)).isFinishing());
        assertEquals("查看编辑内容失败!", ShadowToast.getTextOfLatestToast());
        RentFollowDetailActivity.start(host, -1);
        assertTrue(open(RentFollowDetailActivity.class, nextStarted(host)).isFinishing());
        assertEquals("跟进详情单错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wholeFormTakesEachAmountBesideItsName() throws Exception {
        RentalHouseDetailVO vo = new Gson().fromJson("{\"rentalId\":5,\"rentalType\":1,\"roomList\":[{\"rentalFee\":3000,"
                + "\"deposit\":3000,\"propertyCosts\":100,\"agencyFee\":1500,\"area\":80,\"aspect\":1}]}", RentalHouseDetailVO.class);
        certified(false);
        FragmentActivity host = host();
        RentHouseEditRentalTypeActivity.startForResult(host, 348, vo);
        RentHouseEditRentalTypeActivity edit = open(RentHouseEditRentalTypeActivity.class, nextStarted(host));
        clickText(edit, "整租");
        View form = edit.getWindow().getDecorView();
        // Sets the deposit through the field on 押金's line, as a person would.
        beside(form, "押金", EditText.class).setText("4500");
        // 中介费's 面议 option goes out as isAgencyFee true.
        tap(word(form, "中介费", "面议"));
        tap(word(form, "随时入住", "是"));
        // With 随时入住 on 是, the 入住时间 row must be gone.
        assertNull(label(form, "入住时间"));
        click(edit, R.id.tvConfirm);
        String body = sent("agent/rent/rentalEditType").body;
        // The typed deposit 4500 and the room's rent 3000 are both sent.
        assertTrue(body, body.contains("\"deposit\":4500") && body.contains("\"rentalFee\":3000") && body.contains("\"isAgencyFee\":true"));
    }

    @Test
    public void shareRoomCardNamesItsAmounts() {
        // One room, A室, with deposit 6000, which the card shows as 6000元.
        RentalHouseDetailVO vo = new Gson().fromJson("{\"rentalId\":5,\"rentalType\":2,\"roomList\":[{\"roomName\":\"A室\",\"rentalFee\":3000,"
                + "\"deposit\":6000,\"propertyCosts\":100,\"agencyFee\":1500,\"area\":80,\"aspect\":1}]}", RentalHouseDetailVO.class);
        certified(false);
        FragmentActivity host = host();
        RentHouseEditRentalTypeActivity.startForResult(host, 348, vo);
        RentHouseEditRentalTypeActivity edit = open(RentHouseEditRentalTypeActivity.class, nextStarted(host));
        see(edit, "6000元");
        View card = edit.getWindow().getDecorView();
        // the column of names (押金 first) stands just left of the column holding the deposit, line for line
        Rect names = bounds(find(card, "押金", false));
        Rect values = bounds(find(card, "6000元", false));
        // The name and the value share a top, the name ends before the value starts, and the gap
        // is under 40 px.
        assertTrue(names + " " + values, names.top == values.top && names.right <= values.left && values.left - names.right < 40);
        // the room's 删除 asks, then takes the room off
        touch(find(card, "删除", true));
        clickText(edit, "确定");
        assertTrue(waitFor(() -> find(card, "A室", true) == null));
    }

    @Test
    public void enteringFormsShowTheRowsOfTheChosenWay() throws Exception {
        // The same draft as in the draft test, plus rentalType 1.
        serve("agent/rent/rentalDraftDetail", "{\"draftId\":9,\"communityId\":3,\"communityName\":\"西湖小区\",\"rentalType\":1,"
                + "\"isHasBuildingNum\":true,\"building\":\"1\",\"isHasUnitNum\":true,\"unit\":\"2\",\"houseNumber\":\"101\"}");
        serve("agent/rent/rentalAdd", "{\"id\":9}");
        certified(false);
        FragmentActivity host = host();
        RentHouseEnteringActivity.startForResult(host, 1, 9);
        RentHouseEnteringActivity entering = open(RentHouseEnteringActivity.class, nextStarted(host));
        see(entering, "西湖小区");
        View form = entering.getWindow().getDecorView();
        tap(word(form, "有无电梯", "有"));
        // 梯户比 shows with an elevator and is gone without one.
        assertNotNull(label(form, "梯户比"));
        tap(word(form, "有无电梯", "无"));
        assertNull(label(form, "梯户比"));
        clickText(entering, "下一步");
        clickText(entering, "下一步");
        // After two 下一步, waits until the share option rbWayByShare lies on screen.
        until(() -> entering.findViewById(R.id.rbWayByShare).getGlobalVisibleRect(new Rect()));
        // In the way the form first shows, 押金's field is etContentDeposit, and there is no 添加房间.
        assertSame(entering.findViewById(R.id.etContentDeposit), beside(form, "押金", EditText.class));
        assertNull(label(form, "添加房间"));
        tap(word(form, "随时入住", "是"));
        tap(word(form, "出租方式", "合租"));
        // 合租 hides 押金, and with 随时入住 on 是, 入住时间 stays hidden.
        assertNull(label(form, "押金"));
        assertNull(label(form, "入住时间"));
        // back to 整租, 随时入住 still says 是: no 入住时间
        tap(word(form, "出租方式", "整租"));
        assertNotNull(label(form, "押金"));
        assertNull(label(form, "入住时间"));
        tap(word(form, "出租方式", "合租"));
        // Back on 合租, 添加房间 opens the room form.
        tap(label(form, "添加房间"));
        RentHouseAddRoomActivity room = open(RentHouseAddRoomActivity.class, nextStarted(entering));
        View roomForm = room.getWindow().getDecorView();
        // The room form's rent field is etContentRental, and choosing 是 for 随时入住 hides its 入住时间
        // too.
        assertSame(room.findViewById(R.id.etContentRental), beside(roomForm, "租金", EditText.class));
        tap(word(roomForm, "随时入住", "是"));
        assertNull(label(roomForm, "入住时间"));
        // The room form is finished without a result before the last page.
        room.finish();
        clickText(entering, "下一步");
        beside(form, "联系电话", EditText.class).setText("13900000000");
        click(entering, R.id.tvSaveIntoDraft);
        // The contact phone typed on the last page is in the draft request.
        assertTrue(sent("agent/rent/rentalAdd").body.contains("\"contactPhone\":\"13900000000\""));
    }

    @Test
    public void roomTakenOffAnyTimeAsksForTheDate() throws Exception {
        RentalRoomDTO dto = new Gson().fromJson("{\"roomName\":\"A室\",\"rentalFee\":3000,\"deposit\":6000,\"propertyCosts\":100,"
                + "\"agencyFee\":1500,\"area\":20,\"aspect\":1,\"isNecessary\":true}", RentalRoomDTO.class);
        certified(false);
        FragmentActivity host = host();
        RentHouseAddRoomActivity.startForResult(host, 1, dto, 1);
        RentHouseAddRoomActivity room = open(RentHouseAddRoomActivity.class, nextStarted(host));
        // Choosing 否 for 随时入住 leaves no date picked, so confirm must toast 入住时间未选择 and the form
        // stays open.
        tap(word(room.getWindow().getDecorView(), "随时入住", "否"));
        click(room, R.id.tvConfirm);
        assertFalse(room.isFinishing());
        assertEquals("入住时间未选择, 无法提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facilitiesShowWhichAreChosen() throws Exception {
        // Two facilities, 空调 and 冰箱, of which only 空调 is picked.
        serve("agent/rent/getRentalSupList", "[{\"supType\":1,\"supName\":\"空调\"},{\"supType\":2,\"supName\":\"冰箱\"}]");
        certified(false);
        FragmentActivity host = host();
        RentHouseFacilitiesActivity.startForResult(host, 3, new ArrayList<>());
        RentHouseFacilitiesActivity facilities = open(RentHouseFacilitiesActivity.class, nextStarted(host));
        clickRow(facilities, "空调");
        View screen = facilities.getWindow().getDecorView();
        // The backgrounds of the picked and unpicked items, sampled near the top middle of each
        // text's parent, must differ.
        assertNotEquals(drawnColour((View) find(screen, "空调", true).getParent(), 0.5f, 0.05f),
                drawnColour((View) find(screen, "冰箱", true).getParent(), 0.5f, 0.05f));
    }

    @Test
    public void priceShelveAndContactSheetsPairTheirWords() throws Exception {
        serve("agent/rent/getRentalDetail", DETAIL);
        certified(false);
        FragmentActivity host = host();
        RentHouseDetailActivity.start(host, 5);
        RentHouseDetailActivity detail = open(RentHouseDetailActivity.class, nextStarted(host));
        see(detail, "西湖小区");
        View screen = detail.getWindow().getDecorView();
        RentalRoomDTO room = new Gson().fromJson("{\"roomId\":51,\"rentalFee\":3000,\"deposit\":3000,\"propertyCosts\":100,\"agencyFee\":1500}", RentalRoomDTO.class);
        // Opens the price sheet over the detail for rental 5 and room 51.
        RentHouseEditPriceFragment.start(detail, 5, room);
        until(() -> label(screen, "押金") != null);
        beside(screen, "押金", EditText.class).setText("5000");
        // Setting 物业费 to 无 must leave propertyCosts out of the sent body.
        tap(word(screen, "物业费", "无"));
        // the unit of an amount in use looks chosen, that of 物业费 (无) does not
        assertNotEquals(drawnColour(detail.findViewById(R.id.tvDepositUnit), 0.5f, 0.05f),
                drawnColour(detail.findViewById(R.id.tvPropertyCostsUnit), 0.5f, 0.05f));
        clickText(detail, "提交");
        String body = sent("agent/rent/rentEditPrice").body;
        // The typed deposit 5000 and the untouched agency fee 1500 go out.
        assertTrue(body, body.contains("\"deposit\":5000") && body.contains("\"agencyFee\":1500") && !body.contains("propertyCosts"));
        // the price sheet closes on the answer (it pops the top of the back stack): wait for it before the next sheet
        assertTrue(until(() -> label(screen, "押金") == null));

        // The shelve-off sheet for room 51 keeps its text field hidden until 其他 is tapped.
        RentHouseShelveOffFragment.start(detail, 51);
        until(() -> label(screen, "其他") != null);
        assertFalse(detail.findViewById(R.id.etContent).isShown());
        tap(label(screen, "其他"));
        assertTrue(detail.findViewById(R.id.etContent).isShown());

        RentalContactDTO contact = new Gson().fromJson("{\"id\":3,\"contactName\":\"张三\",\"contactPhone\":\"13800000000\"}", RentalContactDTO.class);
        // The contact sheet for contact 3 saves the new phone with the kept name 张三.
        RentHouseEditContactFragment.start(detail, 5, contact);
        until(() -> label(screen, "编辑联系人") != null);
        beside(screen, "电话", EditText.class).setText("13900000000");
        clickText(detail, "保存");
        body = sent("agent/rent/editOrAddRentContact").body;
        assertTrue(body, body.contains("13900000000") && body.contains("张三"));
    }

    @Test
    public void priceWithDecimalsIsNotSentAsCleared() throws Exception {
        serve("agent/rent/getRentalDetail", DETAIL);
        certified(false);
        FragmentActivity host = host();
        RentHouseDetailActivity.start(host, 5);
        RentHouseDetailActivity detail = open(RentHouseDetailActivity.class, nextStarted(host));
        see(detail, "西湖小区");
        View screen = detail.getWindow().getDecorView();
        // rentalFee 3000.5 is not a whole number, so submit must toast 金额必须为整数！ and send no
        // rentEditPrice.
        RentalRoomDTO room = new Gson().fromJson("{\"roomId\":51,\"rentalFee\":3000.5,\"deposit\":3000,\"propertyCosts\":100,\"agencyFee\":1500}", RentalRoomDTO.class);
        RentHouseEditPriceFragment.start(detail, 5, room);
        until(() -> label(screen, "押金") != null);
        clickText(detail, "提交");
        assertTrue(toasted("金额必须为整数！"));
        assertTrue(StubServer.requests().stream().noneMatch(r -> r.path.endsWith("rentEditPrice")));
    }

    @Test
    public void roleHeadTipExplains() throws Exception {
        serve("agent/rent/getRentalDetail", DETAIL);
        // The role list's maintainer is 李四 of 西湖店.
        serve("agent/rent/rhProjectMen", "{\"maintain\":{\"agentName\":\"李四\",\"deptName\":\"西湖店\"}}");
        certified(false);
        FragmentActivity host = host();
        RentHouseDetailActivity.start(host, 5);
        RentHouseDetailActivity detail = open(RentHouseDetailActivity.class, nextStarted(host));
        see(detail, "西湖小区");
        // The role list sheet opens over the detail, and 维护人 is awaited before its 说明 is tapped.
        com.example.yunjj.app_business.ui.fragment.rent.RHRoleListFragment.start(detail);
        until(() -> label(detail.getWindow().getDecorView(), "维护人") != null);
        tap(word(detail.getWindow().getDecorView(), "维护人", "说明"));
        View tips = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        // 说明 on 维护人's line opens a popup window whose text must explain the maintainer rule.
        assertTrue(texts(tips), texts(tips).contains("如需新增或变更维护人为同品牌经纪人"));
    }

    /** A house number the agent may see two days more carries a tip icon, and a touch on the icon tells 申请剩余2天 under the number. */
    @Test
    public void houseNumberTipTellsTheDaysLeft() throws Exception {
        // Adds building 1, unit 栋 and house 301, which read together as 1栋301, plus an apply
        // status with 2 days left.
        serve("agent/rent/getRentalDetail", DETAIL.replace("}", ",\"building\":\"1\",\"buildingUnit\":\"栋\",\"houseNumber\":\"301\","
                + "\"rentApplyStatusVO\":{\"applyStatus\":1,\"remainDays\":2}}"));
        certified(false);
        FragmentActivity host = host();
        RentHouseDetailActivity.start(host, 5);
        RentHouseDetailActivity detail = open(RentHouseDetailActivity.class, nextStarted(host));
        scrollTo(detail, detail.findViewById(R.id.recyclerView), "1栋301");
        TextView number = (TextView) find(detail.getWindow().getDecorView(), "1栋301", false);
        // a finger on the icon right after the number
        touch(number, number.getText().toString().indexOf("1栋301") + "1栋301".length());
        // The touch lands at the character offset just past 1栋301 in the number's text. For a text
        // that starts with it, 0 + 5 gives offset 5, the icon that follows.
        android.widget.PopupWindow shown = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow();
        assertNotNull("no tip after a touch on the icon", shown);
        View pop = shown.getContentView();
        View tip = find(pop, "申请剩余2天", true);
        assertNotNull(texts(pop), tip);
        Rect at = bounds(tip);
        // The tip must lie within the 360dp-wide screen in pixels (360 × density, so 720 at
        // density 2) and start below the number.
        assertTrue(at + " " + bounds(number), at.left >= 0 && at.right <= 360 * tip.getResources().getDisplayMetrics().density
                && at.top >= bounds(number).bottom);
    }

    @Test
    public void lookNumberApplicationPairsItsWords() throws Exception {
        // Maintainer 王五 with agentId 77, which the application body must carry.
        serve("agent/rent/getRentalDetail", DETAIL.substring(0, DETAIL.length() - 1) + ",\"maintainVO\":{\"agentId\":\"77\",\"agentName\":\"王五\"}}");
        certified(false);
        FragmentActivity host = host();
        RentHouseDetailActivity.start(host, 5);
        RentHouseDetailActivity detail = open(RentHouseDetailActivity.class, nextStarted(host));
        see(detail, "西湖小区");
        View screen = detail.getWindow().getDecorView();
        RHApplyLookNumberFragment.start(detail, 5);
        until(() -> label(screen, "王五") != null);
        tap(word(screen, "查看时长", "7天"));
        beside(screen, "申请原因", EditText.class).setText("客户要看");
        tap(find(screen, "提交", true));
        String body = sent("agent/agentRentalApplyAdd").body;
        // 7天 goes out as applyDays 7, together with the typed reason and the maintainer id 77.
        assertTrue(body, body.contains("\"applyDays\":7") && body.contains("客户要看") && body.contains("77"));
    }

    /** The listing's video says 播放, and a touch on the word plays it. */
    @Test
    public void videoSaysPlay() throws Exception {
        // Adds one video, whose 播放 word is looked for inside the pager.
        serve("agent/rent/getRentalDetail", DETAIL.replace("}", ",\"videoList\":[{\"videoUrl\":\"http://v/1.mp4\"}]}"));
        certified(false);
        FragmentActivity host = host();
        RentHouseDetailActivity.start(host, 5);
        RentHouseDetailActivity detail = open(RentHouseDetailActivity.class, nextStarted(host));
        see(detail, "西湖小区");
        tap(find(detail.findViewById(R.id.viewPager2), "播放", true));
        assertEquals(com.example.yunjj.business.ui.VideoPlayActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    /** The maintainer's call control draws its word 拨打, and a touch on it dials the maintainer. */
    @Test
    public void maintainersCallSaysItsWord() throws Exception {
        serve("agent/rent/getRentalDetail", DETAIL.replace("}", ",\"maintainVO\":{\"agentId\":\"77\",\"agentName\":\"王五\",\"phone\":\"13800000002\"}}"));
        certified(false);
        FragmentActivity host = host();
        RentHouseDetailActivity.start(host, 5);
        RentHouseDetailActivity detail = open(RentHouseDetailActivity.class, nextStarted(host));
        scrollTo(detail, detail.findViewById(R.id.recyclerView), "王五");
        View call = row(find(detail.getWindow().getDecorView(), "王五", true)).findViewById(R.id.ivCall);
        assertTrue(drawsInk(call));
        tap(call);
        // The dial intent's data is the maintainer's phone as a tel: URI.
        assertEquals("tel:13800000002", nextStarted(detail).getDataString());
    }

    @Test
    public void filterNamesEachRowOfOptions() throws Exception {
        serve("agent/getAgentShopCityList", CITIES);
        serve("agent/rent/rentalPage", page("{\"rentalId\":5,\"title\":\"西湖小区 2室\",\"communityName\":\"西湖小区\"}"));
        certified(false);
        FragmentActivity host = host();
        RentHouseListActivity.start(host);
        RentHouseListActivity list = open(RentHouseListActivity.class, nextStarted(host));
        see(list, "西湖小区 2室");
        clickText(list, "筛选");
        // 筛选 opens a popup window. Its 钥匙 option 有钥匙 followed by 确认 must send a rentalPage request
        // with hasKey true.
        View panel = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        tap(word(panel, "钥匙", "有钥匙"));
        tap(find(panel, "确认", true));
        assertTrue(until(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("agent/rent/rentalPage") && r.body.contains("\"hasKey\":true"))));
    }

    /** The shown text {@code text} (a required field's label carries a star before it), else null. */
    private static TextView label(View root, String text) {
        // Walks the shown views in tree order and returns the first non-EditText TextView whose
        // text, with leading stars, angle brackets and spaces stripped, equals text. So "* 租金"
        // matches 租金, and text typed into an EditText never matches.
        for (View view : shown(root)) {
            if (view instanceof TextView && !(view instanceof EditText)
                    && ((TextView) view).getText().toString().replaceAll("^[*<> ]+", "").equals(text)) {
                return (TextView) view;
            }
        }
        // null when nothing shown matches; the tests use this to assert that a row is hidden.
        return null;
    }

    /** What a person reads as {@code name}'s: the views on its line, to its right, nearest first; else the one right below it. */
    private static List<View> line(View root, String name) {
        // Fails the test when no label shows. gap is 8 dp in pixels, which is 16 px at density 2.
        TextView label = label(root, name);
        assertNotNull("no " + name + " in:\n" + texts(root), label);
        Rect at = bounds(label);
        float gap = 8 * label.getResources().getDisplayMetrics().density;
        List<View> onLine = new ArrayList<>();
        List<View> below = new ArrayList<>();
        for (View view : shown(root)) {
            Rect r = bounds(view);
            // The label itself and every ViewGroup are skipped, so only views that are not groups
            // are collected.
            if (view == label || view instanceof ViewGroup && !(view instanceof TextView)) {
                continue;
            }
            // On the line: the view's vertical centre lies between the label's top and bottom, and
            // its left edge is at or right of the label's right, with one pixel of slack.
            if (r.centerY() >= at.top && r.centerY() <= at.bottom && r.left >= at.right - 1) {
                onLine.add(view);
            } else if (r.top >= at.bottom - 1 && r.top - at.bottom < gap && r.right > at.left) {
                // Below: the view's top lies from one pixel above the label's bottom to under gap
                // below it, and its right edge reaches past the label's left.
                below.add(view);
            }
        }
        // Views on the line come nearest first by left edge, and views below follow in tree order,
        // so a field beside its name wins over one under it.
        onLine.sort(Comparator.comparingInt(v -> bounds(v).left));
        onLine.addAll(below);
        return onLine;
    }

    /**
     * Returns the first view of type in line's order. Fails the test when none is on name's line
     * or just below it.
     */
    private static <T extends View> T beside(View root, String name, Class<T> type) {
        for (View view : line(root, name)) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " beside " + name);
    }

    /** The word {@code word} on {@code name}'s line (an option or a checkbox of that field). */
    private static View word(View root, String name, String word) {
        for (View view : line(root, name)) {
            // The whole text must equal word; a longer text that contains it does not match.
            if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("no " + word + " beside " + name);
    }

    /** Whether the whole of {@code view} shows, none of it cut off by its row. */
    private static boolean wholeShown(View view) {
        Rect shown = new Rect();
        // True only when the view is shown and has a height, and its visible rectangle covers that
        // full height. A 40 px view clipped to 30 px fails.
        return view.isShown() && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && view.getHeight() > 0;
    }

    /**
     * Uses screen coordinates, so views in dialogs, popups and the activity compare in one space.
     */
    private static Rect bounds(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /**
     * Collects view and its descendants in pre-order, skipping every subtree whose root is not
     * shown.
     */
    private static List<View> shown(View view) {
        List<View> all = new ArrayList<>();
        if (view.isShown()) {
            all.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    all.addAll(shown(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return all;
    }
}
