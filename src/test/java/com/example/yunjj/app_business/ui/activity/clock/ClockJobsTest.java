/*
 * Checks the reminder screens: the planning calendar with its day list, the add-or-edit form, the
 * detail screen with delete, and the jump from a report reminder to its report. Each test gives
 * serve an endpoint and a JSON reply, logs in and opens a screen by intent. It then checks the
 * shown texts, view placement, request bodies and the next intent started.
 */
package com.example.yunjj.app_business.ui.activity.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.deal.ReportAndVisitDetailActivity;

import org.junit.Test;

public class ClockJobsTest extends ScreenJobTest {

    @Test
    public void planningListsTheDaysRemindersAndOpensOne() throws Exception {
        // Reminders are stamped with the current time so they land on today, the day the planning
        // tab opens on.
        long now = System.currentTimeMillis();
        // One day with one reminder of type 3; its objectId 5 must come through as the id passed
        // to the detail screen.
        serve("agent/agentRemindQueryBusinessReminder", "[{\"remindTs\":" + now + ",\"count\":1,\"remindTypeLists\":[{\"type\":3,"
                + "\"remindInfoList\":[{\"objectId\":5,\"title\":\"回访王先生\",\"remindTs\":" + now + "}]}]}]");
        login();
        Activity activity = open(ClockPlanningActivity.class, new Intent(app, ClockPlanningActivity.class).putExtra("tabIndex", 0));
        assertTrue(appears(activity, "回访王先生"));
        // the month's last week is on the screen with the rest
        View month = ((ViewGroup) activity.findViewById(R.id.calendarView)).getChildAt(0);
        Rect shown = new Rect();
        // The visible rect must be as tall as the month view itself, so no row of the month, the
        // last week included, is clipped.
        assertTrue(month.getGlobalVisibleRect(shown) && shown.height() == month.getHeight());
        // the day's line: the reminder's dot beside its time, the title under them
        View reminder = find(activity.getWindow().getDecorView(), "回访王先生", true);
        // Climbs from the title text up to the RecyclerView's direct child, the whole row, so the
        // sibling views can be looked up inside it.
        while (!(reminder.getParent() instanceof RecyclerView)) {
            reminder = (View) reminder.getParent();
        }
        View title = reminder.findViewById(R.id.tvTitle);
        assertTrue(beside(reminder.findViewById(R.id.v_holo_circle), reminder.findViewById(R.id.tvTime)));
        assertTrue(title.getWidth() > 0 && readsBefore(reminder.findViewById(R.id.tvTime), title));
        clickRow(activity, "回访王先生");
        Intent next = nextStarted(activity);
        assertEquals(ClockDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra(ClockDetailActivity.KEY_REMIND_ID, 0));
        touch(find(activity.getWindow().getDecorView(), "新建", true));
        // 新建 opens a popup window, so the option is searched in the latest popup's content view
        // and not in the activity.
        touch(find(shadowOf(app).getLatestPopupWindow().getContentView(), "其他", true));
        assertEquals(ClockAddOrEditActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void reminderFormChecksThenSavesAnEdit() throws Exception {
        // remindTs is a fixed epoch-millisecond value, so the saved body can be matched against it
        // unchanged.
        serve("agent/agentRemindGetRemindDetail", "{\"remindTs\":1893456000000,\"title\":\"回访王先生\",\"content\":\"带资料\"}");
        serve("agent/agentRemindAddOrEdit", "true");
        login();
        Activity blank = open(ClockAddOrEditActivity.class, null);
        // A blank form with no time chosen must refuse to save and toast instead.
        touch(blank.findViewById(R.id.tvConfirm));
        assertTrue(toasted("请选择时间"));
        // Opening the time picker and confirming its default value fills the time field.
        touch(find(blank.getWindow().getDecorView(), "时间", false));
        touch(find(blank.getWindow().getDecorView(), "确定", true));
        assertTrue(((TextView) blank.findViewById(R.id.tvVisitTime)).length() > 0);

        Intent intent = new Intent(app, ClockAddOrEditActivity.class).putExtra(ClockAddOrEditActivity.KEY_REMIND_ID, 5);
        Activity activity = open(ClockAddOrEditActivity.class, intent);
        EditText title = activity.findViewById(R.id.etTitle);
        // The detail arrives after the screen opens, so the test waits for the served title to
        // reach the field before overwriting it.
        assertTrue(waitFor(() -> "回访王先生".contentEquals(title.getText())));
        title.setText("回访李先生");
        touch(activity.findViewById(R.id.tvConfirm));
        String body = request("agent/agentRemindAddOrEdit").body;
        // The body must keep the served time and carry the new title; contains("5") is loose and
        // also matches a 5 inside other fields.
        assertTrue(body, body.contains("回访李先生") && body.contains("1893456000000") && body.contains("5"));
        // Success is reported back to the caller through RESULT_OK, which may be set after the
        // request returns, hence the wait.
        assertTrue(waitFor(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK));
    }

    @Test
    public void reminderDetailShowsAndDeletes() throws Exception {
        serve("agent/agentRemindGetRemindDetail", "{\"remindTs\":1893456000000,\"title\":\"回访王先生\",\"content\":\"带资料\"}");
        serve("agent/agentRemindDel", "true");
        login();
        Intent intent = new Intent(app, ClockDetailActivity.class).putExtra(ClockDetailActivity.KEY_REMIND_ID, 5);
        FragmentActivity activity = open(ClockDetailActivity.class, intent);
        assertTrue(shows(activity, "回访王先生"));
        assertTrue(shows(activity, "带资料"));
        // each label stands right before its value
        assertTrue(beside(find(activity.getWindow().getDecorView(), "标题", true), activity.findViewById(R.id.tvTitle)));
        assertTrue(beside(find(activity.getWindow().getDecorView(), "备注", true), activity.findViewById(R.id.tvRemarks)));
        touch(find(activity.getWindow().getDecorView(), "删除", true));
        // Delete asks for confirmation first; only after 是 does the delete request go out and the
        // screen finish.
        assertTrue(dialogShows(activity, "确认是否删除该提醒"));
        clickInDialog(activity, "是");
        assertTrue(request("agent/agentRemindDel").body.contains("5"));
        assertTrue(waitFor(activity::isFinishing));
    }

    /** A report reminder says 详情 on its arrow, and a touch on the word opens the report. */
    @Test
    public void aReportRemindersArrowSaysDetail() throws Exception {
        long now = System.currentTimeMillis();
        // Type 1 marks the report reminder here, and objectId 31 must reach the report screen as
        // its id extra.
        serve("agent/agentRemindQueryBusinessReminder", "[{\"remindTs\":" + now + ",\"count\":1,\"remindTypeLists\":[{\"type\":1,"
                + "\"remindInfoList\":[{\"objectId\":31,\"title\":\"报备王先生\",\"remindTs\":" + now + "}]}]}]");
        login();
        Activity activity = open(ClockPlanningActivity.class, new Intent(app, ClockPlanningActivity.class).putExtra("tabIndex", 0));
        assertTrue(appears(activity, "报备王先生"));
        // The word is searched only inside the reminder's own row, so another 详情 elsewhere on the
        // screen can't be hit.
        touch(find(row(find(activity.getWindow().getDecorView(), "报备王先生", true)), "详情", true));
        Intent next = nextStarted(activity);
        assertEquals(ReportAndVisitDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31, next.getIntExtra("id", 0));
    }
}
