package com.example.yunjj.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.calmeto.app.agent.JobTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The one-to-one chat: who the other side is, and the entries the input offers for them.
 */
public class ChatJobsTest extends JobTest {

    private Activity chatWith(String userId) {
        // as ChatActivity.start builds it
        Intent intent = new Intent(app, ChatActivity.class).putExtra(ChatActivity.KEY_USER_ID, userId);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @Test
    public void chatWithACustomerShowsTheCustomerAndTheBrokerEntries() throws Exception {
        serve("app/getIMUserInfo", "{\"uid\":\"c9\",\"nickName\":\"李先生\",\"userType\":1,\"isImUser\":1}");
        login();
        Activity chat = chatWith("c9");

        assertTrue(shows(chat, "李先生"));
        assertTrue(shows(chat, "报备"));
        assertTrue(shows(chat, "购房推荐"));
        assertTrue(request("app/getIMUserInfo").body.contains("c9"));
        assertEquals("t1", request("app/getIMUserInfo").header("token"));
    }

    @Test
    public void chatWithAnAgentOffersSecondHandHousesOnly() throws Exception {
        serve("app/getIMUserInfo", "{\"uid\":\"a5\",\"nickName\":\"王经纪\",\"userType\":2,\"isImUser\":1}");
        login();
        Activity chat = chatWith("a5");

        assertTrue(shows(chat, "二手房"));
        assertFalse(texts(chat.getWindow().getDecorView()).contains("购房推荐"));
    }
}
