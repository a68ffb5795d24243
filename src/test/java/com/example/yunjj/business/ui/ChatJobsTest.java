/*
 * Runs ChatActivity through JobTest's helpers: each test serves a getIMUserInfo reply, logs in,
 * opens a chat with a user id and then checks the texts shown, the requests sent, the activities
 * started or the toasts. In these tests the served userType decides the entries: type 1 shows both
 * customer entries, and type 2 offers second-hand houses without the purchase recommendation. A
 * sent message must show in the chat and in MainActivity's message tab, and a blocked message ends
 * in a toast and is not shown. After each test the conversation with c9 is deleted and IM is
 * logged out.
 */
package com.example.yunjj.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.calmeto.app.agent.JobTest;
import cn.calmeto.app.agent.R;

import com.example.yunjj.app_business.ui.activity.chat.ChatSettingActivity;
import com.example.yunjj.business.util.AppIMManager;
import com.example.yunjj.yunbroker.MainActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The one-to-one chat: who the other side is, the entries the input offers for them, and sending.
 */
public class ChatJobsTest extends JobTest {

    @After
    public void leaveIm() {
        // the IM stand-in lives as long as the app's process: leave it as it was found
        AppIMManager.ins().deleteConversation(AppIMManager.ins().toImUserId("c9"));
        AppIMManager.ins().logout();
    }

    private Activity chatWith(String userId) {
        // as ChatActivity.start builds it
        Intent intent = new Intent(app, ChatActivity.class).putExtra(ChatActivity.KEY_USER_ID, userId);
        // setup() takes the activity through create, start and resume, so the chat screen is laid
        // out before the checks.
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
        // The info request names the chat's user id and carries the token header with the value
        // t1.
        assertTrue(request("app/getIMUserInfo").body.contains("c9"));
        assertEquals("t1", request("app/getIMUserInfo").header("token"));
    }

    @Test
    public void chatWithAnAgentOffersSecondHandHousesOnly() throws Exception {
        // userType 2 marks the other side as an agent, and the phone served here is the number the
        // call button must dial.
        serve("app/getIMUserInfo", "{\"uid\":\"a5\",\"nickName\":\"王经纪\",\"userType\":2,\"isImUser\":1,\"phone\":\"13700000000\"}");
        login();
        Activity chat = chatWith("a5");

        assertTrue(shows(chat, "二手房"));
        assertFalse(texts(chat.getWindow().getDecorView()).contains("购房推荐"));
        // the title bar's call dials the agent, its setting opens the chat's settings
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        touch(find(chat.getWindow().getDecorView(), "拨打", true));
        // nextStarted returns the intent the chat started last; the call must start a dial intent,
        // not place a call.
        Intent dial = nextStarted(chat);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000000", dial.getDataString());
        touch(find(chat.getWindow().getDecorView(), "设置", true));
        assertEquals(ChatSettingActivity.class.getName(), nextStarted(chat).getComponent().getClassName());
    }

    @Test
    public void sentMessageShowsInTheChatAndInTheMessageTab() throws Exception {
        serve("app/getIMUserInfo", "{\"uid\":\"c9\",\"nickName\":\"李先生\",\"userType\":1,\"isImUser\":1}");
        // The list endpoint is served as well, for the message tab that is opened later, which
        // asks for user info in bulk.
        serve("app/getIMUserInfoList", "[{\"uid\":\"c9\",\"nickName\":\"李先生\",\"userType\":1,\"isImUser\":1}]");
        login();
        Activity chat = chatWith("c9");
        assertTrue(shows(chat, "李先生"));
        send(chat, "周六上午看房可以吗");
        View messages = ((ChatLayout) chat.findViewById(R.id.chat_layout)).getMessageLayout();
        // Sending is asynchronous, so the test polls until the text appears in the message layout.
        assertTrue(waitFor(() -> texts(messages).contains("周六上午看房可以吗")));

        // A new MainActivity is built in the same process, so its message tab must show the
        // conversation the chat just had.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        touch(find(main.get().getWindow().getDecorView(), "消息", true));
        assertTrue(shows(main.get(), "周六上午看房可以吗"));
        assertTrue(shows(main.get(), "李先生"));
        // The activity is taken down at the end so it does not outlive the test.
        main.pause().stop().destroy();
    }

    @Test
    public void messageWithAnotherContactIsNotSent() throws Exception {
        serve("app/getIMUserInfo", "{\"uid\":\"c9\",\"nickName\":\"李先生\",\"userType\":1,\"isImUser\":1}");
        login();
        Activity chat = chatWith("c9");
        assertTrue(shows(chat, "李先生"));
        send(chat, "加我微信聊");

        // The block comes back asynchronously as a toast, so the test waits for the toast text.
        assertTrue(waitFor(() -> "消息含有敏感内容，系统已屏蔽您的消息".equals(ShadowToast.getTextOfLatestToast())));
        // The whole window is searched, so the text is checked in every view, not just in the
        // message list.
        assertFalse(texts(chat.getWindow().getDecorView()).contains("加我微信聊"));
    }

    /** Types {@code text} into the chat's input and presses 发送. */
    private static void send(Activity chat, String text) {
        // The search starts at chat_layout, so an EditText or 发送 elsewhere on the screen is never
        // picked.
        View input = chat.findViewById(R.id.chat_layout);
        find(input, EditText.class, null).setText(text);
        touch(find(input, TextView.class, "发送"));
    }

    /**
     * Depth-first, parent before children, and returns the first view that has the given type and,
     * when text is not null, exactly that text; returns null when no view matches. When text is
     * given, type must be a TextView type because the view is cast to TextView.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // contentEquals compares the characters, so a styled or spanned text still matches.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
