/*
 * Picks cooperating projects with a limit of one. The first tap selects 云湾花园, the second is
 * refused with a toast, and confirm returns only the first project. AppUserUtil is a singleton, so
 * its city, city code and city list are read when the test object is built and written back after
 * each test. The test itself installs a one-city list before it opens the screen.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.CityListModel;

import cn.calmeto.http.model.ProjectBean;

public class SelectProjectJobsTest extends ScreenJobTest {

    /**
     * Field initialisers run for each test instance before the test body, so these fields hold the
     * values from before the test changed them.
     */
    private final AppUserUtil user = AppUserUtil.getInstance();
    private final String city = user.getCity();
    private final int cityCode = user.getCityCode();
    private final List<CityListModel> cities = user.getCityList();

    /** The user util outlives the test: its cities go back to what they were. */
    @After
    public void restoreCities() {
        user.setCityList(cities);
        user.setCity(city);
        user.setCityCode(cityCode);
    }

    @Test
    public void pickCooperatingProjectsUpToTheLimit() throws Exception {
        serve("agent/listProject", "{\"current\":1,\"pages\":1,\"total\":2,\"records\":[{\"projectId\":8,\"projectName\":\"云湾花园\",\"agent\":true},"
                + "{\"projectId\":9,\"projectName\":\"海湾公馆\",\"agent\":true}]}");
        login();
        // the agent's cities, as the main screen loads them after the login
        AppUserUtil.getInstance().setCityList(new Gson().fromJson("[{\"id\":20,\"name\":\"广州\"}]",
                new TypeToken<List<CityListModel>>() {}.getType()));
        // An empty preselected list, a maximum of 1 and type 0; the maximum of 1 is what makes the
        // second pick fail.
        Intent intent = new Intent(app, SelectCooperateProjectActivity.class).putExtra("key_select_project_list", new ArrayList<ProjectBean>())
                .putExtra("key_max_select_count", 1).putExtra("key_type", 0);
        Activity activity = open(SelectCooperateProjectActivity.class, intent);
        assertTrue(toasted("共找到2个楼盘"));
        assertTrue(appears(activity, "海湾公馆"));
        // a row's sale status stands beside its name
        assertTrue(beside(activity.findViewById(R.id.mtv_item_sp_project_name), activity.findViewById(R.id.tv_sold)));
        View confirm = activity.findViewById(R.id.btn_confirm);
        // The confirm bar's colour before any pick, compared after the pick to show that it
        // changed.
        int none = drawnColour(confirm, 0.1f, 0.5f);
        clickRow(activity, "云湾花园");
        settle();
        clickRow(activity, "海湾公馆");
        assertTrue(toasted("最多选择1个"));
        // the chosen row's mark and the confirm bar, once a project is chosen, look otherwise than before
        assertNotEquals(drawnColour(mark(activity, "海湾公馆"), 0.5f, 0.5f), drawnColour(mark(activity, "云湾花园"), 0.5f, 0.5f));
        assertNotEquals(none, drawnColour(confirm, 0.1f, 0.5f));
        touch(activity.findViewById(R.id.btn_confirm));
        // The screen answers with its own RESULT_CODE, not RESULT_OK.
        assertEquals(SelectCooperateProjectActivity.RESULT_CODE, shadowOf(activity).getResultCode());
        ArrayList<?> picked = (ArrayList<?>) shadowOf(activity).getResultIntent().getSerializableExtra(SelectCooperateProjectActivity.KEY_PROJECT_LIST);
        assertEquals(1, picked.size());
        // Only projectId 8 comes back, so the refused second pick left the selection unchanged.
        assertEquals(8, ((ProjectBean) picked.get(0)).getProjectId());
    }

    /** The chosen-or-not mark of the list row that shows {@code name}. */
    private static View mark(Activity activity, String name) {
        // v_item_sp_select is looked up inside the row, so each row's own mark is read rather than
        // the first one in the activity.
        return row(find(activity.getWindow().getDecorView(), name, false)).findViewById(R.id.v_item_sp_select);
    }
}
