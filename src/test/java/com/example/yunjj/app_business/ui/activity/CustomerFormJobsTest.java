/*
 * Exercises the customer needs form and the region, project and more-info screens it opens. Most
 * tests start a screen as the app does: they call its static start method on a plain
 * FragmentActivity host and open the intent the host just launched, so the extras each start
 * method packs are also tested. Results are read from the finished activity's shadow, as the
 * result code and returned extras, or from the request body sent on save. The validation test
 * saves again and again, fixing one field each time, so the toasts show the order of the checks.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.CrmCustomerDetails;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;

/** Job 36: the customer and needs form with its region, project and more-info screens. */
public class CustomerFormJobsTest extends ActivityJobTest {

    /**
     * A bare, fully set-up FragmentActivity that only acts as the launcher; nextStarted(home) then
     * gives the intent a start method sent from it.
     */
    private static FragmentActivity home() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Finds the EditText by its resource name and replaces its text.
     */
    private static void type(Activity activity, String name, String text) {
        ((EditText) view(activity, name)).setText(text);
    }

    @Test
    public void manualAddSendsTheCustomerAndReturnsIt() throws Exception {
        serve("agent/addCustomerNeeds", "true");
        login();
        FragmentActivity home = home();
        // Request code 1 with false is the plain manual add. The public-pool entry further down
        // passes true and is then asked about a follow-up agent.
        CustomerNeedsActivity.startWithManualAdd(1, home, false);
        Activity activity = open(CustomerNeedsActivity.class, nextStarted(home));
        type(activity, "et_name", "李四");
        type(activity, "et_phone", "13900000000");
        click(activity, "btn_save");
        String body = request("agent/addCustomerNeeds").body;
        assertTrue(body, body.contains("李四") && body.contains("13900000000"));
        assertTrue(toasted("保存客户需求成功"));
        // The form finishes with result code 11004 and a string extra holding the saved customer,
        // which contains the typed name.
        assertEquals(11004, Shadows.shadowOf(activity).getResultCode());
        assertTrue(Shadows.shadowOf(activity).getResultIntent().getStringExtra("ke_customer_needs_data_str").contains("李四"));
    }

    @Test
    public void formChecksNamePhoneAndPriceRange() throws Exception {
        login();
        Activity activity = open(CustomerNeedsActivity.class, intent(CustomerNeedsActivity.class));
        // Saves with nothing filled in, then with one more field each time. The toasts come in
        // this order: name, phone present, phone complete, price range.
        click(activity, "btn_save");
        assertTrue(toasted("请输入客户姓名"));
        type(activity, "et_name", "李四");
        click(activity, "btn_save");
        assertTrue(toasted("请输入客户手机号"));
        // Eleven characters that include letters: a phone is present but not a complete number.
        type(activity, "et_phone", "1390000abcd");
        click(activity, "btn_save");
        assertTrue(toasted("请输入完整的手机号码"));
        // A valid phone is entered, then in the buy block a minimum price of 300 above a maximum
        // of 200, which the next save rejects.
        type(activity, "et_phone", "13900000000");
        ((EditText) view(activity, "layoutbuy").findViewById(id("etMinPrice"))).setText("300");
        ((EditText) view(activity, "layoutbuy").findViewById(id("etMaxPrice"))).setText("200");
        click(activity, "btn_save");
        assertTrue(toasted("购房最低价格不能大于最高价格"));
        // Taps room counts 1, 2 and 3 in turn. The third tap goes past the limit of two layouts
        // and is refused with a toast.
        for (int rooms = 1; rooms <= 3; rooms++) {
            tap(view(activity, "layoutbuy").findViewById(id("tv_room_num_" + rooms)));
        }
        assertTrue(toasted("最多可选两个户型"));
    }

    @Test
    public void regionPickerReturnsTheChosenArea() throws Exception {
        // The area list also holds a 不限 entry with the city's own id 440300. Because only the
        // named district is tapped, the result list holds just 440305.
        serve("agent/getAgentShopCityList", "[{\"id\":440300,\"name\":\"深圳\",\"child\":[{\"id\":440300,\"pid\":440300,"
                + "\"name\":\"不限\"},{\"id\":440305,\"pid\":440300,\"name\":\"南山区\"}]}]");
        login();
        FragmentActivity home = home();
        CustomerNeedsRegionActivity.start(7, home, null);
        Activity activity = open(CustomerNeedsRegionActivity.class, nextStarted(home));
        tapText(view(activity, "rv_area"), "南山区");
        click(activity, "btn_save");
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        // Result code 12000, with the city and district names joined with no separator.
        assertEquals(12000, Shadows.shadowOf(activity).getResultCode());
        assertEquals("深圳南山区", result.getStringExtra("key_area_name"));
        assertEquals(Collections.singletonList(440305), result.getSerializableExtra("key_select_area_ids"));
    }

    @Test
    public void projectPickerHoldsTheLimitAndReturnsTheChoice() throws Exception {
        serve("agent/listProject", "{\"records\":[{\"projectId\":11,\"projectName\":\"海景花园\"},"
                + "{\"projectId\":12,\"projectName\":\"山水居\"}],\"current\":1,\"pages\":1,\"total\":2}");
        login();
        FragmentActivity home = home();
        // The last argument is the selection limit, as the toast after a second pick shows. The
        // empty lists mean nothing is chosen at start.
        CustomerNeedsProjectActivity.start(home, 5, new ArrayList<>(), new ArrayList<>(), 1);
        Activity activity = open(CustomerNeedsProjectActivity.class, nextStarted(home));
        clickRow(activity, "recycler_view", 0);
        // Moves the clock 600 ms after the first pick so that delayed work has run before the
        // second row is used.
        advance(600);
        ((RecyclerView) view(activity, "recycler_view")).scrollToPosition(1);
        // Row 1 was scrolled in first so that it has a bound view. With a limit of 1 the tap only
        // raises the toast and keeps project 11.
        clickRow(activity, "recycler_view", 1);
        assertTrue(toasted("最多选择1个"));
        click(activity, "tv_confirm");
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        // Only the first project's id and name come back.
        assertEquals(Collections.singletonList(11), result.getIntegerArrayListExtra("key_select_project_list"));
        assertEquals("海景花园", result.getStringExtra("key_select_project_names"));
    }

