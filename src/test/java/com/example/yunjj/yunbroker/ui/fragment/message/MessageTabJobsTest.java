/*
 * Tests the main screen's message tab end to end under Robolectric, by building MainActivity and
 * reading the tab's views and adapter. Each test first serves the user-info reply, logs in and
 * sends its IM messages through AppIMManager, and only then opens the tab with messageTab(), so
 * the conversations already exist when the tab first shows. send() and messageTab() record what
 * they touch in imUsers and opened. leaveIm() uses those lists after each test to close the
 * activities, delete the conversations and log out, since AppIMManager keeps its state across
 * tests.
 */
package com.example.yunjj.yunbroker.ui.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.calmeto.app.agent.JobTest;
import cn.calmeto.app.agent.R;

import com.example.yunjj.business.enums.PushMsgGroupEnum;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.SysMsgListActivity;
import com.example.yunjj.business.util.AppIMManager;
import com.example.yunjj.yunbroker.MainActivity;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.permission.Permission;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab of the main screen: the IM conversations with their users' names and tags from
 * the server, the notice groups with their unread counts, the tag chips and the delete.
 */
@Config(qualifiers = "w360dp-h640dp")
public class MessageTabJobsTest extends JobTest {

    /**
     * Server path the tab asks for names, user types, isImUser flags and tags; tests pass it to
     * serve() to set the reply and to request() to read what the tab sent.
     */
    private static final String USERS = "app/getIMUserInfoList";

    /**
     * One controller per messageTab() call, kept so leaveIm can finish every activity a test
     * opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * IM ids written to by send(), in sending order; the same id appears once per message sent to
     * it.
     */
    private final List<String> imUsers = new ArrayList<>();

    @After
    public void leaveIm() {
        // the IM stand-in lives as long as the app's process: leave it as it was found
        for (ActivityController<?> controller : opened) {
            // Takes each activity through the end of its lifecycle before its conversations are
            // deleted and the IM session ends.
            controller.pause().stop().destroy();
        }
        for (String imUser : imUsers) {
            AppIMManager.ins().deleteConversation(imUser);
        }
        AppIMManager.ins().logout();
    }

    /** The broker sends {@code text} to {@code userId}, as the app's sending does. */
    private void send(String userId, String text) {
        // The server uid is turned into the IM id the conversation is kept under; once a prefix is
        // set (see the prefix test) the two differ, and the tab has to map back to the uid.
        String imUser = AppIMManager.ins().toImUserId(userId);
        // Recorded before sending, so the teardown deletes the conversation even when the send
        // below throws.
        imUsers.add(imUser);
        // No callback: the test does not wait for the send result and relies on the conversation
        // being there when the tab opens.
        AppIMManager.ins().sendMessage(imUser, MessageInfoUtil.buildTextMessage(text), null);
    }

    private MessageTabFragmentNew messageTab() {
        // setup() creates, starts, resumes and shows the activity, so its bottom tabs can be
        // tapped at once.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        touch(find(controller.get().getWindow().getDecorView(), "消息", true));
        // Returning before the fragment is resumed would hand the tests a fragment whose list and
        // counts may not be filled yet.
        waitFor(() -> controller.get().getMsgTabFragment().isResumed());
        return controller.get().getMsgTabFragment();
    }

    @Test
    public void conversationsShowWithTheUsersNamesFromTheServer() throws Exception {
        // Two users of different userType; the type 2 entry is the one expected to carry the @经纪人
        // label asserted below.
        serve(USERS, "[{\"uid\":\"c9\",\"nickName\":\"李先生\",\"userType\":1,\"isImUser\":1},"
                + "{\"uid\":\"a5\",\"nickName\":\"王经纪\",\"userType\":2,\"isImUser\":1}]");
        login();
        send("c9", "明天看房吗");
        send("a5", "房源已发你");
        MessageTabFragmentNew tab = messageTab();

        assertTrue(shows(tab.requireActivity(), "李先生"));
        assertTrue(shows(tab.requireActivity(), "明天看房吗"));
        assertTrue(shows(tab.requireActivity(), "@经纪人"));
        // the newest conversation first
        assertEquals("a5", tab.getAdapter().getItem(0).getId());
        // The tab asks for the users of its conversations by server uid, and sends the token that
        // login() is expected to have stored, t1.
        assertTrue(request(USERS).body.contains("c9"));
        assertEquals("t1", request(USERS).header("token"));
    }

