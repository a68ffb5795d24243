/*
 * Robolectric tests for the second-hand listing screens: search and its history, the listing
 * detail with its role, price, house-number and maintainer pieces, entering and drafts, the audit
 * inbox and audit detail, the change diff, the public and unmaintained pools, and the house
 * pickers. Each test registers replies for the server paths a screen calls, opens the screen
 * through its static start method from a host activity, then acts by visible word or view id.
 * Outcomes are read from request bodies, toasts, started intents, result intents, and view
 * geometry and drawn colours. Two private helpers check layout that several detail tests share:
 * tags standing under the role line, and a tip bubble standing under the word that opened it.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.sh.vo.ShAuditDetailPageVO;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.dialog.ShCallMaintainerDialog;
import com.example.yunjj.app_business.dialog.UIEnteringCommonWordDialog;
import com.example.yunjj.app_business.ui.activity.rent.HouseJobTest;
import com.example.yunjj.app_business.ui.fragment.second_hand.ShSearchSelectFragment;
import com.example.yunjj.app_business.viewModel.SecondHandHouseListViewModel;
import com.google.gson.Gson;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

/** Second-hand listing jobs. */
public class ShJobsTest extends HouseJobTest {

    /**
     * One listing, id 12 in 翠苑一区, served through page(...) by the list tests. The 12 is what
     * started intents and results are checked against.
     */
    private static final String HOUSE = "{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\",\"area\":89,\"sumPrice\":300}";

