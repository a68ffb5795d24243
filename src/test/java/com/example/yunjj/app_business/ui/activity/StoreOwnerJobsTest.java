/*
 * Robolectric tests for the store owner's screens. They cover the agent roster with its status
 * tabs, batch edit and commission switch; the roster search; the audit hub reached through a
 * workbench menu entry; the data centre; the featured-project editor; and the developer contact
 * list. Most tests serve replies, log in and open a screen with extras. Screens that provide
 * static start methods are launched from a bare FragmentActivity, and the intent it records is
 * then opened. openFromMenu marks the device online before routing a MenuBean through MenuGoPager.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.MenuBean;
import cn.calmeto.http.model.ProfileShopDetailModel;
import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.app_business.ui.activity.second_hand.ShMyAuditActivity;
import com.example.yunjj.yunbroker.MenuGoPager;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Jobs 26-32: the store owner's roster, audits, data centre, featured items and developer contacts. */
public class StoreOwnerJobsTest extends ActivityJobTest {

    /**
     * A shared roster record used by three tests. showCommission starts false, and role and dept
     * come along for the roster rows.
     */
    private static final String AGENT = "{\"agentId\":\"a5\",\"agentName\":\"钱七\",\"account\":\"13700000000\","
            + "\"deptId\":7,\"deptName\":\"东区店\",\"role\":1,\"showCommission\":false}";

    @Test
    public void rosterShowsCountsAndTogglesTheCommission() throws Exception {
        // typeNumMap is a string, not a JSON object. Tab 1 maps to 5, which the roster on
        // agent_manage_status 1 is expected to show as 在职(5).
        serve("agent/getAgentManage", "{\"agentManagePage\":{\"records\":[" + AGENT + "],\"current\":1,\"pages\":1},"
                + "\"typeNumMapVO\":{\"typeNumMap\":\"{1=5,2=3,3=0,4=2,5=1,6=0}\"}}");
        serve("agent/updateShowCommission", "true");
        login();
        Activity activity = open(AgentManageActivity.class, intent(AgentManageActivity.class)
                .putExtra("agent_manage_status", 1).putExtra("AGENT_DEPARTMENT_ID", 7));
        assertTrue(request("agent/getAgentManage").body.contains("\"deptId\":7"));
        assertTrue(shows(activity, "钱七"));
        assertTrue(shows(activity, "在职(5)"));
        // row finds the item holding tv_name, so the switch tapped is the one in that agent's row.
        tap(row(find(activity, "tv_name")).findViewById(id("iv_switch_commission")));
        String body = request("agent/updateShowCommission").body;
        assertTrue(body, body.contains("a5") && body.contains("1"));
    }

    @Test
    public void rosterRehiresAndHandsOverALeaversWork() throws Exception {
        // handOver 1 on the record. The same reply serves both the status 3 and status 4 tabs
        // opened below.
        serve("agent/getAgentManage", "{\"agentManagePage\":{\"records\":[{\"agentId\":\"a5\",\"agentName\":\"钱七\","
                + "\"role\":1,\"handOver\":1}],\"current\":1,\"pages\":1},\"typeNumMapVO\":{\"typeNumMap\":\"{1=0,2=0,3=1,4=1,5=0,6=0}\"}}");
        serve("agent/getAgentManageOperate", "true");
        login();
        Activity suspended = open(AgentManageActivity.class, intent(AgentManageActivity.class)
                .putExtra("agent_manage_status", 3).putExtra("AGENT_DEPARTMENT_ID", 7));
        tapText(suspended.getWindow().getDecorView(), "复聘");
        String body = request("agent/getAgentManageOperate").body;
        // The rehire from the status 3 tab must send the agent id with editType 3.
        assertTrue(body, body.contains("a5") && body.contains("\"editType\":3"));
        // A second roster on status 4 reuses the served record, where 工作移交 is offered for it.
        Activity activity = open(AgentManageActivity.class, intent(AgentManageActivity.class)
                .putExtra("agent_manage_status", 4).putExtra("AGENT_DEPARTMENT_ID", 7));
        tapText(activity.getWindow().getDecorView(), "工作移交");
        Intent next = nextStarted(activity);
        assertEquals(AgentWorkHandoverActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("key_dept_id", 0));
        // The handover intent must carry the dept id 7 from the roster extra and the agent id a5
        // from the record.
        assertEquals("a5", next.getStringExtra("key_agent_id"));
    }