    @Test
    public void projectDeletedFromTheSheetLeavesTheReturnedNames() throws Exception {
        serve("agent/listProject", "{\"records\":[{\"projectId\":11,\"projectName\":\"海景花园\"},"
                + "{\"projectId\":12,\"projectName\":\"山水居\"}],\"current\":1,\"pages\":1,\"total\":2}");
        login();
        FragmentActivity home = home();
        CustomerNeedsProjectActivity.start(home, 5, new ArrayList<>(), new ArrayList<>(), 10);
        Activity activity = open(CustomerNeedsProjectActivity.class, nextStarted(home));
        clickRow(activity, "recycler_view", 0);
        // tvSelectNum opens the sheet of chosen projects, and its delete removes the only pick.
        click(activity, "tvSelectNum");
        tap(find(activity, "delete"));
        click(activity, "tv_confirm");
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        // With the pick deleted, the result holds an empty id list and an empty names string
        // rather than missing extras.
        assertEquals(Collections.emptyList(), result.getIntegerArrayListExtra("key_select_project_list"));
        assertEquals("", result.getStringExtra("key_select_project_names"));
    }

    @Test
    public void moreInfoShowsTheGivenNeedsAndKeepsAnOnlineSource() throws Exception {
        login();
        CrmCustomerDetails.OpCustomerInfoMoreDTO more = new CrmCustomerDetails.OpCustomerInfoMoreDTO();
        // towards holds comma-separated codes; here 2 and 5 are shown as the labels 南,南北.
        more.towards = "2,5";
        FragmentActivity home = home();
        // The last two arguments give the customer source. With 6 and its label the source row
        // refuses changes, while the save test passes 1.
        CustomerNeedsMoreInfoActivity.start(3, home, more, 6, "短视频");
        Activity activity = open(CustomerNeedsMoreInfoActivity.class, nextStarted(home));
        assertTrue(shows(activity, "南,南北"));
        assertTrue(shows(activity, "短视频"));
        click(activity, "il_customer_source");
        assertTrue(toasted("线上来源类型不可修改"));
    }

    @Test
    public void moreInfoSaveReturnsTheEditedNeeds() throws Exception {
        login();
        CrmCustomerDetails.OpCustomerInfoMoreDTO more = new CrmCustomerDetails.OpCustomerInfoMoreDTO();
        more.towards = "2,5";
        FragmentActivity home = home();
        CustomerNeedsMoreInfoActivity.start(3, home, more, 1, "到店");
        FragmentActivity activity = (FragmentActivity) open(CustomerNeedsMoreInfoActivity.class, nextStarted(home));
        click(activity, "il_marry");
        // The marriage dialog is reached through dialog(activity); choosing 已婚 sets marry to 1 in
        // the returned DTO.
        tapText(dialog(activity).getDialog().getWindow().getDecorView(), "已婚");
        click(activity, "btn_save");
        CrmCustomerDetails.OpCustomerInfoMoreDTO saved = Shadows.shadowOf(activity).getResultIntent()
                .getParcelableExtra("key_customer_more_info_dat");
        assertEquals(1, saved.marry);
        // towards comes back unchanged, so editing one field keeps the values given at start.
        assertEquals("2,5", saved.towards);
    }

    @Test
    public void publicPoolEntryAsksWhetherToAppointAnAgent() throws Exception {
        login();
        FragmentActivity home = home();
        // Request code 1300 with true opens the public-pool entry, where save first asks whether a
        // follow-up agent is appointed.
        CustomerNeedsActivity.startWithManualAdd(1300, home, true);
        Activity activity = open(CustomerNeedsActivity.class, nextStarted(home));
        type(activity, "et_name", "李四");
        type(activity, "et_phone", "13900000000");
        click(activity, "btn_save");
        assertTrue(toasted("请选择是否指定跟进人"));
    }

    @Test
    public void editSendsTheChangedCustomer() throws Exception {
        serve("agent/editCustomerNeeds", "true");
        login();
        // The customer is parsed from server-shaped JSON, and the form fills its fields from it.
        CrmCustomerDetails customer = new Gson().fromJson("{\"customerId\":5,\"userId\":\"c1\",\"name\":\"李四\","
                + "\"phone\":\"13900000000\",\"gender\":1,\"customerLevel\":2,\"needType\":1}", CrmCustomerDetails.class);
        FragmentActivity home = home();
        // Takes the request code, the host, customer id 5 and the details to edit.
        CustomerNeedsActivity.startWithEdit(1, home, 5, customer);
        Activity activity = open(CustomerNeedsActivity.class, nextStarted(home));
        assertEquals("李四", ((EditText) view(activity, "et_name")).getText().toString());
        type(activity, "et_name", "李四四");
        click(activity, "btn_save");
        String body = request("agent/editCustomerNeeds").body;
        // The edit request must keep customerId 5 and the untouched phone alongside the new name.
        assertTrue(body, body.contains("\"customerId\":5") && body.contains("李四四") && body.contains("13900000000"));
        assertTrue(toasted("修改客户需求成功"));
    }
}
