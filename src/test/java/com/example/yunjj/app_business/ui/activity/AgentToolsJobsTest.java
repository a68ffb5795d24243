package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentOwnerDepartment;
import cn.calmeto.http.model.BrokerUserInfoModel;

public class AgentToolsJobsTest extends ScreenJobTest {

    @Test
    public void redEnvelopeShowsAmountAndOpensWallet() {
        login();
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
        for (int state : new int[]{3, 2}) {
            AgentOwnerDepartment shop = new AgentOwnerDepartment();
            shop.departmentName = "店" + state;
            shop.state = state;
            shops.add(shop);
        }
        Intent intent = new Intent(app, SelectShopActivity.class).putExtra("OWNER_REGISTER_RESULT", shops);
        Activity activity = Robolectric.buildActivity(SelectShopActivity.class, intent).setup().get();
        assertTrue(shows(activity, "店3\n"));
        assertTrue(shows(activity, "店2（冻结中）"));
        touch(((RecyclerView) activity.findViewById(R.id.rv_shop)).getChildAt(1));
        touch(activity.findViewById(R.id.tv_confirm));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra(SelectShopActivity.OWNER_SELECT_RESULT, -1));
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
        assertEquals(Intent.ACTION_VIEW, home.getAction());
        assertEquals("calmetoagent://jump?jumpType=0", home.getDataString());
    }

    @Test
    public void visitorsListAndOpenOne() throws Exception {
        serve("app/getVisitorPage", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"visitorId\":3,\"userId\":\"c9\","
                + "\"userName\":\"张三\",\"type\":1,\"typeStr\":\"网店获客\",\"customer\":1}]}");
        login();
        Activity activity = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        assertTrue(shows(activity, "我的访客(1)"));
        assertTrue(shows(activity, "最新访问: 网店获客"));
        View visitor = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0);
        assertTrue(beside(find(visitor, "张三", true), find(visitor, "客户", true)));
        touch(((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0));
        Intent next = nextStarted(activity);
        assertEquals(CustomerInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void chatSettingBlocksTheUser() throws Exception {
        serve("app/getIMUserInfo", "{\"uid\":\"c9\",\"nickName\":\"李四\",\"departmentName\":\"北门店\",\"isImUser\":1,\"block\":false}");
        login();
        Intent intent = new Intent(app, ChatSettingActivity.class).putExtra("KEY_STRING_mUserId", "c9");
        Activity activity = Robolectric.buildActivity(ChatSettingActivity.class, intent).setup().get();
        assertTrue(shows(activity, "李四"));
        assertTrue(shows(activity, "北门店"));
        touch(find(activity.getWindow().getDecorView(), "屏蔽此人", true));
        assertTrue(request("app/getImUserBlock").body.contains("c9"));
        assertTrue(toasted("屏蔽成功"));
    }

    @Test
    public void shareAppAsksGuestsToLoginAndShowsTheSheet() {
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
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson("{\"token\":\"t1\",\"userId\":\"u1\","
                + "\"account\":\"13800001234\",\"balance\":12.5}", BrokerUserInfoModel.class));
        FragmentActivity activity = open(UnregisterActivity.class, null);
        touch(find(activity.getWindow().getDecorView(), "申请注销", true));
        assertTrue(shows(activity, "仍要继续"));
        settle();
        touch(activity.findViewById(R.id.tv_close));
        assertTrue(request("agent/sendAgentSms").body.contains("13800001234"));
        assertTrue(dialogShows(activity, "短信验证码已发送到尾号1234的手机"));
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
        touch(find(activity.getWindow().getDecorView(), "证件人像面", true));
        assertTrue(toasted("请先选择证件类型"));
        touch(activity.findViewById(R.id.rl_card_type));
        assertTrue(dialogShows(activity, "港澳台居住证"));
        touch(find(activity.getWindow().getDecorView(), "提交", true));
        assertTrue(toasted("证件人像面不存在或有问题，请上传"));
    }
}
