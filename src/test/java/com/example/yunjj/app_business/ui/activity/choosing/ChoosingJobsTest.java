/*
 * Drives the choosing-sheet screens. Each test gives serve an endpoint path and a JSON reply, logs
 * in and opens one activity, then checks the drawn texts, where views sit, the recorded request
 * bodies and the intents that were started. The list test follows a row into the detail screen and
 * the new-sheet dialog into the entering screen. The detail, editing and poster tests share SHEET,
 * patched with String.replace where a screen needs more fields.
 */
package com.example.yunjj.app_business.ui.activity.choosing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.choosing.detail.ChoosingDetailActivity;
import com.example.yunjj.app_business.ui.activity.choosing.entering.ChoosingEnteringActivity;
import com.example.yunjj.app_business.ui.activity.choosing.page.ChoosingTabActivity;
import com.example.yunjj.app_business.ui.activity.choosing.poster.ChoosingPosterActivity;
import com.solvitor.commonlib.util.permission.Permission;

import org.junit.Test;

public class ChoosingJobsTest extends ScreenJobTest {

    /**
     * Sheet id 3 with one project, id 8, and empty second-hand and rental lists. Tests splice
     * extra fields in by replacing the quoted text key, which occurs once here, so any added field
     * containing that key would be patched as well.
     */
    private static final String SHEET = "{\"id\":3,\"type\":1,\"text\":\"两房首选\",\"opReqMatchProjectList\":[{\"projectId\":8,"
            + "\"projectName\":\"云湾花园\",\"agent\":true}],\"shProjectList\":[],\"rentalRoomList\":[]}";

