/*
 * Sends one text message to customer c9 through the app's IM manager so that a conversation
 * exists. It then opens the picker and taps its first conversation, checking that the result
 * carries the served name, user id and phone. After each test the conversation is deleted and the
 * manager is logged out.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.app.agent.JobTest;

import com.example.yunjj.app_business.ui.fragment.SimpleMessageGroupFragment;
import com.example.yunjj.business.util.AppIMManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Picking a customer from the IM conversations (the report's add-customer choice).
 */
public class SelectUserForMessageGroupJobsTest extends JobTest {

    @After
    public void leaveIm() {
        // the IM stand-in lives as long as the app's process: leave it as it was found
        AppIMManager.ins().deleteConversation(AppIMManager.ins().toImUserId("c9"));
        AppIMManager.ins().logout();
    }

    @Test
    public void pickedConversationReturnsItsCustomer() throws Exception {
        // getIMUserInfoList supplies the name and phone for the conversation's user id, and these
        // are what the result returns.
        serve("app/getIMUserInfoList", "[{\"uid\":\"c9\",\"nickName\":\"李先生\",\"phone\":\"13800000009\",\"userType\":1,\"isImUser\":1}]");
        login();
        AppIMManager.ins().sendMessage(AppIMManager.ins().toImUserId("c9"), MessageInfoUtil.buildTextMessage("明天看房吗"), null);
        // The picker is built directly, without a caller, so its result code and intent are read
        // from its shadow.
        Activity select = Robolectric.buildActivity(SelectUserForMessageGroupActivity.class).setup().get();
        assertTrue(shows(select, "李先生"));

        SimpleMessageGroupFragment fragment = (SimpleMessageGroupFragment) ((FragmentActivity) select)
                .getSupportFragmentManager().findFragmentByTag("SimpleMessageGroupFragment");
        // Position 0 is the only conversation, the one the message above created.
        touch(fragment.getAdapter().getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("李先生", result.getStringExtra("customerName"));
        assertEquals("c9", result.getStringExtra("userId"));
        assertEquals("13800000009", result.getStringExtra("phone"));
        assertTrue(select.isFinishing());
    }
}