    @Test
    public void searchSendsTheKeywordAndOpensAHouse() throws Exception {
        // The city list and one page holding HOUSE are served before the screen opens, so the
        // results list has a row to show.
        serve("agent/getAgentShopCityList", CITIES);
        serve("agent/listSecondHandHouse", page(HOUSE));
        certified(false);
        SecondHandHouseListParamHolder holder = new SecondHandHouseListParamHolder(new SecondHandHouseListParam());
        FragmentActivity host = host();
        ShSearchActivity.start(host, holder);
        ShSearchActivity search = open(ShSearchActivity.class, nextStarted(host));
        // The test waits for the search field to exist before using it.
        until(() -> search.findViewById(R.id.et_search) != null);
        EditText et = search.findViewById(R.id.et_search);
        // onEditorAction with IME_ACTION_SEARCH goes through the same handler as the keyboard's
        // search key.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching an empty field is refused by toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // the stored history has been read (its late answer would replace the new 翠苑)
        answered(search.getSupportFragmentManager().findFragmentByTag("ShSearchFragment"), SecondHandHouseListViewModel.class,
                m -> m.searchHistoryRequest.getSearchHistory());
        et.setText("翠苑");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The list request body carries the typed keyword.
        assertTrue(sent("agent/listSecondHandHouse").body.contains("翠苑"));
        clickText(search, "筛选");
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        // The filter is the latest popup window, and its 售价 heading must read before its first
        // price choice.
        labelsBefore(filter, "售价", "100万以下");
        MutableLiveData<?> results = new ViewModelProvider(search.getSupportFragmentManager().findFragmentByTag("ShSearchFragment"))
                .get(SecondHandHouseListViewModel.class).getSecondHandHouseStoreData();
        // before is kept by reference, so the wait below accepts any new value object. The isLoad
        // check rules out a value that only marks loading.
        Object before = results.getValue();
        touch(find(filter, "确认", true));
        // the filtered list has come (it hides the history when it comes)
        assertTrue(waitFor(() -> results.getValue() != before && !((HttpResult<?>) results.getValue()).isLoad()));
        // the search history: its heading right above its chips, all gone once a chip is searched again
        // a tap in the field (the first puts the caret there) brings the history back
        tap(et);
        tap(et);
        View history = search.findViewById(R.id.container_search_history);
        // The test waits until the history container is shown before measuring it.
        until(() -> history.isShown());
        advance(100);
        // 返回 and 清除 stand centred on their controls
        assertTrue(centredOn(find(search.getWindow().getDecorView(), "返回", true), search.findViewById(R.id.img_back))
                && centredOn(find(history, "清除", true), search.findViewById(R.id.iv_clean)));
        // the results' menu and list give way to the history
        assertFalse(search.findViewById(R.id.dropdownMenuView).isShown() || search.findViewById(R.id.recycler_view).isShown());
        View chip = find(history, "翠苑", true);
        // the tag that holds the chip stands right under the heading
        assertTrue(readsBefore(find(search.getWindow().getDecorView(), "搜索历史", true), (View) chip.getParent()));
        touch(chip);
        // Touching a chip searches it again, and the whole history, heading included, goes.
        assertFalse(texts(search.getWindow().getDecorView()).contains("搜索历史"));
        // a house row: the cover on the left, its community and price beside it
        see(search, "翠苑一区");
        View title = find(search.getWindow().getDecorView(), "翠苑一区", false);
        View cover = ((View) title.getParent()).findViewById(R.id.ivCover);
        // The cover must stand beside both the title and the price in the same row.
        assertTrue(beside(cover, title) && beside(cover, ((View) title.getParent()).findViewById(R.id.tvPrice)));
        clickRow(search, "翠苑一区");
        Intent next = nextStarted(search);
        assertEquals(SHDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row opens the detail with sh_id 12, the id in HOUSE.
        assertEquals(12, next.getIntExtra("sh_id", 0));
        // a held finger on a chip shows its delete: the whole word 删除 on one line in its box, and a touch on it deletes the chip
        tap(et);
        tap(et);
        until(() -> history.isShown());
        Rect held = new Rect();
        find(history, "翠苑", true).getGlobalVisibleRect(held);
        // A long press is made by hand. ACTION_DOWN goes at the chip's centre, the clock is
        // advanced 100 ms past the long-press timeout, then ACTION_UP follows with the same down
        // time, so the gesture counts as held rather than a tap.
        long down = SystemClock.uptimeMillis();
        history.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, held.exactCenterX(), held.exactCenterY(), 0));
        advance(ViewConfiguration.getLongPressTimeout() + 100);
        history.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, held.exactCenterX(), held.exactCenterY(), 0));
        TextView delete = (TextView) find(history, "删除", true);
        // The delete word must fit its view: one line, that line no wider than the view, and the
        // text no taller than it.
        assertTrue(delete.getLayout().getLineCount() == 1 && delete.getLayout().getLineWidth(0) <= delete.getWidth()
                && delete.getLayout().getHeight() <= delete.getHeight());
        touch(delete);
        // After the touch, no chip reads 翠苑.
        assertNull(find(history, "翠苑", true));
    }

    @Test
    public void detailShowsAndCollects() throws Exception {
        // sellingText and ownerText feed the two mid tabs, and only the chosen tab's text may
        // show. Area 89 must read 89m² after its 面积 label.
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\","
                + "\"checkStatus\":62,\"shelves\":true,\"saleStatus\":1,\"agentRole\":[3],\"floor\":3,\"totalFloor\":6,\"collection\":0,\"area\":89,"
                + "\"sellingText\":\"南北通透\",\"ownerText\":\"业主急售\"}");
        serve("agent/sh/shCollectProject", "\"\"");
        certified(false);
        FragmentActivity host = host();
        SHDetailActivity.start(host, 12);
        SHDetailActivity detail = open(SHDetailActivity.class, nextStarted(host));
        see(detail, "翠苑一区");
        labelsBefore(detail.getWindow().getDecorView(), "面积", "89m²");
        // each toolbar action's word (收藏, 分享, 生成视频) stands on its control's middle
        for (int id : new int[]{R.id.ivCollect, R.id.ivShare, R.id.ivVideoRecorder}) {
            View control = detail.findViewById(id);
            assertTrue(control.isShown() && centredOn(((ViewGroup) control.getParent()).getChildAt(1), control));
        }
        // the mid tabs side by side; only the chosen tab's text shows
        scrollTo(detail, detail.findViewById(R.id.recyclerView), "南北通透");
        assertTrue(beside(detail.findViewById(R.id.tvTabHotPoint), detail.findViewById(R.id.tvTabOwnerInfo)));
        assertFalse(texts(detail.getWindow().getDecorView()).contains("业主急售"));
        clickText(detail, "收藏");
        String body = sent("agent/sh/shCollectProject").body;
        // The collect request names listing 12 and process 1.
        assertTrue(body, body.contains("\"shProjectId\":12") && body.contains("\"process\":1"));
        assertTrue(toasted("收藏成功"));
    }

    @Test
    public void theMaintainerWhoIsTheUserIsOfferedNoMessage() throws Exception {
        // The maintainer's agentId is u1, which these tests treat as the signed-in agent, so the
        // sheet offers a call but no message.
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\","
                + "\"checkStatus\":62,\"shelves\":true,\"saleStatus\":1,\"agentRole\":[3],\"maintainVO\":{\"agentId\":\"u1\",\"phone\":\"13800001234\"}}");
        certified(false);
        FragmentActivity host = host();
        SHDetailActivity.start(host, 12);
        SHDetailActivity detail = open(SHDetailActivity.class, nextStarted(host));
        see(detail, "翠苑一区");
        clickText(detail, "联系维护人");
        // The sheet is the top window; the test waits until its call control exists.
        until(() -> top(detail).findViewById(R.id.vClickCall) != null);
        assertTrue(top(detail).findViewById(R.id.vClickCall).isShown());
        assertFalse(top(detail).findViewById(R.id.vClickMsg).isShown());
    }

    /** The head's tags stand under 我是维护人 (and the city and area, if any), not over them. */
    private static void tagsUnderTheRoles(SHDetailActivity detail) {
        see(detail, "我是维护人");
        View role = find(detail.getWindow().getDecorView(), "我是维护人", true);
        int[] r = new int[2], t = new int[2];
        role.getLocationOnScreen(r);
        detail.findViewById(R.id.rvTags).getLocationOnScreen(t);
        // The role line's bottom, its screen top plus its height, must not pass the tags' top. The
        // message shows both values on failure.
        assertTrue(r[1] + role.getHeight() + " > " + t[1], r[1] + role.getHeight() <= t[1]);
    }

    @Test
    public void agentTextWithNoPhrasesShowsNoPhraseSection() throws Exception {
        serve("app/getAgentChatCommonMsg", "[]");
        certified(false);
        FragmentActivity host = host();
        // An empty phrase list: confirm shows but there is nothing to edit, so tvEdit stays
        // hidden.
        new UIEnteringCommonWordDialog().setApplyType(3).show(host.getSupportFragmentManager());
        request("app/getAgentChatCommonMsg");
        until(() -> top(host).findViewById(R.id.tvEdit) != null);
        assertTrue(top(host).findViewById(R.id.tvConfirm).isShown());
        assertFalse(top(host).findViewById(R.id.tvEdit).isShown());
    }

    @Test
    public void applyToSeeTheHouseNumberNamesItsApprover() throws Exception {
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"communityName\":\"翠苑一区\",\"applyStatus\":2,"
                + "\"maintainVO\":{\"agentName\":\"李四\",\"phone\":\"13800000002\"}}");
        certified(false);
        FragmentActivity host = host();
        SHDetailActivity.start(host, 12);
        SHDetailActivity detail = open(SHDetailActivity.class, nextStarted(host));
        clickText(detail, "查询房号");
        see(detail, "申请查看房号");
        // In the apply fragment, the approver label must precede the maintainer's name from
        // maintainVO.
        labelsBefore(detail.getSupportFragmentManager().findFragmentByTag("SHApplyLookNumberFragment").getView(), "审批人", "李四");
    }

    @Test
    public void theHouseNumbersTipReadsUnderIt() throws Exception {
        // The bubble must read 申请剩余2天, carrying the served remainDays of 2.
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"communityName\":\"翠苑一区\",\"shHouseNo\":\"101\",\"applyStatus\":1,\"remainDays\":2}");
        certified(false);
        FragmentActivity host = host();
        SHDetailActivity.start(host, 12);
        SHDetailActivity detail = open(SHDetailActivity.class, nextStarted(host));
        see(detail, "101");
        // read on a little (the house number's row comes up from the screen's foot), then a touch on the tip icon
        // after the house number shows the days left in a bubble under it
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // Scrolling by half the list's height brings the number's row up from the foot of the
        // screen. Then 50 ms of clock pass before the number is looked up.
        list.scrollBy(0, list.getHeight() / 2);
        advance(50);
        TextView number = (TextView) find(detail.getWindow().getDecorView(), "101", false);
        Spanned text = (Spanned) number.getText();
        // The tip icon is the first ReplacementSpan in the number's text, and the touch lands on
        // the character where that span starts.
        touch(number, text.getSpanStart(text.getSpans(0, text.length(), ReplacementSpan.class)[0]));
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        assertTrue(texts(pop), texts(pop).contains("申请剩余2天"));
        bubbleUnder(pop, number);
    }

    @Test
    public void priceDialogNamesItsAmount() throws Exception {
        // cityName and areaName are present here, so the tags check covers the case with city and
        // area; the role test below runs the check without them.
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"communityName\":\"翠苑一区\",\"checkStatus\":62,\"agentRole\":[2],\"editPrice\":true,"
                + "\"cityName\":\"杭州\",\"areaName\":\"西湖\"}");
        certified(false);
        FragmentActivity host = host();
        SHDetailActivity.start(host, 12);
        SHDetailActivity detail = open(SHDetailActivity.class, nextStarted(host));
        tagsUnderTheRoles(detail);
        clickText(detail, "更多操作");
        clickText(detail, "修改金额");
        ((EditText) top(detail).findViewById(R.id.et_input)).setText("320");
        // The ¥ sign must read before the typed amount in the top dialog.
        labelsBefore(top(detail), "¥", "320");
    }

    @Test
    public void roleListNamesEachPersonFirst() throws Exception {
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"communityName\":\"翠苑一区\",\"checkStatus\":62,\"agentRole\":[2],\"houseNumCanView\":true}");
        // One maintainer with store 西湖店. His name must read over the store, and his phone must
        // stand beside 拨打电话.
        serve("agent/sh/shProjectMen", "{\"maintainVO\":[{\"id\":9,\"agentId\":\"a9\",\"agentName\":\"李四\",\"phone\":\"13800000002\",\"deptName\":\"西湖店\"}]}");
        certified(false);
        FragmentActivity host = host();
        SHDetailActivity.start(host, 12);
        SHDetailActivity detail = open(SHDetailActivity.class, nextStarted(host));
        tagsUnderTheRoles(detail);
        clickText(detail, "更多操作");
        clickText(detail, "查看角色");
        see(detail, "西湖店");
        // the maintainer's row: the name, the store under it, the phone with 拨打电话 at its end
        View root = detail.getWindow().getDecorView();
        assertTrue(readsBefore(find(root, "李四", true), find(root, "西湖店", true)));
        assertTrue(beside(find(root, "13800000002", false), find(root, "拨打电话", true)));
        // the maintainers' head: its 说明 over the tip beside the title; a touch on it explains the role
        View head = (View) find(root, "维护人", true).getParent(), word = find(head, "说明", true);
        // On failure, the message lists every text in the head.
        assertNotNull("no 说明 in:\n" + texts(head), word);
        assertTrue(centredOn(word, head.findViewById(R.id.ivTip)) && beside(head.findViewById(R.id.tvRoleTitle), word));
        touch(word);
        assertTrue(texts(shadowOf(app).getLatestPopupWindow().getContentView()).contains("维护人为同品牌经纪人"));
        // The explanation bubble must meet the bubbleUnder rules for the 说明 word.
        bubbleUnder(shadowOf(app).getLatestPopupWindow().getContentView(), word);
    }

    /** The tip bubble {@code pop}: its words on a solid fill of their own, its arrow in that fill right over {@code word}, all on the screen under it. */
    private static void bubbleUnder(View pop, View word) {
        TextView tips = pop.findViewById(R.id.tvTips);
        View arrow = pop.findViewById(R.id.ivArrow);
        // l and t are fractions of the tips view at half its left and top padding. For example,
        // paddingLeft 16 on a 200-wide view gives l = 16/2/200 = 0.04, a point inside the padding
        // where only the fill can show.
        float l = tips.getPaddingLeft() / 2f / tips.getWidth(), t = tips.getPaddingTop() / 2f / tips.getHeight();
        int fill = drawnColour(tips, l, 0.5f);
        // The fill must match at the mirror point on the right and at half the top and bottom
        // padding, so the background is one solid colour.
        for (float[] at : new float[][]{{1 - l, 0.5f}, {0.5f, t}, {0.5f, 1 - t}}) {
            assertEquals(Integer.toHexString(fill), fill, drawnColour(tips, at[0], at[1]));
        }
        // fill >>> 24 keeps the alpha byte, and 0xff means fully opaque. The fill must also differ
        // from the text colour.
        assertTrue(Integer.toHexString(fill), fill >>> 24 == 0xff && fill != tips.getCurrentTextColor());
        // The arrow is sampled at 90% of its height, near its base, and must draw the same fill.
        assertEquals(fill, drawnColour(arrow, 0.5f, 0.9f));
        int[] a = new int[2], b = new int[2], w = new int[2];
        arrow.getLocationOnScreen(a);
        tips.getLocationOnScreen(b);
        word.getLocationOnScreen(w);
        // The arrow's centre x must lie strictly within the word's horizontal span.
        assertTrue(a[0] + " " + w[0], a[0] + arrow.getWidth() / 2 > w[0] && a[0] + arrow.getWidth() / 2 < w[0] + word.getWidth());
        // The tips must lie within 360 dp of width (360 times the density, in px). The arrow's
        // bottom must meet the tips' top, and the arrow must start at or below the word's bottom.
        assertTrue(b[0] >= 0 && b[0] + tips.getWidth() <= 360 * tips.getResources().getDisplayMetrics().density && a[1] + arrow.getHeight() == b[1]
                && a[1] >= w[1] + word.getHeight());
    }

    @Test
    public void editLoadsTheHouse() throws Exception {
        // hasElevator with elevatorNum 2 and elevatorHousehold 4 must show as 2梯4户.
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityId\":3,\"communityName\":\"翠苑一区\","
                + "\"building\":\"1\",\"houseNumber\":\"101\",\"floor\":3,\"totalFloor\":6,\"hasElevator\":true,\"elevatorNum\":2,\"elevatorHousehold\":4,\"houseType\":2}");
        certified(false);
        FragmentActivity host = host();
        SHEnteringActivity.startByShEditProjectIdForResult(host, 12, 101);
        SHEnteringActivity entering = open(SHEnteringActivity.class, nextStarted(host));
        // Opening for edit requests the listing's detail with its id 12.
        assertTrue(sent("agent/sh/getSecondHandProjectDetail").body.contains("12"));
        see(entering, "翠苑一区");
        see(entering, "2梯4户");
        // the elevator row's choice shows in the theme colour, the other stays grey
        int theme = entering.getColor(R.color.theme_color);
        // The same 10%-in colour sample as elsewhere: 有 draws the theme colour and 无 does not,
        // until 无 is clicked.
        assertEquals(theme, drawnColour(entering.findViewById(R.id.tvElevatorHave), 0.1f, 0.5f));
        assertNotEquals(theme, drawnColour(entering.findViewById(R.id.tvElevatorNotHave), 0.1f, 0.5f));
        clickText(entering, "无");
        assertEquals(theme, drawnColour(entering.findViewById(R.id.tvElevatorNotHave), 0.1f, 0.5f));
        // Choosing no elevator removes the 梯户比 row.
        assertFalse(texts(entering.getWindow().getDecorView()).contains("梯户比"));
        // The 特色信息 tab shows the title field but not the community pictures.
        clickText(entering, "特色信息");
        see(entering, "房源标题");
        assertFalse(texts(entering.getWindow().getDecorView()).contains("小区图片"));
    }

    @Test
    public void draftsListOpensADraft() throws Exception {
        // A draft with id 21, whose row must open the entering screen with that id as
        // KEY_INT_shDraftId.
        serve("agent/shGetDraftPage", page("{\"id\":21,\"communityName\":\"翠苑一区\",\"address\":\"文三路\",\"updateTime\":\"2024-01-02\"}"));
        certified(false);
        FragmentActivity host = host();
        ShDraftActivity.start(host);
        ShDraftActivity drafts = open(ShDraftActivity.class, nextStarted(host));
        see(drafts, "翠苑一区");
        // a draft row: the community first, its address under it
        View draft = find(drafts.getWindow().getDecorView(), "翠苑一区", true);
        // The community must read before its address in the row.
        assertTrue(readsBefore(draft, find(drafts.getWindow().getDecorView(), "文三路", true)));
        clickRow(drafts, "翠苑一区");
        Intent next = nextStarted(drafts);
        assertEquals(SHEnteringActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, next.getIntExtra("KEY_INT_shDraftId", 0));
    }

    @Test
    public void auditInboxListsAndPasses() throws Exception {
        // Two rows are served: checkId 42 refused with a reason, and checkId 41, whose 通过 is the
        // one the body must name.
        serve("agent/agentShOwnerCheckApplyList", page("{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\",\"listType\":1,\"checkId\":41,\"checkStatus\":61},"
                + "{\"id\":13,\"shTitle\":\"翠苑二区 2室\",\"listType\":1,\"checkId\":42,\"checkStatus\":63,\"refuseReason\":\"信息不全\"}"));
        certified(true);
        FragmentActivity host = host();
        // The statistics reply supplies the tab counts.
        serve("agent/checkStatistics", "{\"applyNum\":0,\"publishNum\":1,\"editContentNum\":0,\"agentRoleNum\":1,\"contactNum\":0}");
        ShAuditActivity.start(host);
        ShAuditActivity audit = open(ShAuditActivity.class, nextStarted(host));
        serve("agent/agentShProcessApply", "true");
        see(audit, "翠苑一区");
        // the tabs stand side by side in one row
        RecyclerView tabs = audit.findViewById(R.id.tagLayout);
        // There must be more than two tabs, all in one row.
        assertTrue(tabs.getChildCount() > 2 && inOneRow(tabs));
        // the titles stand at one top; a count stands at its own title's end, a count of 0 hides
        assertTrue(waitFor(() -> texts(tabs).contains("1")));
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i), title = tab.findViewById(R.id.tvTitle), count = tab.findViewById(R.id.tvCount);
            assertEquals(tabs.getChildAt(0).findViewById(R.id.tvTitle).getTop(), title.getTop());
            // A tab passes if its count is hidden at an even position, or if the count stands
            // beside its title within the tab's width.
            assertTrue(!count.isShown() && i % 2 == 0 || beside(title, count) && count.getRight() <= tab.getWidth());
        }
        // a row reads as the rental inbox's: 查看房号 with its status at the line's end, the house,
        // the time with 拒绝 and 通过 at its line's end; a refused row ends with its reason
        View row = row(find(top(audit), "待门店审核", true));
        View title = row.findViewById(R.id.title), status = row.findViewById(R.id.tvStatus), time = row.findViewById(R.id.tvTime);
        View refuse = row.findViewById(R.id.tvRefuse), pass = row.findViewById(R.id.tvPass), house = row.findViewById(R.id.shView);
        // 24 dp in pixels; at density 2 it is 48 px. This is the most room allowed between the
        // row's right edge and the status or 通过.
        float end = 24 * row.getResources().getDisplayMetrics().density;
        assertTrue(beside(title, status) && row.getWidth() - status.getRight() < end);
        // Top to bottom, the row reads title, then house, then time.
        assertTrue(title.getBottom() <= house.getTop() && house.getBottom() <= time.getTop());
        assertTrue(beside(time, refuse) && beside(refuse, pass) && row.getWidth() - pass.getRight() < end);
        View refused = row(find(top(audit), "信息不全", true));
        // The refused row's reason stands below its time.
        assertTrue(refused.findViewById(R.id.tvTime).getBottom() <= refused.findViewById(R.id.refuseText).getTop());
        clickText(audit, "通过");
        assertTrue(sent("agent/agentShProcessApply").body.contains("41"));
    }

    @Test
    public void auditFilterStillWorksAfterRotation() throws Exception {
        serve("agent/agentShOwnerCheckApplyList", page("{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\",\"listType\":1,\"checkId\":41,\"checkStatus\":61}"));
        certified(true);
        FragmentActivity host = host();
        ShAuditActivity.start(host);
        // The screen is built with a controller so it can be recreated as on rotation.
        ActivityController<ShAuditActivity> screen = Robolectric.buildActivity(ShAuditActivity.class, nextStarted(host)).setup();
        see(screen.get(), "翠苑一区");
        screen.recreate();
        ShAuditActivity audit = screen.get();
        see(audit, "翠苑一区");
        // Counting requests first lets the wait below skip every earlier request, including the
        // first load.
        int before = StubServer.requests().size();
        click(audit, R.id.vStatus);
        clickText(audit, "已通过");
        assertTrue(until(() -> StubServer.requests().stream().skip(before).anyMatch(r ->
                r.path.endsWith("agentShOwnerCheckApplyList") && r.body.contains("\"checkStatus\":62"))));
        screen.pause().stop().destroy();
    }

    @Test
    public void auditDetailPasses() throws Exception {
        // The audit record is parsed from JSON and passed to start, so only the decision path gets
        // a reply.
        ShAuditDetailPageVO vo = new Gson().fromJson("{\"id\":12,\"shProjectId\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"listType\":1,"
                + "\"checkId\":41,\"checkStatus\":61,\"reason\":\"客户要看\",\"applyDays\":3}", ShAuditDetailPageVO.class);
        serve("agent/agentShProcessApply", "true");
        certified(true);
        FragmentActivity host = host();
        ShAuditDetailActivity.start(host, ShAuditDetailActivity.TYPE_AUDIT_ROLE, vo, 1);
        ShAuditDetailActivity detail = open(ShAuditDetailActivity.class, nextStarted(host));
        // The reason lies further down the content list; scrollTo brings it on screen.
        scrollTo(detail, detail.findViewById(R.id.rvContent), "客户要看");
        clickText(detail, "通过");
        String body = sent("agent/agentShProcessApply").body;
        // A pass sends checkId 41 and status 62.
        assertTrue(body, body.contains("41") && body.contains("62"));
        assertTrue(ShadowToast.getTextOfLatestToast(), toasted("已通过"));
    }

    @Test
    public void myAuditsList() throws Exception {
        serve("agent/agentShApplyList", page("{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\",\"listType\":1,\"checkId\":41,\"checkStatus\":61}"));
        certified(false);
        FragmentActivity host = host();
        ShMyAuditActivity.start(host);
        ShMyAuditActivity mine = open(ShMyAuditActivity.class, nextStarted(host));
        see(mine, "翠苑一区");
        clickRow(mine, "翠苑一区");
        // A row of one's own applications opens the audit detail.
        assertEquals(ShAuditDetailActivity.class.getName(), nextStarted(mine).getComponent().getClassName());
    }

    @Test
    public void diffShowsBeforeAndAfter() throws Exception {
        // The comparison yields 2室1厅 from room 2 and parlour 1 before the change, and 3室2厅 from
        // room 3 and parlour 2 after it.
        serve("agent/sh/getSecondHandProjectComparison", "{\"beforeProject\":{\"room\":2,\"parlour\":1},\"laterProject\":{\"room\":3,\"parlour\":2}}");
        certified(false);
        FragmentActivity host = host();
        ShCheckDiffContentActivity.start(host, 44);
        ShCheckDiffContentActivity diff = open(ShCheckDiffContentActivity.class, nextStarted(host));
        see(diff, "2室1厅");
        see(diff, "3室2厅");
        // 户型 labels the after value.
        labelsBefore(diff.getWindow().getDecorView(), "户型", "3室2厅");
        // The request carries 44, the id passed to start.
        assertTrue(sent("agent/sh/getSecondHandProjectComparison").body.contains("44"));
    }

    @Test
    public void publicPoolListsAndShowsRule() throws Exception {
        serve("agent/getAgentShopCityList", CITIES);
        serve("agent/listSecondHandHouse", page(HOUSE));
        certified(false);
        FragmentActivity host = host();
        ShPublicPoolActivity.Companion.start(host);
        ShPublicPoolActivity pool = open(ShPublicPoolActivity.class, nextStarted(host));
        see(pool, "翠苑一区");
        // the title bar: the shop pool's tab and 公池规则 on one line
        assertTrue(beside(find(pool.getWindow().getDecorView(), "门店房源公池", true), find(pool.getWindow().getDecorView(), "公池规则", true)));
        clickText(pool, "公池规则");
        // With no rule served, the button answers with a toast.
        assertTrue(toasted("暂无公池规则"));
    }

    @Test
    public void unMaintainedListShows() throws Exception {
        serve("agent/getAgentShopCityList", CITIES);
        serve("agent/listSecondHandHouse", page(HOUSE));
        // One agent: picking 周明 must send the objectId a7 as maintainAgentId in the list request.
        serve("agent/sh/reqUnMaintenanceAgentList", "[{\"objectId\":\"a7\",\"objectValue\":\"周明\"}]");
        certified(true);
        FragmentActivity host = host();
        ShUnMaintenanceListActivity.Companion.start(host);
        ShUnMaintenanceListActivity list = open(ShUnMaintenanceListActivity.class, nextStarted(host));
        see(list, "翠苑一区");
        // the agent filter keeps its word and, once the agents have come, lists them to narrow the list to
        until(() -> list.findViewById(R.id.tvFilterAgent).isClickable());
        touch(find(list.getWindow().getDecorView(), "经纪人", true));
        touch(find(shadowOf(app).getLatestPopupWindow().getContentView(), "周明", true));
        assertTrue(waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("agent/listSecondHandHouse")
                && r.body.contains("\"maintainAgentId\":\"a7\""))));
        clickRow(list, "翠苑一区");
        assertEquals(SHDetailActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    }

    @Test
    public void pickHousesReturnsThem() throws Exception {
        serve("agent/getAgentShopCityList", CITIES);
        serve("agent/listSecondHandHouse", page(HOUSE));
        certified(false);
        SecondHandHouseListParamHolder holder = new SecondHandHouseListParamHolder(new SecondHandHouseListParam());
        FragmentActivity host = host();
        SelectSecondHouseActivity.startWithReturn(host, 3, new ArrayList<>(), 2, holder);
        SelectSecondHouseActivity select = open(SelectSecondHouseActivity.class, nextStarted(host));
        clickRow(select, "翠苑一区");
        click(select, R.id.btn_confirm);
        // Confirming returns RESULT_CODE with the picked list, here the one clicked house.
        assertEquals(SelectSecondHouseActivity.RESULT_CODE, shadowOf(select).getResultCode());
        ArrayList<?> picked = (ArrayList<?>) shadowOf(select).getResultIntent().getSerializableExtra(SelectSecondHouseActivity.KEY_SELECT_LIST);
        assertEquals(1, picked.size());
    }

    @Test
    public void searchHidesTheHistoryOverItsResults() throws Exception {
        serve("agent/getAgentShopCityList", CITIES);
        serve("agent/listSecondHandHouse", page(HOUSE));
        certified(false);
        FragmentActivity host = host();
        SelectSecondHouseActivity.startWithReturn(host, 3, new ArrayList<>(), 2, new SecondHandHouseListParamHolder(new SecondHandHouseListParam()));
        SelectSecondHouseActivity select = open(SelectSecondHouseActivity.class, nextStarted(host));
        clickText(select, "搜索");
        // The search is a fragment tagged by its class name. The test waits for it and for its
        // stored history to be read before typing.
        until(() -> select.getSupportFragmentManager().findFragmentByTag(ShSearchSelectFragment.class.getName()) != null);
        ShSearchSelectFragment fragment = (ShSearchSelectFragment) select.getSupportFragmentManager().findFragmentByTag(ShSearchSelectFragment.class.getName());
        answered(fragment, SecondHandHouseListViewModel.class, m -> m.searchHistoryRequest.getSearchHistory());
        View search = fragment.requireView();
        EditText et = search.findViewById(R.id.et_search);
        et.setText("翠苑");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(until(() -> find(search, "翠苑一区", false) != null));
        // a tap in the field brings the history back: 搜索历史 with 清除 on its line, its chips right under it
        tap(et);
        tap(et);
        View history = search.findViewById(R.id.container_search_history);
        until(() -> history.isShown());
        View heading = find(search, "搜索历史", true);
        View clean = find(search, "清除", true);
        View chips = search.findViewById(R.id.tag_flow_layout_history);
        View chip = find(chips, "翠苑", true);
        // 清除 stands beside the heading, and the heading reads before the tag holding the chip.
        assertTrue(beside(heading, clean) && readsBefore(heading, (View) chip.getParent()));
        // 返回 and 清除 stand centred on their controls
        assertTrue(centredOn(find(search, "返回", true), search.findViewById(R.id.ivBack))
                && centredOn(clean, search.findViewById(R.id.iv_clean)));
        touch(chip);
        // the results show, and neither the heading, 清除 nor the chips stand over them
        assertTrue(until(() -> search.findViewById(R.id.recycler_view).isShown()));
        // Once results show, the heading, 清除 and the chips are all hidden.
        assertFalse(heading.isShown() || clean.isShown() || chips.isShown());
    }

    @Test
    public void pickStoreHousesByCommunity() throws Exception {
        // Two communities are served. A tag reads the name with its house count, so 翠苑 with 1
        // reads 翠苑(1) and must request communityId 2.
        serve("agent/agentOnlineShopCommunityHouseNum", "[{\"communityId\":1,\"communityName\":\"文鼎苑\",\"shProjectNum\":4},"
                + "{\"communityId\":2,\"communityName\":\"翠苑\",\"shProjectNum\":1}]");
        serve("agent/agentShopDeptShelveShProject", page(HOUSE));
        certified(false);
        FragmentActivity host = host();
        SelectStoreSecondHouseActivity.startForResult(host, 3, null, 2, SelectStoreSecondHouseActivity.TYPE_SELECT_WITH_AND_RETURN, 7);
        SelectStoreSecondHouseActivity select = open(SelectStoreSecondHouseActivity.class, nextStarted(host));
        clickText(select, "翠苑(1)");
        assertTrue(until(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("agentShopDeptShelveShProject")
                && r.body.contains("\"communityId\":2"))));
        // the tag row leaves the list the room to show a whole house
        until(() -> find(select.getWindow().getDecorView(), "翠苑一区", false) != null);
        View row = find(select.getWindow().getDecorView(), "翠苑一区", false);
        // Climb from the title to the item that is a direct child of the RecyclerView.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Rect shown = new Rect();
        // The row's visible rectangle must match its full height, so the tag row above does not
        // clip it.
        assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight());
        tap(row);
        clickText(select, "确认");
        // One tapped row gives one picked house in the result.
        assertEquals(1, ((ArrayList<?>) shadowOf(select).getResultIntent().getSerializableExtra(SelectStoreSecondHouseActivity.KEY_SELECT_LIST)).size());
    }

    @Test
    public void auditDetailToastsEachKindOfAudit() throws Exception {
        serve("agent/agentShOwnerCheck", "true");
        serve("agent/agentShCheckAgentRole", "true");
        certified(true);
        FragmentActivity host = host();
        // listType 2 at checkStatus 66: a refusal goes to agentShOwnerCheck with checkStatus 63,
        // checkId 42 and the typed reason.
        ShAuditDetailPageVO entering = new Gson().fromJson("{\"id\":12,\"shProjectId\":12,\"communityName\":\"翠苑一区\",\"listType\":2,"
                + "\"checkId\":42,\"checkStatus\":66}", ShAuditDetailPageVO.class);
        ShAuditDetailActivity.start(host, ShAuditDetailActivity.TYPE_AUDIT_ROLE, entering, 1);
        ShAuditDetailActivity detail = open(ShAuditDetailActivity.class, nextStarted(host));
        // The first 拒绝 brings up the reason input on top. The second 拒绝, after the reason is
        // typed, sends.
        clickText(detail, "拒绝");
        ((EditText) top(detail).findViewById(R.id.etContent)).setText("图片不全");
        clickText(detail, "拒绝");
        String body = sent("agent/agentShOwnerCheck").body;
        assertTrue(body, body.contains("\"checkStatus\":63") && body.contains("\"checkId\":42") && body.contains("图片不全"));
        assertTrue(ShadowToast.getTextOfLatestToast(), toasted("已拒绝"));

        // listType 4 with maintainId 77: a pass goes to agentShCheckAgentRole with checkStatus 2
        // and id 77.
        ShAuditDetailPageVO role = new Gson().fromJson("{\"id\":12,\"shProjectId\":12,\"communityName\":\"翠苑一区\",\"listType\":4,"
                + "\"maintainId\":77,\"checkStatus\":1}", ShAuditDetailPageVO.class);
        ShAuditDetailActivity.start(host, ShAuditDetailActivity.TYPE_AUDIT_ROLE, role, 1);
        ShAuditDetailActivity roleDetail = open(ShAuditDetailActivity.class, nextStarted(host));
        clickText(roleDetail, "通过");
        body = sent("agent/agentShCheckAgentRole").body;
        assertTrue(body, body.contains("\"checkStatus\":2") && body.contains("\"id\":77"));
        assertTrue(ShadowToast.getTextOfLatestToast(), toasted("已通过"));
    }

    @Test
    public void contractExampleClosesFromItsWord() throws Exception {
        certified(false);
        FragmentActivity host = host();
        SHEnteringActivity.startForResult(host, 100);
        SHEnteringActivity entering = open(SHEnteringActivity.class, nextStarted(host));
        clickText(entering, "委托示例");
        // The example opens as a window over the entering screen, so the top view is no longer the
        // activity's decor view.
        assertNotEquals(entering.getWindow().getDecorView(), top(entering));
        // the example's close says 关闭, and a touch on the word closes it
        clickText(entering, "关闭");
        // Touching 关闭 must return the top view to the decor view.
        assertTrue(until(() -> top(entering) == entering.getWindow().getDecorView()));
    }

    /** The listing's maintainer says 消息 and 拨打 at the row's end: a touch on each word opens the chat, dials. */
    @Test
    public void aPersonsMessageAndCallSayTheirActions() throws Exception {
        // The maintainer 王五 has a phone: 拨打 must start a tel: intent for that number, and 消息 must
        // open the chat activity.
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"communityName\":\"翠苑一区\",\"checkStatus\":62,"
                + "\"maintainVO\":{\"agentId\":\"77\",\"agentName\":\"王五\",\"phone\":\"13800000002\"}}");
        // the chat asks for these before it opens
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        certified(false);
        FragmentActivity host = host();
        SHDetailActivity.start(host, 12);
        SHDetailActivity detail = open(SHDetailActivity.class, nextStarted(host));
        // The maintainer row is further down; the list scrolls until 王五 shows.
        scrollTo(detail, detail.findViewById(R.id.recyclerView), "王五");
        View person = row(find(detail.getWindow().getDecorView(), "王五", true));
        tap(find(person, "拨打", true));
        assertEquals("tel:13800000002", nextStarted(detail).getDataString());
        tap(find(person, "消息", true));
        assertEquals("com.example.yunjj.business.ui.ChatActivity", nextStarted(detail).getComponent().getClassName());
    }

    /** The call-the-maintainer sheet, built again when the screen turns, still names the maintainer and his phone. */
    @Test
    public void callMaintainerSheetKeepsItsPersonWhenTheScreenTurns() throws Exception {
        certified(false);
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The dialog gets the name and phone in its constructor. After recreation, the rebuilt
        // sheet must show the same text, with name and phone joined by a space.
        new ShCallMaintainerDialog("王五", "13800000002").show(screen.get().getSupportFragmentManager());
        assertTrue(until(() -> texts(top(screen.get())).contains("王五 13800000002")));
        // recreate tears the activity down and builds it again, as on a rotation.
        screen.recreate();
        assertTrue(until(() -> texts(top(screen.get())).contains("王五 13800000002")));
        screen.pause().stop().destroy();
    }

    /** A common phrase, in delete mode, says 删除 on its corner, and a touch on the word asks to delete it. */
    @Test
    public void aCommonPhraseSaysDelete() throws Exception {
        serve("app/getAgentChatCommonMsg", "[{\"id\":3,\"title\":\"房子很新\"}]");
        certified(false);
        FragmentActivity host = host();
        new UIEnteringCommonWordDialog().setApplyType(3).show(host.getSupportFragmentManager());
        until(() -> find(top(host), "房子很新", true) != null);
        // tvEdit switches the phrases to delete mode. Then the 删除 in the 房子很新 row is tapped, and a
        // confirmation question must appear.
        tap(top(host).findViewById(R.id.tvEdit));
        tap(find(row(find(top(host), "房子很新", true)), "删除", true));
        assertTrue(until(() -> texts(top(host)).contains("是否删除此常用语?")));
    }
}
