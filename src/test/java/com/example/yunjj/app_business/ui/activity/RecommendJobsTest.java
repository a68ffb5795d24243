/*
 * Opens both recommend-as-needed editors in update mode with a served detail record, checks the
 * loaded text and project or room, then edits the text and verifies the save request. Both screens
 * refuse an empty recommendation. The new-house screen disables 保存. The rental screen greys it but
 * still takes a touch, and toasts a prompt when the text is only spaces.
 */
package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;

import org.junit.Test;

public class RecommendJobsTest extends ScreenJobTest {

    @Test
    public void choosingSheetForACustomerChecksThenSends() throws Exception {
        // Detail id 3 matches the KEY_UPDATE_DATA_ID extra, and projectId 8 is later expected in
        // the saved body.
        serve("agent/getRecommendAsNeedDetail", "{\"id\":3,\"type\":1,\"text\":\"推荐这个盘\",\"opReqMatchProjectList\":[{\"projectId\":8,"
                + "\"projectName\":\"云湾花园\",\"agent\":true}],\"shProjectList\":[]}");
        serve("agent/getCrmCustomerDetails", "{\"name\":\"周先生\",\"userId\":\"c9\"}");
        serve("agent/addRecommendAsNeed", "true");
        login();
        Intent intent = new Intent(app, RecommendAsNeededActivity.class).putExtra("key_user_id", "c9")
                .putExtra(RecommendAsNeededActivity.KEY_UPDATE_DATA_ID, 3);
        Activity activity = open(RecommendAsNeededActivity.class, intent);
        assertTrue(shows(activity, "买家周先生的购房需求"));
        assertTrue(appears(activity, "云湾花园"));
        assertTrue(beside(activity.findViewById(R.id.mtv_item_pl_project_name), activity.findViewById(R.id.tv_sold)));
        EditText text = activity.findViewById(R.id.et_text);
        // waitFor polls until the detail's text has filled the box; only after that does clearing
        // it test the save button.
        assertTrue(waitFor(() -> "推荐这个盘".contentEquals(text.getText())));
        text.setText("");
        assertTrue(!activity.findViewById(R.id.btn_save).isEnabled());
        text.setText("两房首选");
        settle();
        touch(activity.findViewById(R.id.btn_save));
        String body = request("agent/addRecommendAsNeed").body;
        // The body must carry the new text, the customer id c9 and the project id 8.
        assertTrue(body, body.contains("两房首选") && body.contains("c9") && body.contains("8"));
        assertTrue(toasted("发送选房单成功"));
    }

    @Test
    public void rentalSheetChecksTextThenSendsTheRooms() throws Exception {
        serve("agent/getRecommendAsNeedDetail", "{\"id\":4,\"type\":2,\"text\":\"近地铁\",\"rentalRoomList\":[{\"rentalId\":51,"
                + "\"roomId\":52,\"title\":\"云湾小区 主卧\"}]}");
        serve("agent/addRecommendAsNeed", "true");
        login();
        Intent intent = new Intent(app, RecommendAsNeededForRentalActivity.class).putExtra("key_user_id", "c9")
                .putExtra(RecommendAsNeededForRentalActivity.KEY_UPDATE_DATA_ID, 4);
        Activity activity = open(RecommendAsNeededForRentalActivity.class, intent);
        EditText text = activity.findViewById(R.id.et_text);
        assertTrue(waitFor(() -> "近地铁".contentEquals(text.getText())));
        // 保存 greys while the box is empty
        text.setText("");
        // drawnColour samples the button at half its width and a tenth of its height; 0xFFE6E6E6
        // is the grey expected there while the box is empty.
        assertEquals(0xFFE6E6E6, drawnColour(activity.findViewById(R.id.btn_save), 0.5f, 0.1f));
        text.setText("  ");
        // Two spaces already turn the button to the theme colour, yet the touch below toasts the
        // prompt, so the save check treats blank text as empty.
        assertEquals(activity.getColor(R.color.theme_color), drawnColour(activity.findViewById(R.id.btn_save), 0.5f, 0.1f));
        touch(activity.findViewById(R.id.btn_save));
        assertTrue(toasted("请输入选房推荐语"));
        text.setText("近地铁，拎包入住");
        settle();
        touch(activity.findViewById(R.id.btn_save));
        String body = request("agent/addRecommendAsNeed").body;
        // The body must carry roomId 52, not rentalId 51.
        assertTrue(body, body.contains("拎包入住") && body.contains("52") && body.contains("c9"));
    }
}
