/*
 * Tests drive the owner-entrust screens and the complaint screens. The entrust screens are the
 * list, the detail with its claim action and its verify-mode house, and the reasons to cancel
 * follow-up. The complaint screens are the report form, the history, the detail and the photo
 * removal. Screens open either from intents built in the test or from a bare FragmentActivity
 * through each activity's static start, whose next started intent is then opened. Assertions check
 * request bodies, toasts, finishing, and layout geometry such as relative position, drawn colour
 * and line count.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.app_business.viewModel.ComplaintsReportViewModel;
import com.google.gson.Gson;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Jobs 47-52: owner entrusts and complaints. */
public class EntrustAndComplaintJobsTest extends ActivityJobTest {

    /**
     * A shared entrust record with id 9 and status 20. Other tests change its status with replace
     * on the exact text "status":20, so that text has to stay as written or the replace does
     * nothing.
     */
    private static final String ENTRUST = "{\"id\":9,\"status\":20,\"statusStr\":\"未处理\",\"communityName\":\"海景花园\","
            + "\"room\":3,\"parlour\":2,\"bathroom\":1,\"area\":98,\"expectedPrice\":1200000}";

    /** A certified agent with an approved avatar, as the entrust screens require. */
    private void certifiedLogin() {
        // Runs login() first, then sets a broker model with isCheck 1 and a head image, so this
        // model is the last one set when the screens open.
        login();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(
                "{\"token\":\"t1\",\"userId\":\"u1\",\"departmentId\":7,\"isCheck\":1,\"headImage\":\"http://h/1.png\"}",
                BrokerUserInfoModel.class));
    }

    @Test
    public void entrustListShowsAndOpensTheDetail() throws Exception {
        serve("agent/getEntrustedByCustomerList", "{\"records\":[" + ENTRUST + "],\"current\":1,\"pages\":1}");
        certifiedLogin();
        // A bare activity that serves only as the caller for the static start methods.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EntrustedByCustomerActivity.start(home);
        Activity activity = open(EntrustedByCustomerActivity.class, nextStarted(home));
        assertTrue(shows(activity, "海景花园"));
        // The row is found through its title view, and the whole row is tapped.
        tap(row(find(activity, "tv_item_ebc_title")));
        assertEquals(EntrustedByCustomerDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void entrustDetailClaims() throws Exception {
        serve("agent/getEntrustedDetail", ENTRUST);
        serve("agent/claimEntrustedByCustomer", "true");
        certifiedLogin();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EntrustedByCustomerDetailActivity.start(home, 9);
        Activity activity = open(EntrustedByCustomerDetailActivity.class, nextStarted(home));
        assertTrue(shows(activity, "海景花园"));
        click(activity, "btn_claim");
        // The claim body carries entrust id 9.
        assertTrue(request("agent/claimEntrustedByCustomer").body.contains("9"));
        assertTrue(toasted("认领成功"));
    }

    /** An entrust under checking opens its house in verify mode: no share, collect or video, and none of their words. */
    @Test
    public void entrustDetailOpensTheHouseToVerify() throws Exception {
        // Status 61 in place of 20 puts the entrust in the checking state that opens the house to
        // verify.
        serve("agent/getEntrustedDetail", ENTRUST.replace("\"status\":20", "\"status\":61"));
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\",\"checkStatus\":61}");
        certifiedLogin();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EntrustedByCustomerDetailActivity.start(home, 9);
        Activity entrust = open(EntrustedByCustomerDetailActivity.class, nextStarted(home));
        assertTrue(shows(entrust, "海景花园"));
        click(entrust, "btn_detail");
        Activity house = open(SHDetailActivity.class, nextStarted(entrust));
        assertTrue(shows(house, "翠苑一区"));
        StringBuilder shown = new StringBuilder();
        for (String name : new String[]{"ivCollect", "ivShare", "ivVideoRecorder"}) {
            // Each icon's label is taken as the second child of the icon's parent, so a change to
            // that layout makes this cast or lookup fail.
            TextView word = (TextView) ((ViewGroup) view(house, name).getParent()).getChildAt(1);
            // A label counts only when it is shown and has some visible area; the empty string
            // expected below means that none of the three labels is visible.
            if (word.isShown() && word.getGlobalVisibleRect(new Rect())) shown.append(word.getText()).append(' ');
        }
        assertEquals("", shown.toString());
    }

    @Test
    public void cancelFollowUpSendsTheReason() throws Exception {
        serve("agent/cancelFollowUpEntrustedByCustomer", "true");
        login();
        Activity activity = open(EntrustedCancelFollowUpActivity.class,
                intent(EntrustedCancelFollowUpActivity.class).putExtra("key_entrusted_id", 9));
        click(activity, "btn_cancel");
        String body = request("agent/cancelFollowUpEntrustedByCustomer").body;
        // The body is passed as the failure message, so a failed assertion shows what was sent.
        assertTrue(body, body.contains("\"id\":9") && body.contains("failReason"));
        assertTrue(toasted("操作成功"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelReasonMarksTheChosenRowAndOpensTheBoxForTheLast() throws Exception {
        login();
        Activity activity = open(EntrustedCancelFollowUpActivity.class,
                intent(EntrustedCancelFollowUpActivity.class).putExtra("key_entrusted_id", 9));
        // The box for another reason stays hidden until 其它 is chosen.
        assertFalse(view(activity, "ll_other_reason").isShown());
        tap(row(find(activity.getWindow().getDecorView(), "其它", true)));
        assertTrue(view(activity, "ll_other_reason").isShown());
        // the chosen mark: orange, beside its own reason at its row's end; the first reason's grey
        View row = row(find(activity.getWindow().getDecorView(), "其它", true));
        View mark = row.findViewById(id("v_item_ecfu"));
        int[] r = new int[2], m = new int[2];
        row.getLocationOnScreen(r);
        mark.getLocationOnScreen(m);
        // The mark's right edge must pass three quarters of the row's width and stay inside the
        // row vertically; for example, with a row at x 0 and 400 px wide, the right edge must lie
        // beyond 300.
        assertTrue(beside(row.findViewById(id("tv_item_ecfu")), mark) && m[0] + mark.getWidth() > r[0] + row.getWidth() * 3 / 4
                && m[1] >= r[1] && m[1] + mark.getHeight() <= r[1] + row.getHeight());
        // The chosen mark and the first reason's unchosen mark are compared to two fixed ARGB
        // values.
        assertEquals(0xFFFF970F, drawnColour(mark, 0.5f, 0.5f));
        View first = row(find(activity.getWindow().getDecorView(), "业主不想卖了", true));
        assertEquals(0xFFCCCCCC, drawnColour(first.findViewById(id("v_item_ecfu")), 0.5f, 0.5f));
    }

    @Test
    public void complaintIsSubmittedWithCompanyPersonAndContent() throws Exception {
        serve("agent/complainGetPlatformList", "[{\"platformId\":2,\"name\":\"平台甲\"}]");
        serve("agent/agentComplainAddComplain", "true");
        login();
        FragmentActivity activity = open(ComplaintsReportActivity.class, intent(ComplaintsReportActivity.class));
        // The platform list is answered before item_company is touched, so 平台甲 is there to pick in
        // the dialog.
        answered(activity, ComplaintsReportViewModel.class, model -> model.platformCompanyData);
        tapText(activity.getWindow().getDecorView(), "历史记录");
        assertEquals(ComplaintsReportHistoryActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(activity, "item_company");
        tapText(dialog(activity).getDialog().getWindow().getDecorView(), "平台甲");
        click(activity, "item_person");
        Intent picker = nextStarted(activity);
        // The chosen platform's id 2 goes on to the person picker.
        assertEquals(2, picker.getIntExtra("KEY_PLATFORM_ID", 0));
        // what the person picker returns (request 100)
        ((ComplaintsReportActivity) activity).onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("KEY_STRING_JSON_ComplaintCandidateBean",
                        "{\"beReportedId\":\"r1\",\"beReportedName\":\"赵某\",\"beReportedPhone\":\"13900000000\"}"));
        // The chosen person shows as name and phone joined by a hyphen.
        assertTrue(shows(activity, "赵某-13900000000"));
        ((EditText) view(activity, "et_content")).setText("该经纪人多次虚假宣传房源信息，误导客户购房决策");
        click(activity, "tv_submit");
        String body = request("agent/agentComplainAddComplain").body;
        // The body must carry the platform id, the reported person's id r1 and the typed content.
        assertTrue(body, body.contains("\"platformId\":2") && body.contains("r1") && body.contains("虚假宣传"));
        assertTrue(toasted("提交成功"));
    }

    @Test
    public void complaintHistoryShowsAndOpensTheDetail() throws Exception {
        serve("agent/complaintReportHistory", "{\"records\":[{\"id\":4,\"content\":\"虚假宣传房源\",\"createTime\":\"2024-05-01 10:00:00\"}],"
                + "\"current\":1,\"pages\":1}");
        serve("agent/complaintReportDetail", "{\"id\":4,\"content\":\"虚假宣传房源\",\"beReportedName\":\"赵某\",\"departName\":\"东区店\","
                + "\"complainRecords\":[{\"stateStr\":\"已受理\",\"operatorTime\":\"2024-05-02 09:00:00\",\"remark\":\"核实中\"}]}");
        login();
        Activity activity = open(ComplaintsReportHistoryActivity.class, intent(ComplaintsReportHistoryActivity.class));
        assertTrue(shows(activity, "虚假宣传房源"));
        tap(row(find(activity, "tv_content")));
        Intent next = nextStarted(activity);
        assertEquals(ComplaintsReportDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = open(ComplaintsReportDetailActivity.class, next);
        // The detail request carries complaint id 4 from the tapped row.
        assertTrue(request("agent/complaintReportDetail").body.contains("4"));
        assertTrue(shows(detail, "赵某"));
        // each step: its status beside its time, the remark under the status
        View status = find(detail.getWindow().getDecorView(), "已受理", true);
        assertTrue(beside(status, find(detail, "tv_time")));
        assertTrue(readsBefore(status, find(detail.getWindow().getDecorView(), "核实中", true)));
    }

    @Test
    public void complaintHistoryRowSaysDetail() throws Exception {
        // The strings are sized to wrap to two and three lines on this screen; the line count
        // check below fails if the width or text size changes, and then these strings need
        // adjusting.
        String two = "价格不实，挂牌价格与实际成交价格相差很大，经纪人多次改口";
        String three = two + "，看房时又说房子已经卖掉了，却仍然在平台上挂着招揽客户";
        serve("agent/complaintReportHistory", "{\"records\":[{\"id\":4,\"content\":\"虚假宣传房源\"},{\"id\":5,\"content\":\""
                + two + "\"},{\"id\":6,\"content\":\"" + three + "\"}],\"current\":1,\"pages\":1}");
        login();
        Activity activity = open(ComplaintsReportHistoryActivity.class, intent(ComplaintsReportHistoryActivity.class));
        // each row's 详情 stands at the row's end, right of its content, and the rows stand apart
        assertTrue(shows(activity, "价格不实"));
        View content = find(activity.getWindow().getDecorView(), "虚假宣传房源", true);
        View word = find(row(content), "详情", true);
        Rect first = new Rect(), second = new Rect(), at = new Rect();
        row(content).getGlobalVisibleRect(first);
        row(find(activity.getWindow().getDecorView(), two, true)).getGlobalVisibleRect(second);
        word.getGlobalVisibleRect(at);
        // density turns dp into pixels; at density 2, 详情 must end within 32 px of its row's right
        // edge, and the rows must be at least 16 px apart.
        float dp = app.getResources().getDisplayMetrics().density;
        assertTrue(first + " " + at, beside(content, word) && first.contains(at) && first.right - at.right < 16 * dp);
        assertTrue(first + " " + second, second.top - first.bottom >= 8 * dp);
        // on rows of one, two and three lines the word stands on the middle of its arrow, and a touch on it opens the complaint
        String[] texts = {"虚假宣传房源", two, three};
        // lines runs from 1 to 3 and picks texts[lines - 1], so each pass checks the row whose
        // content wraps to that many lines.
        for (int lines = 1; lines <= 3; lines++) {
            TextView text = (TextView) find(activity.getWindow().getDecorView(), texts[lines - 1], true);
            assertEquals(lines, text.getLineCount());
            word = find(row(text), "详情", true);
            View box = row(text).findViewById(id("iv_more"));
            assertTrue(lines + " lines", centredOn(word, box));
            tap(word);
            // Each tap on 详情 opens the complaint detail, whatever the row's height.
            assertEquals(ComplaintsReportDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        }
    }

    /** A complaint's picked photo says 删除 on its corner, and a touch on the word takes the photo out. */
    @Test
    public void aComplaintPhotoSaysDelete() throws Exception {
        login();
        FragmentActivity activity = open(ComplaintsReportActivity.class, intent(ComplaintsReportActivity.class));
        tapText(activity.getWindow().getDecorView(), "添加图片");
        // Consumes the picker's launch intent so it cannot be mistaken for a later one.
        nextStarted(activity);
        LocalMedia photo = LocalMedia.create();
        photo.setPath(new File(app.getCacheDir(), "a.jpg").getPath());
        // The chosen photo is handed straight to the selector's result listener, as the picker
        // would hand it back.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(List.of(photo)));
        RecyclerView photos = (RecyclerView) view(activity, "rv_picture");
        // Waits until the list has two items and position 0 is laid out, so 删除 can be found in
        // that row's view.
        assertTrue(until(() -> photos.getAdapter().getItemCount() == 2 && photos.findViewHolderForAdapterPosition(0) != null));
        tap(find(photos.findViewHolderForAdapterPosition(0).itemView, "删除", true));
        // One item remains, so the list keeps one item beyond its photos, as 2 with one photo
        // showed.
        assertEquals(1, photos.getAdapter().getItemCount());
    }
}
