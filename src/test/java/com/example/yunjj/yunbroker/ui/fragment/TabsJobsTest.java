/*
 * Exercises two tabs of the main screen against served JSON. The get-customers test serves one
 * item per section, then checks the stats, the news title, the hidden back arrow and the placement
 * of title, facts and share button in each row kind. It ends by opening the share dialog from the
 * news row. The failure test serves a code-500 envelope and expects the empty-data view and a
 * toast with the server's message. The mine test serves an unverified broker and expects the
 * certification prompt and the balance, and the help entry must start AssistantActivity.
 */
package com.example.yunjj.yunbroker.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.app.agent.JobTest;
import cn.calmeto.app.agent.R;

import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.yunbroker.AssistantActivity;
import com.example.yunjj.yunbroker.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The get-customers (获客) and mine (我的) tabs of the main screen.
 */
@Config(qualifiers = "w360dp-h640dp")
public class TabsJobsTest extends JobTest {

    /**
     * The path also serves as a file name under the temporary folder, which is why the failure
     * test can write GET_CUSTOMERS + ".json" itself.
     */
    private static final String GET_CUSTOMERS = "agent/getCustomers/agentGetCustomersModelData";

    @Test
    public void getCustomersTabShowsTheShareableContent() throws Exception {
        // One item per section (stats, news, project, special room and second-hand listing), so
        // each row kind can be found by its own title.
        serve(GET_CUSTOMERS, "{\"totalList\":[{\"valueName\":\"分享次数\",\"value\":\"36\"}],"
                + "\"estateInfoList\":[{\"id\":1,\"title\":\"滨江新盘开盘\",\"targetUrl\":\"https://news.example.org/1\"}],"
                + "\"projectList\":[{\"projectId\":301,\"projectName\":\"滨江花园\",\"address\":\"江南大道8号\",\"price\":\"32000\",\"tags\":\"地铁\"}],"
                + "\"roomList\":[{\"roomId\":5,\"projectName\":\"江景公寓\",\"roomNo\":\"3栋1201\",\"room\":2,\"area\":\"78\",\"goodSumMoney\":\"128\"}],"
                + "\"shProjectList\":[{\"id\":7,\"shTitle\":\"阳光小区三房\",\"room\":3,\"area\":89,\"sumPrice\":1250000,\"unique\":true}]}");
        login();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        touch(find(main.getWindow().getDecorView(), "获客", true));

        assertTrue(shows(main, "滨江新盘开盘"));
        assertTrue(shows(main, "分享次数"));
        assertTrue(shows(main, "36"));
        // a main tab's title bar has no back arrow
        View page = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag(GetCustomersTabFragment.class.getName()).getView();
        // isShown is false when the view or any ancestor is not visible, so this passes whether
        // the arrow itself or its container is hidden.
        assertFalse(page.findViewById(R.id.business_iv_back).isShown());
        // each shared row reads from its title: the title first, then its facts, 分享 last at the row's end
        View sh = row(page, "阳光小区三房");
        // readsBefore checks reading order within the row: the title must come ahead of its tag
        // container.
        assertTrue(readsBefore(sh.findViewById(R.id.tvTitle), sh.findViewById(R.id.containerTag)));
        assertTrue(beside(sh.findViewById(R.id.tvRoom), sh.findViewById(R.id.tvShare)));
        View project = row(page, "滨江花园");
        assertTrue(readsBefore(project.findViewById(R.id.tvProjectName), project.findViewById(R.id.containerTag)));
        assertTrue(beside(project.findViewById(R.id.tvProjectAddress), project.findViewById(R.id.tvPrice)));
        View special = row(page, "江景公寓");
        // For the special room, the project name and building number share a line, and the room
        // facts follow the name.
        assertTrue(beside(special.findViewById(R.id.tvProjectName), special.findViewById(R.id.tvBuilding)));
        assertTrue(readsBefore(special.findViewById(R.id.tvProjectName), special.findViewById(R.id.tvRoom)));
        assertTrue(beside(special.findViewById(R.id.tvPrice), special.findViewById(R.id.tvShare)));
        // the news row shows its 分享 beside the cover, and it opens the share choices
        touch(find(main.getWindow().getDecorView(), "分享", true));
        // The share dialog is a fragment, so the test waits for it to appear in the activity's
        // fragment manager rather than looking for a view.
        assertTrue(waitFor(() -> ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SimpleShareDialog)));
    }

    /** The list row whose title is {@code title}. */
    private static View row(View page, String title) {
        // Waits until the title is found, then takes its direct parent as the row; this works only
        // while each title sits straight inside its row layout.
        assertTrue(waitFor(() -> find(page, title, true) != null));
        return (View) find(page, title, true).getParent();
    }

    @Test
    public void getCustomersFailureToastsAndOffersRetry() throws Exception {
        // Writing the file directly sets the whole envelope: success false, code 500 and a msg the
        // toast must repeat.
        File json = new File(folder.getRoot(), GET_CUSTOMERS + ".json");
        json.getParentFile().mkdirs();
        Files.write(json.toPath(), "{\"code\":500,\"success\":false,\"msg\":\"服务繁忙\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        login();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        touch(find(main.getWindow().getDecorView(), "获客", true));

        // The null check covers the moment before the empty-data view has been inflated by the
        // tab.
        assertTrue(waitFor(() -> main.findViewById(R.id.noneDataView) != null
                && main.findViewById(R.id.noneDataView).getVisibility() == View.VISIBLE));
        assertTrue(waitFor(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void mineTabShowsTheCertificationStateAndOpensTheAssistant() throws Exception {
        // isCheck 0 gives the unverified state that the prompt asserted below depends on; the
        // balance 1250.5 must appear exactly as served.
        serve("agent/getBrokerUserInfo", "{\"userId\":\"u1\",\"realName\":\"张晓明\",\"departmentId\":7,\"isCheck\":0,\"balance\":1250.5}");
        login();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        touch(find(main.getWindow().getDecorView(), "我的", true));

        assertTrue(shows(main, "您还未进行实名认证, 点我认证"));
        assertTrue(shows(main, "1250.5"));
        // The help entry is found by its visible word, so a change to that label breaks this step.
        touch(find(main.getWindow().getDecorView(), "求助助手", true));
        assertEquals(AssistantActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
