package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.sh_deal.DealAreaTest;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.app_business.ui.activity.deal.ReportAndVisitActivity;
import com.google.gson.Gson;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class ReportJobsTest extends ScreenJobTest {

    /** A certified broker shown the commission (the project rows then name it). */
    private void loginShownCommission() {
        loginCertified();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson("{\"token\":\"t1\",\"userId\":\"u1\","
                + "\"account\":\"13800001234\",\"departmentId\":7,\"isCheck\":1,\"showCommission\":1}", BrokerUserInfoModel.class));
    }

    @Test
    public void reportChecksEachFieldThenSendsTheBatch() throws Exception {
        serve("agent/getPlatformCompany", "[{\"platformId\":3,\"name\":\"云湾平台\"}]");
        loginShownCommission();
        HousesData house = new HousesData();
        house.setProjectId(8);
        house.setProjectName("云湾花园");
        house.setCityId(20);
        house.setCityName("广州");
        house.setSpecValue("每套3万");
        Activity activity = open(ReportActivity.class, new Intent(app, ReportActivity.class).putExtra(ReportActivity.HOUSES_DATA, house));
        assertTrue(shows(activity, "云湾花园"));
        assertTrue(appears(activity, "云湾平台"));
        View form = activity.getWindow().getDecorView();
        DealAreaTest.beside(form, "性别", "男");
        labelsBefore(form, "佣金", "每套3万");
        // a new customer starts as 男; the chosen gender stands on the theme colour, the other on grey
        assertEquals(activity.getColor(R.color.theme_color), drawnColour(find(form, "男", true), 0.1f, 0.5f));
        touch(find(form, "女", true));
        settle();
        assertEquals(activity.getColor(R.color.theme_color), drawnColour(find(form, "女", true), 0.1f, 0.5f));
        assertNotEquals(activity.getColor(R.color.theme_color), drawnColour(find(form, "男", true), 0.1f, 0.5f));
        // the title bar's right word opens the report records
        touch(find(form, "报备记录", true));
        assertEquals(ReportAndVisitActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        touch(activity.findViewById(R.id.tv_report));
        assertTrue(toasted("请输入客户1的姓名"));

        ((EditText) activity.findViewById(R.id.et_name)).setText("周先生");
        // the default phone form: the first three and the last four digits
        ((EditText) activity.findViewById(R.id.et_phone_front)).setText("136");
        ((EditText) activity.findViewById(R.id.et_phone_end)).setText("0000");
        ((EditText) activity.findViewById(R.id.et_visit_num)).setText("2");
        settle();
        touch(activity.findViewById(R.id.tv_report));
        assertTrue(toasted("到访时间不能为空"));

        // the footer is below the fold: scroll to it
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // what the visit-time picker writes when a time is picked
        ((TextView) activity.findViewById(R.id.tv_visit_time)).setText("2099-01-01 10:00");
        settle();
        touch(activity.findViewById(R.id.tv_report));
        String body = request("agent/applyAgentBatchReport").body;
        assertTrue(body, body.contains("周先生") && body.contains("136****0000") && body.contains("2099-01-01 10:00")
                && body.contains("[8]") && body.contains("\"tDepartmentId\":3"));
        assertTrue(toasted("报备成功"));
        assertEquals(ReportAndVisitActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void projectPickerNamesEachProjectsCommission() throws Exception {
        serve("agent/getReportMyHousesList", "{\"projectList\":[{\"projectId\":8,\"projectName\":\"云湾花园\",\"areaName\":\"天河\","
                + "\"specValue\":\"每套3万\"}]}");
        loginShownCommission();
        Activity picker = open(SelectReportHousesActivity.class, new Intent(app, SelectReportHousesActivity.class)
                .putExtra(SelectReportHousesActivity.CITY_ID, 20).putExtra(SelectReportHousesActivity.CITY_NAME, "广州"));
        assertTrue(appears(picker, "云湾花园"));
        // the project comes first, its commission after 佣金
        labelsBefore(picker.getWindow().getDecorView(), "佣金", "每套3万");
        // 确认 greys until a project is picked; the picked project's 选择 mark draws the theme colour
        assertEquals(0xFFE6E6E6, drawnColour(picker.findViewById(R.id.tv_confirm), 0.5f, 0.1f));
        touch(find(picker.getWindow().getDecorView(), "云湾花园", true));
        int theme = picker.getColor(R.color.theme_color);
        assertEquals(theme, drawnColour(picker.findViewById(R.id.tv_select), 0.5f, 0.1f));
        assertEquals(theme, drawnColour(picker.findViewById(R.id.tv_confirm), 0.5f, 0.1f));
        // its search screen's back says 返回, and a touch on the word goes back
        touch(picker.findViewById(R.id.et_search));
        Activity search = open(SearchReportHousesActivity.class, nextStarted(picker));
        // 返回 stands before the search field, on its line
        assertTrue(beside(find(search.getWindow().getDecorView(), "返回", true), search.findViewById(R.id.et_search)));
        touch(find(search.getWindow().getDecorView(), "返回", true));
        assertTrue(search.isFinishing());
    }
}
