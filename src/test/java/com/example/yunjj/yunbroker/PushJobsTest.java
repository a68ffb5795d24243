/*
 * Opens the main screen logged in, switches to the message tab and delivers a push of type 22 with
 * object id 7 through the push receiver. It then waits until the message fragment's system-notice
 * unread badge reads 1 and is shown. Finally it checks that the bottom tab's new-message count
 * also reads 1.
 */
package com.example.yunjj.yunbroker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.calmeto.app.agent.JobTest;
import cn.calmeto.app.agent.R;

import com.alibaba.sdk.android.push.MessageReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

public class PushJobsTest extends JobTest {

    @Test
    public void aPushIsCountedOnTheMessageTab() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The message tab must be built before the push arrives so that its badge view exists to
        // be read.
        touch(main.findViewById(R.id.fl_tab_3));
        assertTrue(shows(main, "系统通知"));
        // a store-transfer review result (type 22), counted among the system notices
        Map<String, String> extras = new HashMap<>();
        extras.put("msgType", "22");
        extras.put("objectId", "7");
        MessageReceiver.deliverNotification(app, "转店审核结果", "审核已通过", extras);
        TextView notices = main.getMsgTabFragment().requireView().findViewById(R.id.tvUnreadNum3);
        assertTrue(waitFor(() -> "1".contentEquals(notices.getText()) && notices.isShown()));
        assertEquals("1", ((TextView) main.findViewById(R.id.text_new_msg_num)).getText().toString());
    }
}