    @Test
    public void choosingSheetsListAndOpenOne() throws Exception {
        // One page holding one record: houseNum 2 is what the row must render as 2套, and shareNum
        // 5 as 5次.
        serve("agent/choosing/selectRoomPage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"id\":3,\"text\":\"两房首选\","
                + "\"houseNum\":2,\"shareNum\":5,\"businessTs\":1700000000000}]}");
        login();
        Activity activity = open(ChoosingTabActivity.class, null);
        assertTrue(appears(activity, "两房首选"));
        assertTrue(appears(activity, "2套"));
        // 操作时间 and 分享 each stand before their values, the title above them
        assertTrue(readsBefore(activity.findViewById(R.id.tvOpTitle), activity.findViewById(R.id.tvOpTime))
                && readsBefore(activity.findViewById(R.id.tvShareTitle), find(activity.getWindow().getDecorView(), "5次", true))
                && activity.findViewById(R.id.tvTitle).getBottom() <= activity.findViewById(R.id.tvOpTitle).getTop());
        // The match runs on the raw JSON text, so it depends on the exact key spelling and on
        // there being no space after the colon.
        assertTrue(request("agent/choosing/selectRoomPage").body.contains("\"pageSize\":20"));
        clickRow(activity, "两房首选");
        // The row hands the record's id, 3, to the detail screen under KEY_INT_selectRoomId; 0 is
        // the fallback if the extra is absent.
        Intent next = nextStarted(activity);
        assertEquals(ChoosingDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("KEY_INT_selectRoomId", 0));
        touch(find(activity.getWindow().getDecorView(), "新建选房单", true));
        clickInDialog((FragmentActivity) activity, "租房选房单");
        assertEquals(ChoosingEnteringActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void choosingSheetDetailShowsItsHouses() throws Exception {
        // The agent's name and phone go in front of the text key, so they ride along with the
        // shared sheet fields.
        serve("agent/choosing/selectRoomDetail", SHEET.replace("\"text\"", "\"realName\":\"李经纪\",\"phone\":\"13800001234\",\"text\""));
        login();
        Activity activity = open(ChoosingDetailActivity.class, new Intent(app, ChoosingDetailActivity.class).putExtra("KEY_INT_selectRoomId", 3));
        assertTrue(appears(activity, "两房首选"));
        assertTrue(appears(activity, "云湾花园"));
        // the agent's name beside the avatar, the phone right under it
        View name = find(activity.getWindow().getDecorView(), "李经纪", true);
        assertTrue(beside(activity.findViewById(R.id.ivAvatar), name)
                && readsBefore(name, find(activity.getWindow().getDecorView(), "13800001234", true)));
        // the sheet's project rows offer no popularizing
        assertFalse(texts(activity.getWindow().getDecorView()).contains("微信推广"));
        // This is a loose check: any body holding the digit 3 passes.
        assertTrue(request("agent/choosing/selectRoomDetail").body.contains("3"));
    }

    @Test
    public void editedChoosingSheetIsSavedAndShown() throws Exception {
        serve("agent/choosing/selectRoomDetail", SHEET);
        serve("agent/choosing/selectRoomAddOrEdit", SHEET);
        login();
        // The tab kind is passed as a JSON string literal with its quotes, and the id 3 makes the
        // screen load the existing sheet rather than start a blank one.
        Intent intent = new Intent(app, ChoosingEnteringActivity.class).putExtra("KEY_STRING_JSON_ChoosingTabEnum", "\"SALE\"")
                .putExtra("KEY_INT_selectRoomId", 3);
        Activity activity = open(ChoosingEnteringActivity.class, intent);
        assertTrue(appears(activity, "云湾花园"));
        // the project's name stands first, its price, rooms and area right after it
        assertTrue(readsBefore(activity.findViewById(R.id.tvProjectName), activity.findViewById(R.id.tvInfo)));

        // the sheet's text, below the houses, as a person scrolls to it
        RecyclerView nodes = activity.findViewById(R.id.recyclerView);
        // The text field is the last list item, so the list is scrolled to the final adapter
        // position to get it bound before it is searched for.
        nodes.scrollToPosition(nodes.getAdapter().getItemCount() - 1);
        assertTrue(appears(activity, "两房首选"));
        // with its text wiped the sheet can't be saved: 保存 and 保存分享 are greyed out until a text is back
        EditText text = (EditText) find(activity.getWindow().getDecorView(), "两房首选", true);
        text.setText("");
        settle();
        // drawnColour takes fractions of the view's size, here half its width and 8% of its
        // height, and both buttons must show the same disabled colour there.
        assertEquals(0xFFE6E6E6, drawnColour(activity.findViewById(R.id.tvSave), 0.5f, 0.08f));
        assertEquals(0xFFE6E6E6, drawnColour(activity.findViewById(R.id.tvSaveAndShare), 0.5f, 0.08f));
        text.setText("两房首选");
        settle();
        assertEquals(activity.getColor(R.color.theme_color), drawnColour(activity.findViewById(R.id.tvSave), 0.5f, 0.08f));
        touch(activity.findViewById(R.id.tvSave));
        String body = request("agent/choosing/selectRoomAddOrEdit").body;
        // The body must carry the text, the project id list [8] taken from SHEET and the sheet id
        // 3; passing the body as the message prints it on failure.
        assertTrue(body, body.contains("两房首选") && body.contains("[8]") && body.contains("\"selectRoomId\":3"));
        assertTrue(toasted("保存成功"));
        assertEquals(ChoosingDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void posterOfASheetShowsItsTextAndAsksForTheQrCode() throws Exception {
        serve("agent/choosing/selectRoomDetail", SHEET.replace("\"text\"", "\"phone\":\"13800001234\",\"text\""));
        loginCertified();
        Activity caller = caller();
        // start is called from the caller activity, so the poster intent is read back from that
        // caller and then opened.
        ChoosingPosterActivity.start(caller, null, 3);
        Activity activity = open(ChoosingPosterActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "两房首选"));
        assertTrue(appears(activity, "详情咨询:  13800001234"));
        assertTrue(request("agent/choosing/selectRoomDetail").body.contains("3"));
        assertTrue(request("app/createQrCodeAgentStore").body.replace("\\u003d", "=").contains("choosing/detail?id=3"));
        touch(activity.findViewById(R.id.tvPaperworkCopy));
        assertTrue(toasted("已复制"));
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // The copied text joins the sheet text and the consult line with one newline, keeping the
        // two spaces after the colon.
        assertEquals("两房首选\n详情咨询:  13800001234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(app).grantPermissions(Permission.EXTERNAL_STORAGE.permissions);
        touch(activity.findViewById(R.id.tvSave));
        assertTrue(toasted("保存成功"));

        // An id of -1 is rejected: the screen toasts an error and finishes itself.
        ChoosingPosterActivity.start(caller, null, -1);
        Activity wrong = open(ChoosingPosterActivity.class, nextStarted(caller));
        assertTrue(toasted("选房单详情错误"));
        assertTrue(wrong.isFinishing());
    }
}
