/*
 * Checks the input rules several agent screens enforce before they send anything: a cap of six
 * personal tags and a minimum length for a cancel reason. It also covers the fields a complaint
 * needs, the same-version update check, refusing a closed store and the order of required fields
 * when joining a shop. Each test serves the replies it needs, logs in and opens the screen with
 * the extras it reads, then breaks one rule and checks the toast. Where nothing may be sent, the
 * stub server's request list is inspected to prove no call went out.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.UserProfileModel;

import com.example.yunjj.app_business.viewModel.AgentSettingViewModel;
import com.example.yunjj.app_business.viewModel.ComplaintsReportViewModel;
import com.example.yunjj.business.widget.EditTextWithTitleLayout;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;

import stubserver.StubServer;

/** The rules that jobs 13, 19, 22, 23, 49 and 50 rest on: limits, short texts, versions, closed stores. */
public class InputChecksJobsTest extends ActivityJobTest {

    @Test
    public void personalTagsStopAtSix() throws Exception {
        // Seven tags with ids 1 to 7 go into the served JSON array, while only the first six are
        // also parsed into the already-chosen list, so the screen opens with the limit already
        // reached.
        StringBuilder tags = new StringBuilder("[");
        ArrayList<UserProfileModel.TagListBean> chosen = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            String tag = "{\"id\":" + i + ",\"name\":\"标签" + i + "\"}";
            tags.append(i > 1 ? "," : "").append(tag);
            if (i <= 6) {
                chosen.add(new Gson().fromJson(tag, UserProfileModel.TagListBean.class));
            }
        }
        serve("agent/getPersonalTags", tags.append("]").toString());
        login();
        Activity activity = open(MyPersonalTagsActivity.class, intent(MyPersonalTagsActivity.class)
                .putExtra("key_area_business_list", chosen).putExtra("key_signature", ""));
        assertTrue(shows(activity, "标签7"));
        // Row index 6 is the seventh tag; choosing it with six already chosen must only toast the
        // limit.
        clickRow(activity, "recyclerView", 6);
        assertTrue(toasted("最多选择6个标签"));
        clickTitleRight(activity, "top_title");
        String body = request("agent/updatePersonalTags").body;
        // The saved ids must run 1 through 6 in order, and 7 must never follow 6.
        assertTrue(body, body.contains("1,2,3,4,5,6") && !body.contains("6,7"));
    }

    @Test
    public void cancelFollowUpWantsTwentyCharactersOfItsOwnReason() throws Exception {
        serve("agent/cancelFollowUpEntrustedByCustomer", "true");
        login();
        Activity activity = open(EntrustedCancelFollowUpActivity.class,
                intent(EntrustedCancelFollowUpActivity.class).putExtra("key_entrusted_id", 9));
        // Picks the reason at row index 2 before text is typed into the other-reason box.
        clickRow(activity, "recycler_view", 2);
        ((EditText) view(activity, "et_other_reason")).setText("  业主说房子暂时先不卖了过段时间再说吧吧  ");
        // The padded text is 19 characters inside 4 spaces, 23 in all; it is refused, so length is
        // counted after trimming, and no request may go out. Adding one comma below makes it
        // exactly 20, which passes.
        click(activity, "btn_cancel");
        assertTrue(toasted("请输入不少于20个字"));
        assertTrue(StubServer.requests().isEmpty());
        ((EditText) view(activity, "et_other_reason")).setText("业主说房子暂时先不卖了，过段时间再说吧吧");
        click(activity, "btn_cancel");
        assertTrue(request("agent/cancelFollowUpEntrustedByCustomer").body.contains("过段时间再说吧"));
    }

    @Test
    public void complaintWantsCompanyPersonAndTwentyCharacters() throws Exception {
        serve("agent/complainGetPlatformList", "[{\"platformId\":2,\"name\":\"平台甲\"}]");
        login();
        FragmentActivity activity = open(ComplaintsReportActivity.class, intent(ComplaintsReportActivity.class));
        // Waits for the view model's platform company data, so the company dialog has its one
        // company to offer.
        answered(activity, ComplaintsReportViewModel.class, model -> model.platformCompanyData);
        // submit stays disabled until a company, a person and content are given
        assertFalse(view(activity, "tv_submit").isEnabled());
        click(activity, "item_company");
        tapText(dialog(activity).getDialog().getWindow().getDecorView(), "平台甲");
        assertFalse(view(activity, "tv_submit").isEnabled());
        ((ComplaintsReportActivity) activity).onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra(
                "KEY_STRING_JSON_ComplaintCandidateBean", "{\"beReportedId\":\"r1\",\"beReportedName\":\"赵某\"}"));
        ((EditText) view(activity, "et_content")).setText("虚假宣传房源信息");
        // The person arrives as a picker result with request code 100 and a JSON candidate, and
        // the content is 8 characters, short of the 20 required, so submitting only toasts.
        click(activity, "tv_submit");
        assertTrue(toasted("举报内容至少20个字"));
        // the evidence slot's add tile opens the picker
        touch(find(activity.getWindow().getDecorView(), "添加图片", true));
        assertTrue(nextStarted(activity).getComponent().getClassName().startsWith("com.luck.picture.lib"));
    }

    @Test
    public void settingsSaysTheSameVersionIsTheLatest() throws Exception {
        // The served version is taken as the app's own, so the check must toast already-latest and
        // keep the update dot hidden.
        serve("app/checkUpdate", "{\"version\":\"V2.1.3\",\"content\":\"修复问题\"}");
        login();
        FragmentActivity activity = open(AgentSettingActivity.class, intent(AgentSettingActivity.class));
        answered(activity, AgentSettingViewModel.class, model -> model.getCheckUpdateData);
        click(activity, "itl_check_update");
        assertTrue(toasted("当前已是最新版！"));
        assertEquals(View.GONE, view(activity, "iv_update_tip").getVisibility());
    }

    @Test
    public void changeStoreRefusesAClosedStore() throws Exception {
        // Both stores have state 3, and only the second carries collapse true, the one row whose
        // choice must be refused.
        String user = "{\"token\":\"t1\",\"userId\":\"u1\",\"departmentId\":7,\"deptList\":["
                + "{\"deptId\":7,\"deptName\":\"东区店\",\"state\":3,\"agentId\":\"a7\"},"
                + "{\"deptId\":8,\"deptName\":\"西区店\",\"state\":3,\"agentId\":\"a8\",\"collapse\":true}]}";
        serve("agent/getBrokerUserInfo", user);
        login();
        // The user is also put straight into the user store, so the screen reads the store list as
        // it opens.
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(user, BrokerUserInfoModel.class));
        Activity activity = open(ChangeStoreActivity.class, intent(ChangeStoreActivity.class));
        assertTrue(shows(activity, "西区店"));
        clickRow(activity, "rv", 1);
        assertTrue(toasted("该门店已倒闭"));
        // A second passes so any delayed call would have been made before checking that no
        // changeStore request exists.
        advance(1000);
        assertFalse(StubServer.requests().toString().contains("changeStore"));
    }

    @Test
    public void joinShopWantsNameThenStoreId() {
        login();
        Activity activity = open(JoinShopActivity.class, intent(JoinShopActivity.class));
        click(activity, "tv_commit");
        assertTrue(toasted("请输入姓名"));
        ((EditTextWithTitleLayout) view(activity, "et_name")).getEditText().setText("张三");
        // With the name filled, the store id is the next field demanded, and no join request may
        // have been sent.
        click(activity, "tv_commit");
        assertTrue(toasted("请输入门店ID"));
        assertFalse(StubServer.requests().toString().contains("JoinDepartment"));
    }
}
