package com.example.yunjj.app_business.ui.activity.second_hand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.agent.sh.vo.ShAuditDetailPageVO;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.rent.HouseJobTest;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Second-hand listing jobs (J4 S1-S11). */
public class ShJobsTest extends HouseJobTest {

    private static final String HOUSE = "{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\",\"area\":89,\"sumPrice\":300}";

    @Test
    public void s1_searchSendsTheKeywordAndOpensAHouse() throws Exception {
        serve("agent/getAgentShopCityList", CITIES);
        serve("agent/listSecondHandHouse", page(HOUSE));
        certified(false);
        SecondHandHouseListParamHolder holder = new SecondHandHouseListParamHolder(new SecondHandHouseListParam());
        FragmentActivity host = host();
        ShSearchActivity.start(host, holder);
        ShSearchActivity search = open(ShSearchActivity.class, nextStarted(host));
        until(() -> search.findViewById(R.id.et_search) != null);
        EditText et = search.findViewById(R.id.et_search);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        et.setText("翠苑");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(sent("agent/listSecondHandHouse").body.contains("翠苑"));
        // a house row: the cover on the left, its community and price beside it
        see(search, "翠苑一区");
        View title = find(search.getWindow().getDecorView(), "翠苑一区", false);
        View cover = ((View) title.getParent()).findViewById(R.id.ivCover);
        assertTrue(before(cover, title) && before(cover, ((View) title.getParent()).findViewById(R.id.tvPrice)));
        clickRow(search, "翠苑一区");
        Intent next = nextStarted(search);
        assertEquals(SHDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("sh_id", 0));
    }

