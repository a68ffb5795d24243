/*
 * Drives the project-stand screen through three flows. The first checks the contact directory's
 * layout and that a row opens its card. The second checks that the estate picker gives way to the
 * estate search. The third checks that the contact search hides the main directory again when it
 * is reopened. Each test sets the contact-list answer with serve, logs in, opens
 * ProjectStandActivity and taps through it. settle is called after each touch that adds or swaps a
 * fragment, before the fragment manager is looked up by tag.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.fragment.ProjectStandContactSearchFragment;
import com.example.yunjj.app_business.ui.fragment.ProjectStandEstatePickerFragment;
import com.example.yunjj.app_business.ui.fragment.ProjectStandMainFragment;

import org.junit.Test;

public class ProjectStandJobsTest extends ScreenJobTest {

    @Test
    public void standDirectoryListsContactsAndOpensACard() throws Exception {
        // One record, whose standUserId s1 is later expected as the card screen's extra; its name
        // and project are the texts the layout checks search for.
        serve("agent/projectStandContactGetStandList", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"standUserId\":\"s1\","
                + "\"standRealName\":\"赵驻场\",\"standAccount\":\"13900000000\",\"projectInfo\":\"云湾花园\"}]}");
        login();
        Activity activity = open(ProjectStandActivity.class, null);
        assertTrue(appears(activity, "赵驻场"));
        // one title bar: 返回 at its start, then 全部 beside 我的标记
        assertTrue(beside(activity.findViewById(R.id.v_back), activity.findViewById(R.id.tv_stand_all))
                && beside(activity.findViewById(R.id.tv_stand_all), activity.findViewById(R.id.tv_stand_mark)));
        // a contact's name beside the avatar, the project right under it
        View name = find(activity.getWindow().getDecorView(), "赵驻场", true);
        assertTrue(beside(activity.findViewById(R.id.iv_avatar), name)
                && readsBefore(name, find(activity.getWindow().getDecorView(), "云湾花园", true)));
        // Tapping the row must start the card screen carrying the record's standUserId, so the id
        // travels from the served JSON into the intent.
        clickRow(activity, "赵驻场");
        Intent next = nextStarted(activity);
        assertEquals(ProjectStandCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("standUserId"));
    }

    @Test
    public void estateSearchHidesThePickerItOpensFrom() throws Exception {
        // An empty list is enough here, since only the fragment stack is checked and no rows are.
        serve("agent/projectStandContactGetStandList", "{\"current\":1,\"pages\":1,\"total\":0,\"records\":[]}");
        login();
        ProjectStandActivity activity = open(ProjectStandActivity.class, null);
        touch(activity.findViewById(R.id.tv_select_estate));
        settle();
        // The lookup expects the picker to be added under its class name as tag; a null here means
        // it was tagged otherwise or not yet added.
        Fragment picker = activity.getSupportFragmentManager().findFragmentByTag(ProjectStandEstatePickerFragment.class.getName());
        touch(picker.getView().findViewById(R.id.tv_search));
        settle();
        // the estate search alone shows, not over the picker
        assertTrue(picker.isHidden());
    }

    @Test
    public void contactSearchAgainAfterBackHidesTheDirectory() throws Exception {
        serve("agent/projectStandContactGetStandList", "{\"current\":1,\"pages\":1,\"total\":0,\"records\":[]}");
        login();
        ProjectStandActivity activity = open(ProjectStandActivity.class, null);
        touch(activity.findViewById(R.id.tv_search));
        settle();
        Fragment search = activity.getSupportFragmentManager().findFragmentByTag(ProjectStandContactSearchFragment.class.getName());
        // Leaving the search and opening it again checks the second open as well as the first.
        touch(search.getView().findViewById(R.id.v_back));
        settle();
        touch(activity.findViewById(R.id.tv_search));
        settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(ProjectStandMainFragment.class.getName()).isHidden());
    }
}
