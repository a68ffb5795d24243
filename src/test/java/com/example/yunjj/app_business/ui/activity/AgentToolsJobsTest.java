/*
 * Robolectric tests that drive several agent tool screens one at a time, each starting from a
 * logged-in session except the guest half of the share test. A test builds a screen from a plain
 * class or from the intent that the screen's own static starter handed to the application or a
 * caller, so the extras arrive as real callers set them. It then touches views and checks shown
 * text, the next started intent, the result set, the requests the stub server saw, or toasts. Stub
 * responses are registered with serve before the screen is built, and finding text, waiting and
 * request lookups come from the inherited helpers.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.chat.ChatSettingActivity;
import com.example.yunjj.app_business.ui.activity.store.StoreTransferDeptResultActivity;
import com.example.yunjj.app_business.ui.activity.wallet.MyWalletActivity;
import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.example.yunjj.business.ui.mine.SubmitSuccessActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentOwnerDepartment;
import cn.calmeto.http.model.BrokerUserInfoModel;

public class AgentToolsJobsTest extends ScreenJobTest {

    @Test
    public void redEnvelopeShowsAmountAndOpensWallet() {
        login();
        // The starter starts the screen from the application, so the intent is taken back from the
        // application's shadow and the screen is built from it; the amount "8.8" reaches the
        // screen only through that intent.
        ReportRedEnvelopeDialogActivity.start(app, "8.8");
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(ReportRedEnvelopeDialogActivity.class, intent).setup().get();
        assertTrue(shows(activity, "领取¥8.8"));
        touch(activity.findViewById(R.id.iv_report_red_envelope));
        assertEquals(MyWalletActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void notInAShopOpensJoinShop() {
        login();
        Activity activity = Robolectric.buildActivity(UnJoinShopActivity.class).setup().get();
        touch(activity.findViewById(R.id.tv_join));
        assertEquals(JoinShopActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectShopMarksFrozenAndReturnsCheckedPosition() {
        login();
        ArrayList<AgentOwnerDepartment> shops = new ArrayList<>();
        // Two shops, with state 3 first and state 2 second, so row 0 should read as a plain name
        // and row 1 should carry the frozen suffix.
        for (int state : new int[]{3, 2}) {
            AgentOwnerDepartment shop = new AgentOwnerDepartment();
            shop.departmentName = "店" + state;
            shop.state = state;
            shops.add(shop);
        }
        Intent intent = new Intent(app, SelectShopActivity.class).putExtra("OWNER_REGISTER_RESULT", shops);
        Activity activity = Robolectric.buildActivity(SelectShopActivity.class, intent).setup().get();
        // The trailing line break is part of the expected text for the state 3 row, which has no
        // suffix after its name.
        assertTrue(shows(activity, "店3\n"));
        assertTrue(shows(activity, "店2（冻结中）"));
        RecyclerView list = activity.findViewById(R.id.rv_shop);
        touch(list.getChildAt(1));
        // Idling the main looper lets the list rebind after the touch, so the check marks reflect
        // the new choice before their colours are read.
        shadowOf(Looper.getMainLooper()).idle();
        // the checked mark (a teal dot) shows on the tapped row only
        int teal = Color.parseColor("#13C2C2");
        // Samples the centre of each row's check image; the tapped row 1 must paint teal and row 0
        // must not.
        assertEquals(teal, drawnColour(list.getChildAt(1).findViewById(R.id.iv_check), 0.5f, 0.5f));
        assertNotEquals(teal, drawnColour(list.getChildAt(0).findViewById(R.id.iv_check), 0.5f, 0.5f));
        touch(activity.findViewById(R.id.tv_confirm));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the tapped adapter position, which is 1 here; the -1 default would
        // show up if the extra were missing.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra(SelectShopActivity.OWNER_SELECT_RESULT, -1));
    }

    @Test
    public void ownerOfStoresPicksOneWithSelect() {
        login();
        ArrayList<AgentOwnerDepartment> shops = new ArrayList<>();
        for (String name : new String[]{"东区店", "西区店"}) {
            AgentOwnerDepartment shop = new AgentOwnerDepartment();
            shop.departmentName = name;
            shop.state = 3;
            shops.add(shop);
        }
        // The owner starter needs a launching activity, so the caller's next started intent is
        // what opens the join screen with the two shops.
        FragmentActivity caller = caller();
        JoinShopActivity.startWithOwnerAfterLogin(caller, shops);
        Activity activity = open(JoinShopActivity.class, nextStarted(caller));
        // the store row's arrow says 选择, and a touch on the word opens the store picker
        touch(find(activity.getWindow().getDecorView(), "选择", true));
        assertEquals(SelectShopActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void storeTransferDoneGoesHome() {
        login();
        StoreTransferDeptResultActivity.start(app, "北门店", true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(StoreTransferDeptResultActivity.class, intent).setup().get();
        assertTrue(shows(activity, "您已调往“北门店”"));
        touch(activity.findViewById(R.id.tvAccomplish));
        Intent home = nextStarted(activity);
        // Finishing leaves through a view intent with the app's own scheme, with jumpType 0,
        // rather than by naming a home activity.
        assertEquals(Intent.ACTION_VIEW, home.getAction());
        assertEquals("calmetoagent://jump?jumpType=0", home.getDataString());
    }

    @Test
    public void visitorsListAndOpenOne() throws Exception {
        // Two records are served: the first is a customer (customer 1) and carries typeStr, which
        // feeds the latest visit line, while the second is not a customer (customer 0), so only
        // its row should offer the add control.
        serve("app/getVisitorPage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"visitorId\":3,\"userId\":\"c9\","
                + "\"userName\":\"张三\",\"type\":1,\"typeStr\":\"网店获客\",\"customer\":1},"
                + "{\"visitorId\":4,\"userId\":\"c8\",\"userName\":\"李四\",\"type\":1,\"customer\":0}]}");
        login();
        Activity activity = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        assertTrue(shows(activity, "我的访客(1)"));
        assertTrue(shows(activity, "最新访问: 网店获客"));
        View visitor = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0);
        // The customer tag must sit beside the visitor's name in row 0.
        assertTrue(beside(find(visitor, "张三", true), find(visitor, "客户", true)));
        touch(((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0));
        Intent next = nextStarted(activity);
        assertEquals(CustomerInfoActivity.class.getName(), next.getComponent().getClassName());
        // a visitor who is not yet a customer has the add control, which draws its word 添加; a touch on it adds them
        View add = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.ivAdd);
        // The add control draws its word as ink instead of holding it as text, so drawsInk checks
        // that it paints before it is touched.
        assertTrue(drawsInk(add));
        touch(add);
        assertEquals(CustomerNeedsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void chatSettingBlocksTheUser() throws Exception {
        // The served profile has block false, so the screen offers blocking, and its uid c9
        // matches the user id extra below.
        serve("app/getIMUserInfo", "{\"uid\":\"c9\",\"nickName\":\"李四\",\"departmentName\":\"北门店\",\"isImUser\":1,\"block\":false}");
        login();
        Intent intent = new Intent(app, ChatSettingActivity.class).putExtra("KEY_STRING_mUserId", "c9");
        Activity activity = Robolectric.buildActivity(ChatSettingActivity.class, intent).setup().get();
        assertTrue(shows(activity, "李四"));
        assertTrue(shows(activity, "北门店"));
        touch(find(activity.getWindow().getDecorView(), "屏蔽此人", true));
        // The block request must carry the same user id that the screen was opened with.
        assertTrue(request("app/getImUserBlock").body.contains("c9"));
        assertTrue(toasted("屏蔽成功"));
    }

    @Test
    public void shareAppAsksGuestsToLoginAndShowsTheSheet() {
        // No login has happened yet, so sharing must send the guest to the broker login screen.
        FragmentActivity guest = Robolectric.buildActivity(ShareActivity.class).setup().get();
        touch(guest.findViewById(R.id.il_share_app));
        assertEquals(BrokerLoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        login();
        FragmentActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        touch(activity.findViewById(R.id.il_share_app));
        assertTrue(dialogShows(activity, "复制链接"));
    }

    @Test
    public void unregisterWarnsOfTheBalanceThenRemovesWithTheSmsCode() throws Exception {
        serve("agent/removeAccount", "true");
        login();
        // After login the stored user is replaced with one that has a balance of 12.5 and a full
        // account number; the test expects the balance warning and the masked number that follow.
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson("{\"token\":\"t1\",\"userId\":\"u1\","
                + "\"account\":\"13800001234\",\"balance\":12.5}", BrokerUserInfoModel.class));
        FragmentActivity activity = open(UnregisterActivity.class, null);
        touch(find(activity.getWindow().getDecorView(), "申请注销", true));
        assertTrue(shows(activity, "仍要继续"));
        // Lets the warning dialog finish before the close control is touched.
        settle();
        touch(activity.findViewById(R.id.tv_close));
        assertTrue(request("agent/sendAgentSms").body.contains("13800001234"));
        // The dialog names only the last four digits of the account, 1234 from 13800001234.
        assertTrue(dialogShows(activity, "短信验证码已发送到尾号1234的手机"));
        // The code field sits inside a fragment's view, so every fragment is searched; no button
        // is pressed after the text is set, so the removal request checked next must follow from
        // entering the code alone.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getView().findViewById(R.id.et_sms) != null) {
                ((EditText) fragment.getView().findViewById(R.id.et_sms)).setText("654321");
            }
        }
        assertTrue(request("agent/removeAccount").body.contains("654321"));
        assertEquals(SubmitSuccessActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void nonMainlandCardWantsTheTypeBeforeAPhoto() {
        login();
        FragmentActivity activity = Robolectric.buildActivity(UploadNonMainlandCardActivity.class).setup().get();
        // Tapping a photo slot before a card type is chosen is refused with a toast.
        touch(find(activity.getWindow().getDecorView(), "证件人像面", true));
        assertTrue(toasted("请先选择证件类型"));
        touch(activity.findViewById(R.id.rl_card_type));
        assertTrue(dialogShows(activity, "港澳台居住证"));
        // Submitting with a type chosen but no photos fails on the first slot, the front photo.
        touch(find(activity.getWindow().getDecorView(), "提交", true));
        assertTrue(toasted("证件人像面不存在或有问题，请上传"));
    }

    @Test
    public void nonMainlandCardPhotosAreDeletedFromTheirCorners() throws Exception {
        login();
        FragmentActivity activity = Robolectric.buildActivity(UploadNonMainlandCardActivity.class).setup().get();
        touch(activity.findViewById(R.id.rl_card_type));
        clickInDialog(activity, "港澳台居住证");
        // A three-byte file stands as both the picked and the cropped picture for every slot.
        File photo = new File(app.getCacheDir(), "card.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        String[] slots = {"证件人像面", "证件国徽面", "手持证件照"};
        for (String slot : slots) {
            advance(600);
            touch(find(activity.getWindow().getDecorView(), slot, true));
            // The picker's intent is taken and dropped; the pick is delivered through the
            // selector's result listener instead.
            nextStarted(activity);
            LocalMedia media = LocalMedia.create();
            media.setPath(photo.getPath());
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
            // The crop screen started after the pick is answered with RESULT_OK and the crop
            // output Uri that points at the same file.
            shadowOf(activity).receiveResult(nextStarted(activity), Activity.RESULT_OK,
                    new Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(photo)));
            // A filled slot no longer shows its label, which is the sign that the picture was
            // accepted.
            assertTrue(waitFor(() -> !texts(activity.getWindow().getDecorView()).contains(slot)));
        }
        // each picture's corner says 删除, and a touch on the word empties its slot
        int[] corners = {R.id.iv_front_delete, R.id.iv_back_delete, R.id.iv_holding_delete};
        for (int i = 0; i < 3; i++) {
            advance(600);
            // Each delete word is looked up under its own delete icon's parent, so the correct
            // picture is removed; the slot's label must then come back.
            touch(find((View) activity.findViewById(corners[i]).getParent(), "删除", true));
            assertTrue(shows(activity, slots[i]));
        }
    }
}
