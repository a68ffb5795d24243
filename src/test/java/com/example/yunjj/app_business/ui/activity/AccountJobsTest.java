/*
 * Exercises the agent's own account screens one by one. Each test stubs the endpoints a screen
 * reads, logs in and opens the screen by intent. It then checks the shown text, view positions or
 * drawn colours, the request bodies a tap sends, and the screen started or the result returned.
 * Several tests replace the broker profile in AppUserUtil after login with the BROKER JSON, so
 * screens read a known phone number, department and sex. crop builds a crop result from a small
 * file in the app cache; tests pass it to onActivityResult with request code 900.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.business.ui.PreviewActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.UserProfileModel;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;

/** Jobs 10-25: the agent's own account. */
public class AccountJobsTest extends ActivityJobTest {

    /**
     * sex 2 is expected to show as 女 and isCheck 1 as 已实名认证. The account number is the phone that
     * the feedback and leave-shop bodies must carry.
     */
    private static final String BROKER = "{\"token\":\"t1\",\"userId\":\"u1\",\"userName\":\"小王\",\"account\":\"13812345678\","
            + "\"sex\":2,\"isCheck\":1,\"departmentId\":7,\"departmentName\":\"东区店\"}";

    @Test
    public void personalInfoShowsProfileAndOpensCertificationInfo() throws Exception {
        serve("agent/getBrokerUserInfo", BROKER);
        serve("agent/getUserProfile", "{\"openId\":\"wx-openid-1\",\"qrCode\":\"http://q/1.png\","
                + "\"tagList\":[{\"id\":3,\"name\":\"专业\",\"color\":\"#FF8800\"}]}");
        login();
        // Set after login, so the screen reads this profile rather than whatever the login left.
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(BROKER, BrokerUserInfoModel.class));
        Activity activity = open(AgentPersonalInfoActivity.class, intent(AgentPersonalInfoActivity.class));
        assertTrue(shows(activity, "wx-openid-1"));
        assertTrue(shows(activity, "东区店"));
        assertTrue(shows(activity, "已实名认证"));
        assertTrue(shows(activity, "女"));
        assertTrue(shows(activity, "已上传"));
        assertTrue(shows(activity, "专业"));