    @Test
    public void tapOnAConversationOpensItsChat() throws Exception {
        serve(USERS, "[{\"uid\":\"c9\",\"nickName\":\"李先生\",\"userType\":1,\"isImUser\":1}]");
        login();
        grantChatPermissions();
        send("c9", "明天看房吗");
        MessageTabFragmentNew tab = messageTab();
        assertTrue(shows(tab.requireActivity(), "李先生"));

        // Row 0 is the only conversation, c9.
        touch(row(tab, 0));
        Intent chat = nextStarted(tab.requireActivity());
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with the server uid, not the IM id.
        assertEquals("c9", chat.getStringExtra(ChatActivity.KEY_USER_ID));
    }

    @Test
    public void aUserWhoIsNoImUserIsNotOpened() throws Exception {
        serve(USERS, "[{\"uid\":\"c9\",\"nickName\":\"李先生\",\"userType\":1,\"isImUser\":0}]");
        login();
        // Permissions are granted here too, so the toast below can only come from isImUser being
        // 0, not from a missing permission.
        grantChatPermissions();
        send("c9", "明天看房吗");
        MessageTabFragmentNew tab = messageTab();
        assertTrue(shows(tab.requireActivity(), "李先生"));

        touch(row(tab, 0));
        assertEquals("该用户不支持IM", ShadowToast.getTextOfLatestToast());
        // No activity may be started for a user without IM.
        assertNull(shadowOf(tab.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void noticeGroupOpensItsList() throws Exception {
        // No user list is served: the notice groups show without any conversation.
        login();
        MessageTabFragmentNew tab = messageTab();
        assertTrue(shows(tab.requireActivity(), "楼盘动态"));

        clickText(tab.requireView(), "楼盘动态");
        Intent list = nextStarted(tab.requireActivity());
        assertEquals(SysMsgListActivity.class.getName(), list.getComponent().getClassName());
        // The list screen learns which group to show from the serializable extra "group".
        assertEquals(PushMsgGroupEnum.PROJECT_DYNAMIC, list.getSerializableExtra("group"));
    }

    @Test
    public void unreadCountsShowAndAnOpenedGroupGoesBackToZero() throws Exception {
        login();
        // the counts kept by the push messages received
        SPUtils.putInt(PushMsgGroupEnum.MY_MESSAGE.getGroupKey(), 3);
        // 120 is over 99, so its label below reads 99+.
        SPUtils.putInt(PushMsgGroupEnum.PROJECT_DYNAMIC.getGroupKey(), 120);
        MessageTabFragmentNew tab = messageTab();
        TextView myMessage = tab.requireView().findViewById(R.id.tvUnreadNum1);
        TextView projectDynamic = tab.requireView().findViewById(R.id.tvUnreadNum2);
        assertEquals("3", myMessage.getText().toString());
        assertEquals("99+", projectDynamic.getText().toString());
        // The third group has no stored count and its label is hidden.
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.tvUnreadNum3).getVisibility());
        // The main screen's badge adds the groups: 3 + 120 = 123, shown as 99+.
        assertEquals("99+", ((TextView) tab.requireActivity().findViewById(R.id.text_new_msg_num)).getText().toString());

        clickText(tab.requireView(), "楼盘动态");
        // Opening a group sets its count to zero and hides its label; the badge falls to 3 + 0 = 3
        // while the other group keeps its 3.
        assertEquals(View.GONE, projectDynamic.getVisibility());
        assertEquals("3", myMessage.getText().toString());
        assertEquals("3", ((TextView) tab.requireActivity().findViewById(R.id.text_new_msg_num)).getText().toString());
    }

    @Test
    public void tagChipNarrowsTheListToItsCustomers() throws Exception {
        // Only c9 carries a tag, so the chips should be 全部用户 and 重点关注.
        serve(USERS, "[{\"uid\":\"c9\",\"nickName\":\"李先生\",\"userType\":1,\"isImUser\":1,\"tags\":[\"重点关注\"]},"
                + "{\"uid\":\"c8\",\"nickName\":\"赵女士\",\"userType\":1,\"isImUser\":1}]");
        login();
        send("c9", "明天看房吗");
        send("c8", "首付多少");
        MessageTabFragmentNew tab = messageTab();
        assertTrue(shows(tab.requireActivity(), "赵女士"));
        assertTrue(shows(tab.requireActivity(), "全部用户"));

        clickText(tab.requireView().findViewById(R.id.recycler_view_tag), "重点关注");
        // Only c9 carries 重点关注, so one conversation is left.
        assertEquals(1, tab.getAdapter().getData().size());
        assertTrue(shows(tab.requireActivity(), "李先生"));
        assertFalse(texts(tab.requireView()).contains("赵女士"));

        clickText(tab.requireView().findViewById(R.id.recycler_view_tag), "全部用户");
        // 全部用户 brings both conversations back.
        assertEquals(2, tab.getAdapter().getData().size());
        // the hidden user kept her name, and the chips stay
        assertTrue(shows(tab.requireActivity(), "赵女士"));
        assertTrue(texts(tab.requireView().findViewById(R.id.recycler_view_tag)).contains("重点关注"));
    }

    @Test
    public void imIdsWithThePrefixOfTheStartConfigMatchTheirUsers() throws Exception {
        // c8 has isImUser 0 so that tapping it proves its prefixed IM id was matched back to its
        // uid.
        serve(USERS, "[{\"uid\":\"c9\",\"nickName\":\"李先生\",\"userType\":1,\"isImUser\":1,\"tags\":[\"重点关注\"]},"
                + "{\"uid\":\"c8\",\"nickName\":\"赵女士\",\"userType\":1,\"isImUser\":0}]");
        login();
        // as the welcome screen stores it from the system config
        AppIMManager.ins().setImUserIdPrefix("yjj_");
        send("c9", "明天看房吗");
        send("c8", "首付多少");
        MessageTabFragmentNew tab = messageTab();

        assertTrue(shows(tab.requireActivity(), "赵女士"));
        assertTrue(shows(tab.requireActivity(), "李先生"));
        // the server is asked for its own user ids
        assertFalse(request(USERS).body.contains("yjj_"));
        // c8 was sent to last, so it is row 0; the toast appears only if the tab found c8's
        // isImUser flag through its prefixed IM id.
        touch(row(tab, 0));
        assertEquals("该用户不支持IM", ShadowToast.getTextOfLatestToast());
        // The tag filter must also match c9 through its prefixed IM id, leaving one conversation.
        clickText(tab.requireView().findViewById(R.id.recycler_view_tag), "重点关注");
        assertEquals(1, tab.getAdapter().getData().size());
        assertFalse(texts(tab.requireView()).contains("赵女士"));
    }

    @Test
    public void deletedConversationLeavesTheList() throws Exception {
        serve(USERS, "[{\"uid\":\"c9\",\"nickName\":\"李先生\",\"userType\":1,\"isImUser\":1}]");
        login();
        send("c9", "明天看房吗");
        MessageTabFragmentNew tab = messageTab();
        assertTrue(shows(tab.requireActivity(), "李先生"));

        // Swiping the row left brings out its delete button.
        swipeLeft(row(tab, 0));
        // the home tab's first-run guide has come up over the screen by now
        touch(find(tab.requireActivity().getWindow().getDecorView(), "知道了", true));
        // The delete button of row 0, which is the only conversation.
        touch(tab.getAdapter().getViewByPosition(0, R.id.tv_delete));
        // With the last conversation gone, the list shows its empty text.
        assertTrue(shows(tab.requireActivity(), "暂无消息"));
        assertFalse(texts(tab.requireView()).contains("李先生"));
    }

    /**
     * Storage, camera and microphone, as granted before a chat is opened.
     */
    private void grantChatPermissions() {
        shadowOf(app).grantPermissions(Permission.EXTERNAL_STORAGE.permissions);
        shadowOf(app).grantPermissions(Permission.CAMERA.permissions);
        shadowOf(app).grantPermissions(Permission.MICROPHONE.permissions);
    }

    private static View row(MessageTabFragmentNew tab, int position) {
        // Works only for a row that is laid out: RecyclerView gives no holder for other positions,
        // and the call then throws NullPointerException.
        return tab.getAdapter().getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view under {@code root} that shows {@code text}. */
    private static void clickText(View root, String text) {
        View found = find(root, text, true);
        // Failing here names the missing text instead of failing later on a null view.
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        touch(found);
        waitFor(() -> true);
    }
}
