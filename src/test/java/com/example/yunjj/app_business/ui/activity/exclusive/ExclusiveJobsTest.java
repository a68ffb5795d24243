/*
 * Drives the exclusive-customer screens against stubbed server answers: the share screen's avatar
 * gate, its statistics and QR request, and its links to the private list, the introduction picture
 * and the poster dialog; then the private and invited customer lists and the screens their rows
 * and add control start. Each test serves JSON for the paths it needs, logs in, opens a screen
 * with the intent a caller queued, and checks toasts, started intents, view placement and request
 * bodies. PAGE is the one-record page that all three list tests serve.
 */
package com.example.yunjj.app_business.ui.activity.exclusive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.CustomerInfoActivity;
import com.example.yunjj.app_business.ui.activity.CustomerNeedsActivity;
import com.example.yunjj.app_business.ui.activity.wallet.MyWalletActivity;
import com.example.yunjj.business.ui.SingleImageActivity;
import com.google.gson.Gson;

import org.junit.Test;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

public class ExclusiveJobsTest extends ScreenJobTest {

    /**
     * One page of one record (current 1, pages 1, total 1). The read request must carry its
     * exclusiveId 6, and the last test swaps "customer":true for false to get a row that is not
     * yet a customer.
     */
    private static final String PAGE = "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"exclusiveId\":6,\"userId\":\"c9\","
            + "\"userName\":\"孙客户\",\"userPhone\":\"13700000000\",\"phone\":\"13700000000\",\"customer\":true}]}";

    /**
     * The first start runs with the certified login alone and must refuse with the avatar toast.
     * Only after the stored broker info gains isCheck 1 and a headImage does the same caller's
     * second start queue ExclusiveShareActivity.
     */
    @Test
    public void exclusiveCodeNeedsAnAvatarThenShowsStats() throws Exception {
        serve("agent/agentExclusiveStatistics", "{\"privateCount\":4,\"registerCount\":2,\"scanCount\":9,\"imCount\":1,"
                + "\"exclusiveIntroducePic\":\"http://img/intro.png\"}");
        loginCertified();
        FragmentActivity caller = open(MyWalletActivity.class, null);
        ExclusiveShareActivity.start(caller);
        assertTrue(toasted("需要上传头像并且头像通过审核"));

        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson("{\"token\":\"t1\",\"userId\":\"u1\",\"account\":\"13800001234\","
                + "\"isCheck\":1,\"headImage\":\"http://img/a.png\"}", BrokerUserInfoModel.class));
        ExclusiveShareActivity.start(caller);
        // The share screen is opened with the intent that start queued, so it gets the extras a
        // real caller passes.
        Intent intent = nextStarted(caller);
        assertEquals(ExclusiveShareActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = open(ExclusiveShareActivity.class, intent);
        assertTrue(shows(activity, "当前私域客户"));
        assertTrue(shows(activity, "累计访问人数:"));
        // As it loads, the share screen asks createQrCode for a code 960 wide.
        assertTrue(request("app/createQrCode").body.contains("\"codeWidth\":960"));
        touch(activity.findViewById(R.id.tvDataPrivate));
        assertEquals(ExclusiveListPrivateActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // the title bar's right word opens the introduction picture
        touch(find(activity.getWindow().getDecorView(), "介绍", true));
        // The intro intent's key_url must be the exclusiveIntroducePic served at the top of the
        // test.
        Intent intro = nextStarted(activity);
        assertEquals(SingleImageActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("http://img/intro.png", intro.getStringExtra("key_url"));
        touch(find(activity.getWindow().getDecorView(), "生成海报", true));
        assertTrue(dialogShows((FragmentActivity) activity, "保存海报"));
    }

    @Test
    public void privateCustomersMarkReadAndOpenTheCustomer() throws Exception {
        serve("agent/agentExclusiveUserInfoPage", PAGE);
        login();
        Activity activity = open(ExclusiveListPrivateActivity.class, null);
        assertTrue(appears(activity, "孙客户"));
        clickRow(activity, "孙客户");
        // A touch on the row must both post agentExclusiveRead carrying exclusiveId 6 and start
        // CustomerInfoActivity.
        assertTrue(request("agent/agentExclusiveRead").body.contains("6"));
        assertEquals(CustomerInfoActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void invitedUsersOpenTheCustomer() throws Exception {
        serve("agent/agentExclusiveRegisterUserInfoPage", PAGE);
        login();
        Activity activity = open(ExclusiveListInvitedActivity.class, null);
        assertTrue(appears(activity, "孙客户"));
        // the user's name beside the avatar, the phone right under it
        View name = find(activity.getWindow().getDecorView(), "孙客户", true);
        assertTrue(beside(activity.findViewById(R.id.ivAvatar), name)
                && readsBefore(name, find(activity.getWindow().getDecorView(), "13700000000", true)));
        clickRow(activity, "孙客户");
        assertEquals(CustomerInfoActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void invitedUserNotYetACustomerIsAddedFromItsAddWord() throws Exception {
        // The same page with customer false, so the row is one the test expects to add through its
        // ivAdd control, which starts CustomerNeedsActivity.
        serve("agent/agentExclusiveRegisterUserInfoPage", PAGE.replace("\"customer\":true", "\"customer\":false"));
        login();
        Activity activity = open(ExclusiveListInvitedActivity.class, null);
        assertTrue(appears(activity, "孙客户"));
        // row climbs from the name to its list row, and the add control is looked for only inside
        // that row.
        View add = row(find(activity.getWindow().getDecorView(), "孙客户", true)).findViewById(R.id.ivAdd);
        // the add control draws its word 添加 (ink across its middle, not one flat colour); a touch on it adds the customer
        assertTrue(drawsInk(add));
        touch(add);
        assertEquals(CustomerNeedsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