    @Test
    public void rosterSearchSendsTheKeyword() throws Exception {
        serve("agent/searchAgent", "{\"records\":[" + AGENT + "],\"current\":1,\"pages\":1,\"total\":1}");
        login();
        Activity activity = open(AgentManagerSearchActivity.class, intent(AgentManagerSearchActivity.class).putExtra("KEY_DEPT_ID", 7));
        search(activity, "et_search", "钱");
        String body = request("agent/searchAgent").body;
        // Both the typed keyword and the KEY_DEPT_ID extra must reach the search request.
        assertTrue(body, body.contains("钱") && body.contains("\"deptId\":7"));
        assertTrue(shows(activity, "13700000000"));
        // the row: head, then name, phone and shop beside it, 拨打电话 at its end
        View name = find(activity.getWindow().getDecorView(), "钱七", true);
        assertTrue(beside(find(activity, "iv_head"), name));
        assertTrue(beside(name, find(activity.getWindow().getDecorView(), "拨打电话", true)));
    }

    @Test
    public void auditHubFromTheWorkbenchMenuCountsAndOpensTheJoinAudit() throws Exception {
        // waitCheckAgent 120 is above 99 and is expected to show as 99+, while waitCheckHouse 3
        // shows as is.
        serve("agent/getAuditManageInitData", "{\"owner\":true,\"waitCheckAgent\":120,\"waitCheckHouse\":3}");
        login();
        Activity activity = openFromMenu(AuditManageActivity.class, "审核管理");
        assertTrue(shows(activity, "99+"));
        assertTrue(shows(activity, "3"));
        tapText(activity.getWindow().getDecorView(), "入驻审核");
        Intent next = nextStarted(activity);
        assertEquals(AgentManageActivity.class.getName(), next.getComponent().getClassName());
        // 入驻审核 must open the roster on status 1.
        assertEquals(1, next.getIntExtra("agent_manage_status", 0));
        // two headed grids: 二手房审核 under 我提交的 opens the agent's own submissions
        assertTrue(shows(activity, "待我审核") && shows(activity, "我提交的"));
        // The tap is scoped to llSubmit, so the 二手房审核 entry in the 待我审核 grid is not the one hit.
        tapText(view(activity, "llSubmit"), "二手房审核");
        assertEquals(ShMyAuditActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void rosterBatchSwitchWantsASelectedAgent() throws Exception {
        serve("agent/getAgentManage", "{\"agentManagePage\":{\"records\":[" + AGENT + "],\"current\":1,\"pages\":1},"
                + "\"typeNumMapVO\":{\"typeNumMap\":\"{1=1,2=0,3=0,4=0,5=0,6=0}\"}}");
        serve("agent/updateAgentsShowCommission", "true");
        login();
        Activity activity = open(AgentManageActivity.class, intent(AgentManageActivity.class)
                .putExtra("agent_manage_status", 1).putExtra("AGENT_DEPARTMENT_ID", 7));
        assertTrue(shows(activity, "钱七"));
        tapText(activity.getWindow().getDecorView(), "编辑");
        tapText(activity.getWindow().getDecorView(), "显示佣金");
        assertTrue(toasted("请选择经纪人"));
        tap(row(find(activity, "tv_name")).findViewById(id("ll_item_select")));
        tap(find(activity, "ll_switch_commission"));
        String body = request("agent/updateAgentsShowCommission").body;
        assertTrue(body, body.contains("a5"));
    }

    /** Opens {@code screen} as a workbench menu entry that names it does (its only caller), the device online. */
    static <T extends Activity> T openFromMenu(Class<T> screen, String name) {
        // Attaches capabilities with NET_CAPABILITY_INTERNET to the active network, so code
        // reading the network capabilities sees a connected device.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // A bare AppCompatActivity gives goPager something to start from, and nextStarted(home)
        // then yields the intent it launched.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MenuBean menu = new MenuBean();
        menu.menuName = name;
        // The menu carries the screen's class name in androidController and the title in menuName.
        // What gets opened is whatever intent goPager starts.
        menu.androidController = screen.getName();
        MenuGoPager.goPager(home, menu);
        return open(screen, nextStarted(home));
    }

    @Test
    public void dataCentreShowsTheAgentsConversionFigures() throws Exception {
        serve("agent/dataCenterGetBusinessData", "[{\"type\":2,\"name\":\"业务概览\",\"valueList\":"
                + "[{\"value\":\"17\",\"valueName\":\"报备客户\",\"extra\":\"环比+2\"}]}]");
        login();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Starts the data centre on its management tab, and the launched intent is opened as the
        // activity under test.
        DataCenterActivity.startDefaultTab(home, false, DataCenterActivity.FragmentAttr.management);
        Activity activity = open(DataCenterActivity.class, nextStarted(home));
        request("agent/dataCenterGetBusinessData");
        assertTrue(shows(activity, "业务概览"));
        assertTrue(shows(activity, "报备客户"));
        assertTrue(shows(activity, "17"));
    }

    @Test
    public void dataCentreForAnOwnerShowsTheChosenStoresCommission() throws Exception {
        serve("agent/getShopManage", "{\"records\":[{\"departmentId\":7,\"departmentName\":\"东区店\"},"
                + "{\"departmentId\":9,\"departmentName\":\"西区店\"}],\"total\":2,\"current\":1,\"pages\":1}");
        serve("agent/dataCenterGetCommissionData", "{\"checkCommission\":1000,\"waitPayCommission\":600,\"chartVO\":{}}");
        login();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Opens the data centre as an owner on store 9. The test expects the store name 西区店, the
        // id as [9] in the commission body, and waitPayCommission 600 shown as 待结佣 600.
        DataCenterActivity.start(home, true, 9);
        Activity activity = open(DataCenterActivity.class, nextStarted(home));
        assertTrue(shows(activity, "西区店"));
        String body = request("agent/dataCenterGetCommissionData").body;
        assertTrue(body, body.contains("[9]"));
        assertTrue(shows(activity, "待结佣 600"));
    }

    @Test
    public void featuredItemsSaveInTheirNewOrderWithoutTheRemovedOne() throws Exception {
        serve("agent/agentShopEditDeptRecommend", "true");
        login();
        Gson gson = new Gson();
        // Two featured projects, 11 and 12. The first 移除 tapped takes out 11, so the save must
        // send [12] alone.
        ArrayList<ProjectBean> projects = new ArrayList<>(Arrays.asList(
                gson.fromJson("{\"projectId\":11,\"projectName\":\"海景花园\",\"shelves\":1}", ProjectBean.class),
                gson.fromJson("{\"projectId\":12,\"projectName\":\"山水居\",\"shelves\":1}", ProjectBean.class)));
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 7 is the dept id the save body must carry. The list is mutable, since the editor removes
        // entries from it.
        EditAgentProjectActivity.start(1, home, projects, 2, 7, new ArrayList<>());
        Activity activity = open(EditAgentProjectActivity.class, nextStarted(home));
        assertTrue(shows(activity, "山水居"));
        tapText(activity.getWindow().getDecorView(), "移除");
        click(activity, "btn_save");
        String body = request("agent/agentShopEditDeptRecommend").body;
        assertTrue(body, body.contains("[12]") && body.contains("\"deptId\":7"));
        assertTrue(toasted("编辑成功"));
        // A successful save must finish with RESULT_OK.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void featuredItemsWhenAllRemovedOfferThePicker() throws Exception {
        login();
        ArrayList<ProjectBean> projects = new ArrayList<>(Collections.singletonList(
                new Gson().fromJson("{\"projectId\":11,\"projectName\":\"海景花园\",\"shelves\":1}", ProjectBean.class)));
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EditAgentProjectActivity.start(1, home, projects, 2, 7, new ArrayList<>());
        Activity activity = open(EditAgentProjectActivity.class, nextStarted(home));
        // Removing the only project empties the list. 添加展示楼盘 must then open the project picker and
        // finish the editor.
        tap(row(find(activity, "flRemove")).findViewById(id("flRemove")));
        tapText(activity.getWindow().getDecorView(), "添加展示楼盘");
        assertEquals(SelectCooperateProjectActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void developerContactsShowAndDialTheShownNumber() {
        // The developer is built in code, so nothing is served and no login is done.
        ProfileShopDetailModel.Developer developer = new ProfileShopDetailModel.Developer();
        developer.expandName = "张拓展";
        developer.expandPhone = "13500000000";
        developer.deptName = "平台甲";
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DevelopStaffActvity.start(home, new ArrayList<>(Collections.singletonList(developer)));
        Activity activity = open(DevelopStaffActvity.class, nextStarted(home));
        assertTrue(shows(activity, "平台甲"));
        assertTrue(shows(activity, "张拓展"));
        tapText(activity.getWindow().getDecorView(), "拨打");
        Intent dial = nextStarted(activity);
        // ACTION_DIAL with a tel: URI of expandPhone only fills the dialer, so no call permission
        // is involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13500000000", dial.getDataString());
    }

}
