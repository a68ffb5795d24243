package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.business.ui.PdfActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.io.Serializable;
import java.util.ArrayList;

import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.HouseListBean;
import cn.calmeto.http.model.agent.OpFile;
import cn.calmeto.http.model.agent.project.AgentProjectDetailModel;
import cn.calmeto.http.model.agent.special.RoomListBean;

public class ProjectDetailJobsTest extends ScreenJobTest {

    private static final String PROJECT = "{\"projectId\":8,\"projectName\":\"云湾花园\",\"address\":\"天河路1号\",\"agent\":true,"
            + "\"canReport\":true,\"favorites\":false,\"developer\":\"云湾地产\",\"cityId\":20,\"cityName\":\"广州\"}";

    @Test
    public void projectDetailShowsFavouritesAndReports() throws Exception {
        serve("agent/getAgentProjectDetail", PROJECT.replaceFirst("}$", ",\"roomList\":[{\"roomId\":44,\"roomNo\":\"1栋101\"}],"
                + "\"houseList\":[{\"houseId\":31,\"struct\":\"3室2厅\",\"room\":3}]}"));
        loginCertified();
        Activity activity = open(ProjectDetailActivity.class, new Intent(app, ProjectDetailActivity.class).putExtra("key_project_id", 8));
        assertTrue(shows(activity, "云湾花园"));
        // a section's title stands beside its more link, the address beside 导航
        assertTrue(beside(activity.findViewById(R.id.tv_special_room_title), activity.findViewById(R.id.tv_special_room_more))
                && beside(activity.findViewById(R.id.tv_house_title), activity.findViewById(R.id.tv_house_more))
                && beside(activity.findViewById(R.id.tv_address), activity.findViewById(R.id.tv_navigation)));
        assertTrue(request("agent/getAgentProjectDetail").body.contains("8"));
        touch(activity.findViewById(R.id.ivCollect));
        assertTrue(request("agent/agentCollectionProject").body.contains("8"));
        assertTrue(toasted("收藏楼盘成功"));
        touch(find(activity.getWindow().getDecorView(), "加入网店", true));
        assertTrue(request("agent/addAgentProject").body.contains("8"));
        touch(activity.findViewById(R.id.btn_report));
        Intent next = nextStarted(activity);
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("housesData"));
        touch(find(activity.getWindow().getDecorView(), "更多特价房", true));
        assertEquals(ProjectDetailSpecialRoomActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void projectDetailStanderOpensTheStandCard() throws Exception {
        serve("agent/getAgentProjectDetail", PROJECT.replace("}", ",\"projectStandList\":[{\"standUserId\":\"s1\",\"realName\":\"赵驻场\",\"account\":\"13900000000\"}]}"));
        loginCertified();
        Activity activity = open(ProjectDetailActivity.class, new Intent(app, ProjectDetailActivity.class).putExtra("key_project_id", 8));
        assertTrue(shows(activity, "赵驻场"));
        touch(find(activity.getWindow().getDecorView(), "赵驻场", true));
        Intent next = nextStarted(activity);
        assertEquals(ProjectStandCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("standUserId"));
        touch(find(activity.getWindow().getDecorView(), "拨打电话", true));
        assertEquals("tel:13900000000", nextStarted(activity).getDataString());
    }

    @Test
    public void projectBasicInfoShowsLicences() throws Exception {
        serve("agent/getPreSaleLicense", "[{\"licenseNo\":\"穗预2024001\",\"issuanceTime\":\"2024-01-01\",\"bindBuild\":\"1栋\"}]");
        login();
        AgentProjectDetailModel model = new Gson().fromJson(PROJECT, AgentProjectDetailModel.class);
        Intent intent = new Intent(app, ProjectDetailDataActivity.class).putExtra("AgentProjectDetailModel:data", model);
        Activity activity = open(ProjectDetailDataActivity.class, intent);
        assertTrue(shows(activity, "云湾地产"));
        assertTrue(shows(activity, "穗预2024001"));
    }

    @Test
    public void projectNewsPages() throws Exception {
        serve("agent/getAgentProjectPageDynamic", "{\"current\":1,\"pages\":1,\"total\":1,\"records\":[{\"dynId\":1,"
                + "\"title\":\"一期开盘\",\"content\":\"认筹开启\",\"createDate\":\"2024-01-01 10:00:00\"}]}");
        login();
        Intent intent = new Intent(app, ProjectDetailDynamicActivity.class).putExtra("CURRENT_PROJECT_ID", 8)
                .putExtra("AgentProjectDetailModel:dynamic", new ArrayList<DynamicsListBean>());
        Activity activity = open(ProjectDetailDynamicActivity.class, intent);
        assertTrue(appears(activity, "一期开盘"));
        assertTrue(request("agent/getAgentProjectPageDynamic").body.contains("8"));
    }

    @Test
    public void houseTypesOpenADetail() {
        login();
        ArrayList<HouseListBean> houses = new Gson().fromJson("[{\"houseId\":31,\"struct\":\"3室2厅\",\"room\":3,\"area\":\"98\","
                + "\"sumPrice\":2000000}]", new TypeToken<ArrayList<HouseListBean>>() {}.getType());
        Activity activity = open(ProjectDetailTypeActivity.class, new Intent(app, ProjectDetailTypeActivity.class).putExtra("HOUSE_LIST", houses));
        assertTrue(appears(activity, "3室2厅"));
        clickRow(activity, "3室2厅");
        Intent next = nextStarted(activity);
        assertEquals(HouseTypeDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void specialRoomsOfAProjectOpenARoom() {
        login();
        ArrayList<RoomListBean> rooms = new Gson().fromJson("[{\"roomId\":44,\"projectName\":\"云湾花园\",\"roomNo\":\"1栋101\","
                + "\"room\":3,\"area\":\"98\"}]", new TypeToken<ArrayList<RoomListBean>>() {}.getType());
        Intent intent = new Intent(app, ProjectDetailSpecialRoomActivity.class).putExtra("ProjectDetail:SPECIAL_ROOM", (Serializable) rooms);
        Activity activity = open(ProjectDetailSpecialRoomActivity.class, intent);
        assertTrue(appears(activity, "1栋101"));
        clickRow(activity, "1栋101");
        Intent next = nextStarted(activity);
        assertEquals(SpecialRoomDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(44, next.getIntExtra("KEY_ROOM_ID", 0));
    }

    @Test
    public void projectFeedbackChecksThenSubmits() throws Exception {
        loginCertified();
        Activity activity = open(ProjectAgentSuggestionActivity.class, new Intent(app, ProjectAgentSuggestionActivity.class).putExtra("KEY_PROJECT_ID", 8));
        assertTrue(!activity.findViewById(R.id.tvSubmit).isEnabled());
        ((EditText) activity.findViewById(R.id.etInput)).setText("价格有误");
        settle();
        touch(activity.findViewById(R.id.tvSubmit));
        String body = request("agent/submitProjectAgentFeedback").body;
        assertTrue(body, body.contains("价格有误") && body.contains("13800001234") && body.contains("8"));
        assertTrue(toasted("提交成功"));
    }

    @Test
    public void standCardShowsAndMarks() throws Exception {
        serve("agent/projectStandContactGetStandDetails", "{\"standUserId\":\"s1\",\"standRealName\":\"赵驻场\",\"standAccount\":\"13900000000\","
                + "\"projectInfo\":\"云湾花园\",\"wechatCode\":\"zhao01\",\"mark\":false}");
        login();
        Activity activity = open(ProjectStandCardActivity.class, new Intent(app, ProjectStandCardActivity.class).putExtra("standUserId", "s1"));
        assertTrue(shows(activity, "赵驻场"));
        // the phone row: 电话 stands right before the number
        android.graphics.Rect label = new android.graphics.Rect();
        android.graphics.Rect number = new android.graphics.Rect();
        find(activity.getWindow().getDecorView(), "电话", true).getGlobalVisibleRect(label);
        find(activity.getWindow().getDecorView(), "13900000000", true).getGlobalVisibleRect(number);
        assertTrue(label + " " + number, label.top < number.bottom && number.top < label.bottom && label.right <= number.left);
        touch(activity.findViewById(R.id.tv_make_mark));
        assertTrue(request("agent/projectStandContactAddMark?standUserId=s1") != null);
    }

    @Test
    public void projectMaterialFilesOpenAsPdf() {
        login();
        ArrayList<OpFile> files = new Gson().fromJson("[{\"fileName\":\"销讲手册.pdf\",\"fileUrl\":\"http://f/1.pdf\","
                + "\"createTime\":\"2024-01-01\"}]", new TypeToken<ArrayList<OpFile>>() {}.getType());
        Intent intent = new Intent(app, ProjectDetailMaterialActivity.class).putExtra("key_project_name", "云湾花园")
                .putExtra("key_data_file", files).putStringArrayListExtra("key_data_pic", new ArrayList<>()).putExtra("key_data_vr", "");
        Activity activity = open(ProjectDetailMaterialActivity.class, intent);
        assertTrue(appears(activity, "销讲手册"));
        clickRow(activity, "销讲手册");
        Intent next = nextStarted(activity);
        assertEquals(PdfActivity.class.getName(), next.getComponent().getClassName());
    }
}