        assertTrue(shows(activity, "实名认证"));
        // il_certification is the row for 实名认证 and must open the certification info screen.
        click(activity, "il_certification");
        assertEquals(CertificationInfoActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void personalTagsSaveSendsTheSelectedIds() throws Exception {
        serve("agent/getPersonalTags", "[{\"id\":3,\"name\":\"专业\"},{\"id\":7,\"name\":\"热情\"},{\"id\":9,\"name\":\"靠谱\"}]");
        login();
        // Tag 3 is passed in as already chosen, so the screen starts with it selected.
        UserProfileModel.TagListBean chosen = new Gson().fromJson("{\"id\":3,\"name\":\"专业\"}", UserProfileModel.TagListBean.class);
        Intent intent = intent(MyPersonalTagsActivity.class)
                .putExtra("key_area_business_list", new ArrayList<>(Collections.singletonList(chosen)))
                .putExtra("key_signature", "用心服务");
        Activity activity = open(MyPersonalTagsActivity.class, intent);
        assertTrue(shows(activity, "热情"));
        assertTrue(shows(activity, "用心服务"));

        // Row 2 is the third tag, id 9. Added to the preselected id 3, the saved ids must read
        // 3,9, the preselected id first.
        clickRow(activity, "recyclerView", 2);
        tapText(activity.getWindow().getDecorView(), "保存");
        assertTrue(request("agent/updatePersonalTags").body.contains("3,9"));
        assertTrue(waitFor(activity::isFinishing));
        // A successful save must finish with RESULT_OK, so the caller can reload.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void signatureSaveSendsTextAndReturnsIt() throws Exception {
        login();
        Activity activity = open(EditAgentSignatureActivity.class,
                intent(EditAgentSignatureActivity.class).putExtra("text_key", "旧签名"));
        ((EditText) view(activity, "et_remark")).setText("新的签名");
        clickTitleRight(activity, "top_title");
        assertTrue(request("agent/updateSignature").body.contains("新的签名"));
        assertTrue(waitFor(activity::isFinishing));
        // The saved text must return under the same text_key extra it arrived in.
        assertEquals("新的签名", Shadows.shadowOf(activity).getResultIntent().getStringExtra("text_key"));
    }

    @Test
    public void unbindWeChatAfterConfirm() throws Exception {
        login();
        FragmentActivity activity = open(BindWChatActivity.class, intent(BindWChatActivity.class));
        tapText(activity.getWindow().getDecorView(), "解除绑定");
        // The dialog's right button confirms. Unbinding must then be sent as a GET.
        clickInDialog(activity, "business_tv_dialog_right");
        assertEquals("GET", request("agent/unbindWChat").method);
    }

    @Test
    public void unbindWeChatSuccessSaysSoAndCloses() throws Exception {
        login();
        FragmentActivity activity = open(BindWChatActivity.class, intent(BindWChatActivity.class));
        tapText(activity.getWindow().getDecorView(), "解除绑定");
        clickInDialog(activity, "business_tv_dialog_right");
        assertTrue(toasted("解绑成功"));
        assertTrue(waitFor(activity::isFinishing));
    }

    @Test
    public void scoreShowsTotalAndLog() throws Exception {
        // sumScore 87 is the total expected on screen. The log row has score -5 with scoreType 2,
        // and the test expects it to show as -5.
        serve("agent/getAgentIntegral", "{\"sumScore\":87,\"rankStr\":\"66\",\"maxLevelValue\":5,"
                + "\"scoreDetails\":[{\"name\":\"活跃度\",\"level\":\"3\"}]}");
        serve("agent/getAgentIntegralLog", "{\"records\":[{\"dateStr\":\"2024-05-01\",\"name\":\"带看加分\","
                + "\"scoreType\":2,\"score\":-5}],\"total\":1,\"current\":1,\"pages\":1}");
        login();
        Activity activity = open(AgentScoreActivity.class, intent(AgentScoreActivity.class));
        assertTrue(shows(activity, "带看加分"));
        assertTrue(shows(activity, "-5"));
        assertTrue(shows(activity, "87"));
        // the radar chart draws at a readable size
        View radar = view(activity, "radarChart");
        Rect shown = new Rect();
        // The height is in pixels, so 200dp is scaled by density; at density 2 the chart must be
        // at least 400px tall and also visible.
        assertTrue(radar.getGlobalVisibleRect(shown) && shown.height() >= 200 * radar.getResources().getDisplayMetrics().density);
        // a log row: date, name and score on one line
        View name = find(activity.getWindow().getDecorView(), "带看加分", true);
        // Date, name and score must each sit beside the next, so the row reads across in one line.
        assertTrue(beside(find(activity.getWindow().getDecorView(), "2024-05-01", true), name));
        assertTrue(beside(name, find(activity.getWindow().getDecorView(), "-5", true)));
        tapText(activity.getWindow().getDecorView(), "评分规则");
        // The rules open in a dialog fragment; the confirm button is tapped in that dialog's
        // window.
        tapText(dialog((FragmentActivity) activity).getDialog().getWindow().getDecorView(), "我知道了");
    }

    @Test
    public void settingsOffersTheNewerVersion() throws Exception {
        // The stubbed version v99.0.0 is meant to compare as newer than the app's, so the update
        // tip must appear.
        serve("app/checkUpdate", "{\"version\":\"v99.0.0\",\"content\":\"修复问题\",\"downloadUrl\":\"http://d/a.apk\"}");
        login();
        FragmentActivity activity = open(AgentSettingActivity.class, intent(AgentSettingActivity.class));
        // Waits for the screen's own update check to be sent before looking for the tip.
        request("app/checkUpdate");
        assertTrue(waitFor(() -> view(activity, "iv_update_tip").getVisibility() == View.VISIBLE));
        assertTrue(shows(activity, "检查更新"));
        click(activity, "itl_check_update");
        assertTrue(dialog(activity) != null);
    }

    @Test
    public void aboutUsShowsNameAndOpensFeedback() throws Exception {
        // aboutHeadImg is empty, so only the name is checked.
        serve("app/aboutUs", "{\"aboutName\":\"好房经纪\",\"aboutHeadImg\":\"\"}");
        login();
        Activity activity = open(AgentAboutUsActivity.class, intent(AgentAboutUsActivity.class));
        assertTrue(shows(activity, "好房经纪"));
        assertTrue(shows(activity, "意见反馈"));
        click(activity, "itl_feedback");
        assertEquals(AgentSuggestionActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void certificationInfoShowsMaskedCardAndOpensDetail() throws Exception {
        // The 18-character card number must be masked to its first two and last two characters,
        // with 14 asterisks between.
        serve("agent/getRealNameDetailsInfo", "{\"realName\":\"王小明\",\"cardId\":\"440101199001011234\"}");
        login();
        Activity activity = open(CertificationInfoActivity.class, intent(CertificationInfoActivity.class));
        assertTrue(shows(activity, "王小明"));
        assertTrue(shows(activity, "44**************34"));
        click(activity, "il_certification_info");
        assertEquals(CertificationInfoDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void certificationResultRejectedResetsTheCheck() throws Exception {
        serve("agent/getManualCheckDetailInfo", "{\"reviewStatus\":1,\"reason\":\"照片模糊\"}");
        login();
        // isCheck is set to 3 before the screen opens, so the later value of 0 can only come from
        // the screen's reset.
        AppUserUtil.getInstance().getBrokerUserInfo().setIsCheck(3);
        Activity activity = open(CertificationResultActivity.class, intent(CertificationResultActivity.class));
        assertTrue(shows(activity, "认证失败"));
        assertTrue(shows(activity, "照片模糊"));
        // tv_ok must send the check-status update and finish. The stored isCheck must then be 0.
        click(activity, "tv_ok");
        request("agent/getUpdateAgentCheckStatusInfo");
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(0, AppUserUtil.getInstance().getBrokerUserInfo().getIsCheck());
    }

    @Test
    public void changeStoreSwitchesToTheTappedStore() throws Exception {
        // The profile lists two stores with agentIds a7 and a8; departmentId 7 is the current one.
        String user = "{\"token\":\"t1\",\"userId\":\"u1\",\"departmentId\":7,\"deptList\":["
                + "{\"deptId\":7,\"deptName\":\"东区店\",\"state\":3,\"agentId\":\"a7\"},"
                + "{\"deptId\":8,\"deptName\":\"西区店\",\"state\":3,\"agentId\":\"a8\"}]}";
        serve("agent/getBrokerUserInfo", user);
        serve("agent/changeStore", "{\"token\":\"t2\",\"userId\":\"u1\",\"departmentId\":8,\"departmentName\":\"西区店\"}");
        login();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(user, BrokerUserInfoModel.class));
        Activity activity = open(ChangeStoreActivity.class, intent(ChangeStoreActivity.class));
        assertTrue(shows(activity, "西区店"));
        // Row 1 is the second store, 西区店, so its agentId a8 must be sent as switchAgentId.
        clickRow(activity, "rv", 1);
        assertTrue(request("agent/changeStore").body.contains("\"switchAgentId\":\"a8\""));
        assertTrue(toasted("您当前已切换到：西区店"));
        // The token must be replaced by t2 from the changeStore response.
        assertEquals("t2", AppUserUtil.getInstance().getToken());
    }

    @Test
    public void avatarCropIsUploadedAndSaved() throws Exception {
        // headCheckStatus 1 is expected to show 头像审核中, yet tv_modify must stay enabled because
        // headUpdate is true.
        serve("agent/getUserProfile", "{\"headCheckStatus\":1,\"headUpdate\":true,\"checkHeadImage\":\"\"}");
        login();
        AgentPersonalInfoHeadActivity activity = open(AgentPersonalInfoHeadActivity.class, intent(AgentPersonalInfoHeadActivity.class));
        assertTrue(shows(activity, "头像审核中"));
        assertTrue(view(activity, "tv_modify").isEnabled());
        // the avatar sheet: 从相册选择 over 取消, at the foot of the screen
        touch(view(activity, "tv_modify"));
        View sheet = dialog(activity).getDialog().getWindow().getDecorView();
        int[] pick = new int[2], cancel = new int[2];
        find(sheet, "从相册选择", true).getLocationOnScreen(pick);
        find(sheet, "取消", true).getLocationOnScreen(cancel);
        // The pick option must sit above cancel, and cancel must lie in the lowest quarter of the
        // sheet; on a 1920px sheet, below 1440px.
        assertTrue(pick[1] < cancel[1] && cancel[1] > sheet.getHeight() * 3 / 4);

        // A crop result sent straight to the activity must lead to a profile update whose
        // avatarUrl is a file: URI.
        activity.onActivityResult(900, Activity.RESULT_OK, crop("head.jpg"));
        assertTrue(request("agent/updateAgentInfo").body.contains("\"avatarUrl\":\"file:"));
    }

    @Test
    public void businessConfigurationShowsLabelsAndOpensTheAreaEditor() throws Exception {
        // One main city, one business area and one project, each expected as a label on the
        // screen.
        serve("agent/getUserProfile", "{\"deptMainCity\":{\"mainCityList\":[{\"cityId\":1,\"cityName\":\"中山市\"}]},"
                + "\"areaBusinessList\":[{\"areaId\":11,\"areaName\":\"石岐区\"}],"
                + "\"projectList\":[{\"projectName\":\"海景花园\"}]}");
        login();
        Activity activity = open(BusinessConfigurationActivity.class, intent(BusinessConfigurationActivity.class));
        assertTrue(shows(activity, "中山市"));
        assertTrue(shows(activity, "石岐区"));
        assertTrue(shows(activity, "海景花园"));
        click(activity, "il_main_area");
        assertEquals(EditProfileAreaBusinessActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void areaPickerAddsTheChosenBusinessArea() throws Exception {
        serve("agent/getMainAreaBusinessList", "[{\"areaId\":11,\"areaName\":\"石岐区\","
                + "\"areaBusinessList\":[{\"areaBusinessId\":22,\"areaBusinessName\":\"孙文路\"}]},"
                + "{\"areaId\":12,\"areaName\":\"西区\",\"areaBusinessList\":[{\"areaBusinessId\":23,\"areaBusinessName\":\"富华道\"}]}]");
        serve("agent/addAreaBusiness", "{\"id\":5}");
        login();
        Intent intent = intent(AreaBusinessActivity.class)
                .putExtra("KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN", "{\"mainCityList\":[{\"cityId\":1,\"cityName\":\"中山市\"}]}")
                .putExtra("KEY_JSON_STRING_AREA_BUSINESS_LIST", "[{\"areaId\":12,\"areaName\":\"西区\"}]");
        Activity activity = open(AreaBusinessActivity.class, intent);
        assertTrue(shows(activity, "石岐区"));
        // The area list must be asked for the first main city's cityId, 1.
        assertTrue(query("agent/getMainAreaBusinessList").path.contains("cityId=1"));
        // three columns side by side, city | district | business area, tops on one line
        View city = view(activity, "rv_city"), town = view(activity, "rv_town"), areas = view(activity, "rv_area_business");
        assertTrue(beside(city, town) && beside(town, areas) && city.getTop() == town.getTop() && town.getTop() == areas.getTop());
        // the district added before bears its mark on the name's line, in the 25dp before the name
        View west = row(find(town, "西区", true)), mark = west.findViewById(id("iv_old_select")), name = west.findViewById(id("tv_name"));
        int[] m = new int[2], n = new int[2];
        mark.getLocationOnScreen(m);
        name.getLocationOnScreen(n);
        // The mark's left edge may lie at most 25dp left of the name's. At density 3 that is 75px.
        assertTrue(beside(mark, name) && m[0] >= n[0] - 25 * activity.getResources().getDisplayMetrics().density);
        // a touch on a district fills the column to its right with that district's areas
        touch(west);
        View shown = find(areas, "富华道", true);
        // After the touch, only 西区's areas may fill the right column: 富华道 is shown and 孙文路 is not.
        assertTrue(shown != null && beside(town, row(shown)) && !texts(areas).contains("孙文路"));
        // Choosing district 0 swaps the column back to 石岐区's areas.
        clickRow(activity, "rv_town", 0);
        assertTrue(texts(areas).contains("孙文路") && !texts(areas).contains("富华道"));
        clickRow(activity, "rv_area_business", 0);
        // the picked area draws the theme colour
        View area = ((RecyclerView) view(activity, "rv_area_business")).findViewHolderForAdapterPosition(0).itemView.findViewById(id("tv_name"));
        // drawnColour samples the drawn view at half its width and a tenth of its height, where
        // the name's text colour is expected.
        assertEquals(activity.getColor(com.example.yunjj.app_business.R.color.theme_color), drawnColour(area, 0.5f, 0.1f));
        click(activity, "tv_confirm");
        String body = request("agent/addAreaBusiness").body;
        // The picked area is district 0's first area, so the body must carry areaId 11 and
        // areaBusinessId 22.
        assertTrue(body, body.contains("\"areaId\":11") && body.contains("\"areaBusinessId\":22"));
        assertTrue(toasted("添加成功"));
        assertTrue(waitFor(activity::isFinishing));
        // The result extra holds the updated area list as JSON and must include the added area.
        assertTrue(Shadows.shadowOf(activity).getResultIntent()
                .getStringExtra(AreaBusinessActivity.KEY_JSON_STRING_RESULT_AREA_BUSINESS_BEAN_LIST).contains("孙文路"));
    }

    @Test
    public void certificationReadsTheCardAndAsksForTheFaceCheck() throws Exception {
        serve("app/verifiedIdentityCard", "{\"name\":\"王小明\",\"idNum\":\"11010519491231002X\"}");
        login();
        Activity select = open(CertificationCardSelectActivity.class, intent(CertificationCardSelectActivity.class));
        tapText(select.getWindow().getDecorView(), "中国大陆居民身份证");
        Intent next = nextStarted(select);
        assertEquals(CertificationActivity.class.getName(), next.getComponent().getClassName());

        CertificationActivity activity = open(CertificationActivity.class, next);
        click(activity, "tv_certificate");
        // Certifying before any photo is uploaded must ask for the front of the card first.
        assertTrue(toasted("请上传身份证正面照片"));
        // isFront is set before each crop result, so the test controls which side of the card that
        // result is treated as.
        activity.getViewModel().isFront = true;
        activity.onActivityResult(900, Activity.RESULT_OK, crop("front.jpg"));
        // Waits for the front photo's URL before turning isFront off, so the back result comes
        // after the front has been handled.
        waitFor(() -> activity.getViewModel().getFrontCardUrl() != null);
        activity.getViewModel().isFront = false;
        activity.onActivityResult(900, Activity.RESULT_OK, crop("back.jpg"));
        // The back photo completes the pair, so the card check must be sent with the file: URIs.
        assertTrue(request("app/verifiedIdentityCard").body.contains("file:"));
        assertTrue(shows(activity, "11010519491231002X"));

        click(activity, "tv_certificate");
        advance(10_000);
        clickInDialog(activity, "tv_confirm");
        String body = request("agent/getSignAndFaceId").body;
        // The face-check request must carry the name and number read from the card.
        assertTrue(body, body.contains("11010519491231002X") && body.contains("王小明"));
    }

    @Test
    public void feedbackIsSubmittedWithTypeAndText() throws Exception {
        login();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(BROKER, BrokerUserInfoModel.class));
        Activity activity = open(AgentSuggestionActivity.class, intent(AgentSuggestionActivity.class));
        tapText(activity.getWindow().getDecorView(), "产品建议");
        // the chosen type draws the theme colour, another not; 提交 greys while there are no words
        int theme = activity.getColor(com.example.yunjj.app_business.R.color.theme_color);
        // drawnColour samples each label at half its width and a tenth of its height. Only the
        // chosen type must draw the theme colour there.
        assertEquals(theme, drawnColour(find(activity.getWindow().getDecorView(), "产品建议", true), 0.5f, 0.1f));
        assertTrue(theme != drawnColour(find(activity.getWindow().getDecorView(), "功能问题", true), 0.5f, 0.1f));
        // With no text, 提交 must draw this grey. Once text is typed, it must turn to the theme
        // colour.
        assertEquals(0xFFE6E6E6, drawnColour(view(activity, "tvSubmit"), 0.5f, 0.1f));
        ((EditText) view(activity, "etInput")).setText("希望增加夜间模式");
        assertEquals(theme, drawnColour(view(activity, "tvSubmit"), 0.5f, 0.1f));
        // the picture slot's add tile opens the picker
        touch(find(activity.getWindow().getDecorView(), "添加图片", true));
        // The add tile must start an activity from the picture library's package.
        assertTrue(nextStarted(activity).getComponent().getClassName().startsWith("com.luck.picture.lib"));
        click(activity, "tvSubmit");
        String body = request("agent/submitAgentFeedback").body;
        // 产品建议 must be sent as type 3, along with the text and the profile's phone number.
        assertTrue(body, body.contains("希望增加夜间模式") && body.contains("\"type\":3") && body.contains("13812345678"));
        assertEquals("com.example.yunjj.business.ui.mine.SubmitSuccessActivity", nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void feedbackPhotosOpenAndDelete() throws Exception {
        login();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(BROKER, BrokerUserInfoModel.class));
        Activity activity = open(AgentSuggestionActivity.class, intent(AgentSuggestionActivity.class));
        touch(find(activity.getWindow().getDecorView(), "添加图片", true));
        // Clears the picker's started intent, so the next nextStarted call sees only the preview.
        nextStarted(activity);
        // the picker hands back two photos
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            LocalMedia media = LocalMedia.create();
            media.setPath(new java.io.File(app.getCacheDir(), name).getPath());
            picked.add(media);
        }
        // Hands the photos to the picker's result listener directly; no picker screen runs in this
        // test.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        advance(500);
        RecyclerView photos = (RecyclerView) view(activity, "rvPhoto");
        // Three cells: the two photos plus the add tile.
        assertEquals(3, photos.getAdapter().getItemCount());
        // the first picture lies in its cell and opens the preview
        View first = photos.findViewHolderForAdapterPosition(0).itemView;
        touch(first.findViewById(id("ivPic")));
        assertEquals(PreviewActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // its delete corner draws a mark, not a blank square, and removes it
        View delete = first.findViewById(id("ivDelete"));
        // The centre and a point a quarter across must differ. A blank square would draw one
        // colour at both points.
        assertTrue(drawnColour(delete, 0.5f, 0.5f) != drawnColour(delete, 0.25f, 0.5f));
        touch(delete);
        advance(500);
        // One photo and the add tile remain after the delete.
        assertEquals(2, photos.getAdapter().getItemCount());
    }

    @Test
    public void joinShopByIdSendsNameAndStoreThenWaitsForReview() throws Exception {
        login();
        Activity activity = open(JoinShopActivity.class, intent(JoinShopActivity.class));
        ((com.example.yunjj.business.widget.EditTextWithTitleLayout) view(activity, "et_name")).getEditText().setText("张三");
        ((com.example.yunjj.business.widget.EditTextWithTitleLayout) view(activity, "et_shop")).getEditText().setText("12345");
        click(activity, "tv_commit");
        String body = request("agent/getAgentJoinDepartment").body;
        assertTrue(body, body.contains("张三") && body.contains("\"deptId\":12345"));
        assertEquals(CertificationAuditActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void joinReviewShowsTheStoreAndRemindsTheOwner() throws Exception {
        serve("agent/getAgentReview", "{\"verifyState\":1,\"departmentId\":7,\"departmentName\":\"东区店\",\"applyId\":9}");
        login();
        Activity activity = open(CertificationAuditActivity.class, intent(CertificationAuditActivity.class));
        assertTrue(shows(activity, "东区店"));
        click(activity, "tv_remind_owner");
        // The reminder must carry the store's departmentId, 7.
        assertTrue(request("agent/getNoticeOwner").body.contains("7"));
        assertTrue(toasted("发送提醒成功"));
    }

    @Test
    public void departmentCheckShowsTheAppliedStore() throws Exception {
        serve("agent/getAgentReview", "{\"verifyState\":1,\"departmentId\":7,\"departmentName\":\"东区店\",\"applyId\":9}");
        serve("agent/checkAgentDepartment", "{\"status\":1,\"departmentId\":8,\"departmentName\":\"西区店\"}");
        login();
        CertificationAuditActivity activity = open(CertificationAuditActivity.class, intent(CertificationAuditActivity.class));
        assertTrue(shows(activity, "东区店"));
        // Called directly on the view model. The store in the checkAgentDepartment response must
        // then replace the one shown from the review.
        activity.getViewModel().checkAgentDepartment();
        assertTrue(shows(activity, "西区店"));
    }

    @Test
    public void leaveShopSendsTheSmsCodeAndShowsSuccess() throws Exception {
        login();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(BROKER, BrokerUserInfoModel.class));
        FragmentActivity activity = open(LeaveShopActivity.class, intent(LeaveShopActivity.class));
        // Confirming the leave opens the SMS dialog; the code is typed into its et_sms field.
        tapText(activity.getWindow().getDecorView(), "坚持离开");
        ((EditText) dialog(activity).getDialog().findViewById(id("et_sms"))).setText("123456");
        // The code must have been requested for the profile's phone, and the removal must send the
        // typed code.
        assertTrue(request("agent/sendAgentSms").body.contains("13812345678"));
        assertTrue(request("agent/removeAccount").body.contains("123456"));
        assertEquals("com.example.yunjj.business.ui.mine.SubmitSuccessActivity", nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void personalTagsSignatureRowSaysEdit() throws Exception {
        login();
        Activity activity = open(MyPersonalTagsActivity.class, intent(MyPersonalTagsActivity.class).putExtra("key_signature", "用心服务"));
        // the signature row's arrow says 编辑, and a touch on the word opens the signature editor
        tapText(activity.getWindow().getDecorView(), "编辑");
        // The editor must receive the current signature under text_key.
        assertEquals("用心服务", nextStarted(activity).getStringExtra("text_key"));
    }

    /** What the crop screen hands back: a picture file in the app's cache. */
    private Intent crop(String name) throws Exception {
        // The file holds three bytes only; the flows under test just need a file URI to exist.
        java.io.File file = new java.io.File(app.getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The result carries the cropped file as a file URI under uCrop's OutputUri extra key.
        return new Intent().putExtra("com.yalantis.ucrop.OutputUri", android.net.Uri.fromFile(file));
    }

}
