/*
 * Robolectric tests drive two pickers. One is the intention-community picker, which stops at five
 * picks and returns them as a result extra. The other is the contact picker that sends an
 * evaluation invitation over IM. Each test gives the screen's endpoint a canned JSON reply and
 * logs in. It then starts the screen from a caller activity through the screen's static starter,
 * opens the intent the caller captured, and checks the shown text, drawn colours and the outcome.
 * IM conversations and synced contacts outlive a single test, so the @After method clears them
 * before the next test.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.SecondHandCommunityBean;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.business.data.repository.ContactsLocalDataSource;
import com.example.yunjj.business.util.AppIMManager;
import com.example.yunjj.business.util.DeleteUserDBData;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class CustomerPickJobsTest extends ScreenJobTest {

    @After
    public void leaveIm() {
        // the IM stand-in lives as long as the process: leave it as it was found
        AppIMManager.ins().deleteConversation(AppIMManager.ins().toImUserId("c2"));
        // and the contacts it synced stay out of the next tests' lists
        DeleteUserDBData.deleteUserData("u1");
        // The method does not return until the stored contacts version for u1 reads null, so the
        // next test never starts while the old contacts are still stored.
        waitFor(() -> new ContactsLocalDataSource().getContactsVersion("u1") == null);
    }

    @Test
    public void intentionCommunitiesPickAtMostFive() throws Exception {
        // Builds five records with ids 1 to 5 and names 小区1号 to 小区5号; the i > 1 check puts a comma
        // before every record but the first, which keeps the array valid JSON.
        StringBuilder records = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            records.append(i > 1 ? "," : "").append("{\"communityId\":").append(i).append(",\"communityName\":\"小区").append(i)
                    .append("号\",\"address\":\"路").append(i).append("\"}");
        }
        // total 5 with pages 1 means this single page is the whole list, so no further page is
        // asked for.
        serve("agent/secondHandCommunity", "{\"current\":1,\"pages\":1,\"total\":5,\"records\":[" + records + "]}");
        login();
        Activity caller = caller();
        ArrayList<SecondHandCommunityBean> chosen = new ArrayList<>();
        // The preselected community has id 9, which is not among the five served rows, so it fills
        // a place without owning a row and the counter starts at 1/5.
        chosen.add(new Gson().fromJson("{\"communityId\":9,\"communityName\":\"老街小区\"}", SecondHandCommunityBean.class));
        SelectIntentionCommunityActivity.Companion.start(caller, 9, chosen);
        // The caller's shadow holds the intent the starter built, so the screen opens with exactly
        // the extras the starter put in.
        Activity activity = open(SelectIntentionCommunityActivity.class, shadowOf(caller).getNextStartedActivity());
        assertTrue(appears(activity, "小区1号"));
        assertTrue(appears(activity, "已选1/5套"));
        // Four taps on rows 1 to 4 plus the one preselected community give 1 + 4 = 5, the cap.
        for (int i = 1; i <= 4; i++) {
            clickRow(activity, "小区" + i + "号");
        }
        assertTrue(appears(activity, "已选5/5套"));
        // a picked community's mark draws the theme colour at its row's end
        View mark = row(find(activity.getWindow().getDecorView(), "小区1号", false)).findViewById(R.id.select);
        assertTrue(beside(find(activity.getWindow().getDecorView(), "小区1号", false), mark));
        assertEquals(activity.getColor(R.color.theme_color), drawnColour(mark, 0.5f, 0.5f));
        // the fifth row is below the fold, where a person scrolls to it
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).scrollToPosition(4);
        assertTrue(appears(activity, "小区5号"));
        // This would be the sixth pick, so it is refused with a toast instead of being added.
        clickRow(activity, "小区5号");
        assertTrue(toasted("最多选择5个"));
        // Pending UI work from the refused tap is run before 确认 is touched.
        settle();
        touch(activity.findViewById(R.id.tv_confirm));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<?> picked = (List<?>) shadowOf(activity).getResultIntent().getSerializableExtra("KEY_SELECT_COMMUNITY_LIST");
        // Five, not six: the list holds the preselected community and the four tapped rows, and
        // the refused fifth row is left out.
        assertEquals(5, picked.size());
    }

    @Test
    public void invitationCardGoesToThePickedCustomers() throws Exception {
        // Two customers, c1 and c2, both with status 1, so a message to c1 would show that the
        // choice leaked past the one row that was picked.
        serve("app/getContactsList", "{\"nowTime\":5,\"continueProcess\":0,\"agentCustomerList\":[{\"status\":1,\"customerId\":1,"
                + "\"userId\":\"c1\",\"customerName\":\"张三\"},{\"status\":1,\"customerId\":2,\"userId\":\"c2\",\"customerName\":\"李四\"}]}");
        login();
        Activity caller = caller();
        SelectContactsActivity.startForSendInvitationEvaluation(caller, 12);
        Activity activity = open(SelectContactsActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "李四"));
        // 确认 stays disabled while nothing is chosen.
        assertFalse(activity.findViewById(R.id.tvConfirm).isEnabled());
        // the row's mark and 确认 change their look once 李四 is chosen
        int notChosen = drawnColour(mark(activity, "李四"), 0.5f, 0.5f);
        int disabled = drawnColour(activity.findViewById(R.id.tvConfirm), 0.5f, 0.1f);
        clickRow(activity, "李四");
        settle();
        assertNotEquals(notChosen, drawnColour(mark(activity, "李四"), 0.5f, 0.5f));
        assertNotEquals(disabled, drawnColour(activity.findViewById(R.id.tvConfirm), 0.5f, 0.1f));
        touch(activity.findViewById(R.id.tvConfirm));
        assertTrue(toasted("消息发送结束"));
        // Exactly one message reaches c2, and its custom data carries inviteId 12, the id handed
        // to startForSendInvitationEvaluation; c1 gets nothing.
        List<MessageInfo> sent = ConversationManagerKit.getInstance().getMessages(AppIMManager.ins().toImUserId("c2"));
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getTimMessage().getCustomElem().getData().contains("\"inviteId\":12"));
        assertTrue(ConversationManagerKit.getInstance().getMessages(AppIMManager.ins().toImUserId("c1")).isEmpty());
    }

    /** Taking the one chosen customer out in the chosen list unmarks them and leaves 确认 off. */
    @Test
    public void removingTheChosenCustomerInTheChosenListUnchoosesThem() throws Exception {
        // A single customer, so after the removal the counter must fall back to 0.
        serve("app/getContactsList", "{\"nowTime\":5,\"continueProcess\":0,\"agentCustomerList\":[{\"status\":1,\"customerId\":2,"
                + "\"userId\":\"c2\",\"customerName\":\"李四\"}]}");
        login();
        Activity caller = caller();
        SelectContactsActivity.startForSendInvitationEvaluation(caller, 12);
        Activity activity = open(SelectContactsActivity.class, nextStarted(caller));
        assertTrue(appears(activity, "李四"));
        clickRow(activity, "李四");
        assertTrue(appears(activity, "已选1/"));
        // Touching the 已选 counter opens the chosen list as a popup window, which is read back from
        // the application's shadow.
        touch(find(activity.getWindow().getDecorView(), "已选1/", false));
        View chosen = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(chosen).contains("李四"));
        // The delete icon is looked up inside the popup row that shows the customer, not in the
        // main list.
        touch(row(find(chosen, "李四", true)).findViewById(R.id.iv_delete));
        assertTrue(appears(activity, "已选0/"));
        assertFalse(activity.findViewById(R.id.tvConfirm).isEnabled());
    }

    /** The mark of the contact row that shows {@code name}. */
    private static View mark(Activity activity, String name) {
        // vItemSelected is the contact row's mark.
        return row(find(activity.getWindow().getDecorView(), name, false)).findViewById(R.id.vItemSelected);
    }

    @Test
    public void noContactsLeaveNoConfirm() throws Exception {
        // An empty customer list.
        serve("app/getContactsList", "{\"nowTime\":5,\"continueProcess\":0,\"agentCustomerList\":[]}");
        login();
        Activity caller = caller();
        SelectContactsActivity.startForSendInvitationEvaluation(caller, 12);
        Activity activity = open(SelectContactsActivity.class, nextStarted(caller));
        // Waiting for the list request makes the missing 确认 get checked after the load, so the
        // assertion cannot pass just because the screen has not yet filled.
        request("app/getContactsList");
        settle();
        assertNull(find(activity.getWindow().getDecorView(), "确认", true));
    }
}
