/*
 * Drives the recruitment screens on stubbed answers. The post list shows and opens a post, and in
 * delete mode it counts the marked posts and colours them. The post form refuses an empty post and
 * saves a filled one with 面议 as its salary. The detail shows the post and offers a share dialog.
 * POST is the one post all three tests use: as a list record, as the form's JSON extra and as the
 * detail answer.
 */
package com.example.yunjj.app_business.ui.activity.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RecruitmentJobsTest extends ScreenJobTest {

    /**
     * Post 4. Its cityName and areaName must read together as 广州-天河 in the list, and its
     * contactPerson and contactInfo must come back in the saved form's body.
     */
    private static final String POST = "{\"id\":4,\"positionTitle\":\"置业顾问\",\"salary\":\"5000-8000\",\"cityCode\":1,"
            + "\"cityName\":\"广州\",\"areaCode\":2,\"areaName\":\"天河\",\"age\":1,\"education\":2,\"workYear\":1,"
            + "\"contactPerson\":\"王经理\",\"contactInfo\":\"13800001111\"}";

    @Test
    public void postListOpensAPost() throws Exception {
        serve("agent/agentRecruitPage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[" + POST + "]}");
        login();
        Activity activity = open(RecruitmentListActivity.class, null);
        assertTrue(shows(activity, "置业顾问"));
        assertTrue(shows(activity, "广州-天河"));
        touch(((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0));
        Intent next = nextStarted(activity);
        assertEquals(RecruitmentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing id fail.
        assertEquals(4, next.getIntExtra(RecruitmentDetailActivity.KEY_ID, -1));

        // in delete mode 删除 (0) is greyed out until a post is marked; the mark shows in the theme colour
        touch(find(activity.getWindow().getDecorView(), "删除", true));
        View delete = activity.findViewById(R.id.tvFunction);
        View mark = activity.findViewById(R.id.viewSelected);
        assertTrue(shows(activity, "删除 (0)"));
        // Sampled 8% across and half down the 删除 bar, which must be grey while nothing is marked.
        assertEquals(0xFFE6E6E6, drawnColour(delete, 0.08f, 0.5f));
        // The mark's colour is read before the touch and compared after it, so both states of the
        // same view are checked.
        int unmarked = drawnColour(mark, 0.5f, 0.5f);
        touch(((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0));
        assertTrue(shows(activity, "删除 (1)"));
        int theme = activity.getColor(R.color.theme_color);
        assertEquals(theme, drawnColour(delete, 0.08f, 0.5f));
        assertEquals(0xFFF2F2F2, unmarked);
        assertEquals(theme, drawnColour(activity.findViewById(R.id.viewSelected), 0.5f, 0.5f));
    }

    @Test
    public void postFormChecksThenSaves() throws Exception {
        serve("agent/agentRecruitAddOrEdit", "true");
        login();
        // Built with no extra, the form has no work place, so a save must be refused with
        // 请选择工作地点!.
        Activity empty = Robolectric.buildActivity(RecruitmentDataActivity.class).setup().get();
        touch(empty.findViewById(R.id.tvSave));
        assertTrue(toasted("请选择工作地点!"));

        Intent intent = new Intent(app, RecruitmentDataActivity.class).putExtra("KEY_STRING_JSON_RecruitmentDataParam", POST);
        Activity activity = Robolectric.buildActivity(RecruitmentDataActivity.class, intent).setup().get();
        // the salary reads on one line: from, to, 元, 面议
        assertTrue(beside(activity.findViewById(R.id.etMinSalary), activity.findViewById(R.id.etMaxSalary))
                && beside(activity.findViewById(R.id.etMaxSalary), activity.findViewById(R.id.cbNegotiableSalary)));
        // A touch on 面议 makes the saved salary the word 面议 rather than the served 5000-8000.
        touch(find(activity.getWindow().getDecorView(), "面议", true));
        touch(activity.findViewById(R.id.tvSave));
        String body = request("agent/agentRecruitAddOrEdit").body;
        assertTrue(body, body.contains("置业顾问") && body.contains("王经理") && body.contains("13800001111") && body.contains("\"salary\":\"面议\""));
        assertTrue(toasted("保存成功"));
        // A successful save must leave RESULT_OK for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void postDetailShowsAndShares() throws Exception {
        serve("agent/agentRecruitDetail", POST);
        login();
        Intent intent = new Intent(app, RecruitmentDetailActivity.class).putExtra(RecruitmentDetailActivity.KEY_ID, 4);
        FragmentActivity activity = Robolectric.buildActivity(RecruitmentDetailActivity.class, intent).setup().get();
        assertTrue(shows(activity, "置业顾问"));
        assertTrue(shows(activity, "王经理"));
        // The detail request carries the id 4 from the KEY_ID extra.
        assertTrue(request("agent/agentRecruitDetail").body.contains("4"));
        touch(activity.findViewById(R.id.btnShare));
        assertTrue(dialogShows(activity, "朋友圈"));
    }
}