    @Test
    public void s2_detailShowsAndCollects() throws Exception {
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\","
                + "\"checkStatus\":62,\"shelves\":true,\"saleStatus\":1,\"agentRole\":[3],\"floor\":3,\"totalFloor\":6,\"collection\":0,"
                + "\"sellingText\":\"南北通透\",\"ownerText\":\"业主急售\"}");
        serve("agent/sh/shCollectProject", "\"\"");
        certified(false);
        FragmentActivity host = host();
        SHDetailActivity.start(host, 12);
        SHDetailActivity detail = open(SHDetailActivity.class, nextStarted(host));
        see(detail, "翠苑一区");
        // the mid tabs side by side; only the chosen tab's text shows
        scrollTo(detail, detail.findViewById(R.id.recyclerView), "南北通透");
        assertTrue(before(detail.findViewById(R.id.tvTabHotPoint), detail.findViewById(R.id.tvTabOwnerInfo)));
        assertFalse(texts(detail.getWindow().getDecorView()).contains("业主急售"));
        clickText(detail, "收藏");
        String body = sent("agent/sh/shCollectProject").body;
        assertTrue(body, body.contains("\"shProjectId\":12") && body.contains("\"process\":1"));
        assertTrue(toasted("收藏成功"));
    }

    @Test
    public void s3_editLoadsTheHouse() throws Exception {
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityId\":3,\"communityName\":\"翠苑一区\","
                + "\"building\":\"1\",\"houseNumber\":\"101\",\"floor\":3,\"totalFloor\":6,\"hasElevator\":true,\"elevatorNum\":2,\"elevatorHousehold\":4,\"houseType\":2}");
        certified(false);
        FragmentActivity host = host();
        SHEnteringActivity.startByShEditProjectIdForResult(host, 12, 101);
        SHEnteringActivity entering = open(SHEnteringActivity.class, nextStarted(host));
        assertTrue(sent("agent/sh/getSecondHandProjectDetail").body.contains("12"));
        see(entering, "翠苑一区");
        see(entering, "2梯4户");
    }

    @Test
    public void s4_draftsListOpensADraft() throws Exception {
        serve("agent/shGetDraftPage", page("{\"id\":21,\"communityName\":\"翠苑一区\",\"address\":\"文三路\",\"updateTime\":\"2024-01-02\"}"));
        certified(false);
        FragmentActivity host = host();
        ShDraftActivity.start(host);
        ShDraftActivity drafts = open(ShDraftActivity.class, nextStarted(host));
        see(drafts, "翠苑一区");
        clickRow(drafts, "翠苑一区");
        Intent next = nextStarted(drafts);
        assertEquals(SHEnteringActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, next.getIntExtra("KEY_INT_shDraftId", 0));
    }

    @Test
    public void s5_auditInboxListsAndPasses() throws Exception {
        serve("agent/agentShOwnerCheckApplyList", page("{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\",\"listType\":1,\"checkId\":41,\"checkStatus\":61}"));
        certified(true);
        FragmentActivity host = host();
        ShAuditActivity.start(host);
        ShAuditActivity audit = open(ShAuditActivity.class, nextStarted(host));
        serve("agent/agentShProcessApply", "true");
        see(audit, "翠苑一区");
        clickText(audit, "通过");
        assertTrue(sent("agent/agentShProcessApply").body.contains("41"));
    }

    @Test
    public void s6_auditDetailPasses() throws Exception {
        ShAuditDetailPageVO vo = new Gson().fromJson("{\"id\":12,\"shProjectId\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"listType\":1,"
                + "\"checkId\":41,\"checkStatus\":61,\"reason\":\"客户要看\",\"applyDays\":3}", ShAuditDetailPageVO.class);
        serve("agent/agentShProcessApply", "true");
        certified(true);
        FragmentActivity host = host();
        ShAuditDetailActivity.start(host, ShAuditDetailActivity.TYPE_AUDIT_ROLE, vo, 1);
        ShAuditDetailActivity detail = open(ShAuditDetailActivity.class, nextStarted(host));
        scrollTo(detail, detail.findViewById(R.id.rvContent), "客户要看");
        clickText(detail, "通过");
        String body = sent("agent/agentShProcessApply").body;
        assertTrue(body, body.contains("41") && body.contains("62"));
        assertTrue(ShadowToast.getTextOfLatestToast(), toasted("已通过"));
    }

    @Test
    public void s7_myAuditsList() throws Exception {
        serve("agent/agentShApplyList", page("{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\",\"listType\":1,\"checkId\":41,\"checkStatus\":61}"));
        certified(false);
        FragmentActivity host = host();
        ShMyAuditActivity.start(host);
        ShMyAuditActivity mine = open(ShMyAuditActivity.class, nextStarted(host));
        see(mine, "翠苑一区");
        clickRow(mine, "翠苑一区");
        assertEquals(ShAuditDetailActivity.class.getName(), nextStarted(mine).getComponent().getClassName());
    }

    @Test
    public void s8_diffShowsBeforeAndAfter() throws Exception {
        serve("agent/sh/getSecondHandProjectComparison", "{\"beforeProject\":{\"room\":2,\"parlour\":1},\"laterProject\":{\"room\":3,\"parlour\":2}}");
        certified(false);
        FragmentActivity host = host();
        ShCheckDiffContentActivity.start(host, 44);
        ShCheckDiffContentActivity diff = open(ShCheckDiffContentActivity.class, nextStarted(host));
        see(diff, "2室1厅");
        see(diff, "3室2厅");
        assertTrue(sent("agent/sh/getSecondHandProjectComparison").body.contains("44"));
    }

    @Test
    public void s9_publicPoolListsAndShowsRule() throws Exception {
        serve("agent/getAgentShopCityList", CITIES);
        serve("agent/listSecondHandHouse", page(HOUSE));
        certified(false);
        FragmentActivity host = host();
        ShPublicPoolActivity.Companion.start(host);
        ShPublicPoolActivity pool = open(ShPublicPoolActivity.class, nextStarted(host));
        see(pool, "翠苑一区");
        clickText(pool, "公池规则");
        assertTrue(toasted("暂无公池规则"));
    }

    @Test
    public void s10_unMaintainedListShows() throws Exception {
        serve("agent/getAgentShopCityList", CITIES);
        serve("agent/listSecondHandHouse", page(HOUSE));
        serve("agent/sh/reqUnMaintenanceAgentList", "[]");
        certified(true);
        FragmentActivity host = host();
        ShUnMaintenanceListActivity.Companion.start(host);
        ShUnMaintenanceListActivity list = open(ShUnMaintenanceListActivity.class, nextStarted(host));
        see(list, "翠苑一区");
        clickRow(list, "翠苑一区");
        assertEquals(SHDetailActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    }

    @Test
    public void s11_pickHousesReturnsThem() throws Exception {
        serve("agent/getAgentShopCityList", CITIES);
        serve("agent/listSecondHandHouse", page(HOUSE));
        certified(false);
        SecondHandHouseListParamHolder holder = new SecondHandHouseListParamHolder(new SecondHandHouseListParam());
        FragmentActivity host = host();
        SelectSecondHouseActivity.startWithReturn(host, 3, new ArrayList<>(), 2, holder);
        SelectSecondHouseActivity select = open(SelectSecondHouseActivity.class, nextStarted(host));
        clickRow(select, "翠苑一区");
        click(select, R.id.btn_confirm);
        assertEquals(SelectSecondHouseActivity.RESULT_CODE, shadowOf(select).getResultCode());
        ArrayList<?> picked = (ArrayList<?>) shadowOf(select).getResultIntent().getSerializableExtra(SelectSecondHouseActivity.KEY_SELECT_LIST);
        assertEquals(1, picked.size());
    }

    @Test
    public void s6_auditDetailToastsEachKindOfAudit() throws Exception {
        serve("agent/agentShOwnerCheck", "true");
        serve("agent/agentShCheckAgentRole", "true");
        certified(true);
        FragmentActivity host = host();
        ShAuditDetailPageVO entering = new Gson().fromJson("{\"id\":12,\"shProjectId\":12,\"communityName\":\"翠苑一区\",\"listType\":2,"
                + "\"checkId\":42,\"checkStatus\":66}", ShAuditDetailPageVO.class);
        ShAuditDetailActivity.start(host, ShAuditDetailActivity.TYPE_AUDIT_ROLE, entering, 1);
        ShAuditDetailActivity detail = open(ShAuditDetailActivity.class, nextStarted(host));
        clickText(detail, "拒绝");
        ((EditText) top(detail).findViewById(R.id.etContent)).setText("图片不全");
        clickText(detail, "拒绝");
        String body = sent("agent/agentShOwnerCheck").body;
        assertTrue(body, body.contains("\"checkStatus\":63") && body.contains("\"checkId\":42") && body.contains("图片不全"));
        assertTrue(ShadowToast.getTextOfLatestToast(), toasted("已拒绝"));

        ShAuditDetailPageVO role = new Gson().fromJson("{\"id\":12,\"shProjectId\":12,\"communityName\":\"翠苑一区\",\"listType\":4,"
                + "\"maintainId\":77,\"checkStatus\":1}", ShAuditDetailPageVO.class);
        ShAuditDetailActivity.start(host, ShAuditDetailActivity.TYPE_AUDIT_ROLE, role, 1);
        ShAuditDetailActivity roleDetail = open(ShAuditDetailActivity.class, nextStarted(host));
        clickText(roleDetail, "通过");
        body = sent("agent/agentShCheckAgentRole").body;
        assertTrue(body, body.contains("\"checkStatus\":2") && body.contains("\"id\":77"));
        assertTrue(ShadowToast.getTextOfLatestToast(), toasted("已通过"));
    }

    /** {@code label} stands on {@code value}'s line, right before it. */
    private static boolean before(View label, View value) {
        int[] l = new int[2], v = new int[2];
        label.getLocationOnScreen(l);
        value.getLocationOnScreen(v);
        return l[0] + label.getWidth() <= v[0] && l[1] < v[1] + value.getHeight() && v[1] < l[1] + label.getHeight();
    }
}
