/*
 * Follows a second-hand listing's share flow through to a drawn poster. After stubbing the listing
 * detail and the QR code endpoint and setting a broker profile, it opens the detail screen through
 * SHDetailActivity.start, taps share and picks the poster option. It waits for the share sheet's
 * pager to hold one image with a drawable. It then reads the poster's first page by reflection and
 * checks that three parts have height and end within that page's height.
 */
package com.example.yunjj.app_business.share;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;

import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.dialog.poster.BasePoster;
import com.google.gson.Gson;

import org.junit.Test;

import java.lang.reflect.Field;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

public class ShSharePosterJobsTest extends ScreenJobTest {

    @Test
    public void secondHandShareBuildsThePoster() throws Exception {
        serve("agent/sh/getSecondHandProjectDetail", "{\"id\":12,\"shTitle\":\"翠苑一区 3室2厅\",\"communityName\":\"翠苑一区\","
                + "\"room\":3,\"parlour\":2,\"bathroom\":1,\"area\":89.5,\"checkStatus\":62,\"shelves\":true,\"saleStatus\":1,\"agentRole\":[3]}");
        serve("app/createQrCodeAgentStore", "{\"buffer\":\"http://img/qr.png\"}");
        login();
        // Set after login, so the poster's agent fields are filled from this profile.
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson("{\"token\":\"t1\",\"userId\":\"u1\",\"account\":\"13800001234\","
                + "\"departmentId\":7,\"isCheck\":1,\"headImage\":\"http://img/h.png\",\"realName\":\"王芳\"}", BrokerUserInfoModel.class));
        FragmentActivity caller = caller();
        // start launches from caller; the intent it records is then opened as the real detail
        // screen.
        SHDetailActivity.start(caller, 12);
        SHDetailActivity detail = open(SHDetailActivity.class, nextStarted(caller));
        assertTrue(shows(detail, "翠苑一区"));
        touch(detail.findViewById(R.id.ivShare));
        clickInDialog(detail, "生成海报");
        // The QR code request must carry the listing id 12.
        assertTrue(request("app/createQrCodeAgentStore").body.contains("12"));
        assertTrue(dialogShows(detail, "保存海报"));
        // the poster shows as its drawn picture in the sheet's pager
        assertTrue(waitFor(() -> {
            for (Fragment sheet : detail.getSupportFragmentManager().getFragments()) {
                ViewGroup pager = sheet.getView() == null ? null : sheet.getView().findViewById(R.id.business_vp_share_poster);
                // Exactly one child means one poster page. Its ImageView counts once its drawable
                // is set.
                if (pager != null && pager.isShown() && pager.getChildCount() == 1) {
                    return ((ImageView) pager.getChildAt(0)).getDrawable() != null;
                }
            }
            return false;
        }));
        // the page that the poster draws holds the address, the agent and the QR code
        for (Fragment sheet : detail.getSupportFragmentManager().getFragments()) {
            // poster is a private field declared on SimpleShareDialog itself, so it is read
            // against that class. Other fragments yield null and are skipped.
            Object poster = sheet instanceof SimpleShareDialog ? field(sheet, SimpleShareDialog.class, "poster") : null;
            if (poster != null) {
                // posterViews maps page index to view, so key 0 is the first page drawn.
                View page = ((SparseArray<View>) field(poster, BasePoster.class, "posterViews")).get(0);
                for (int id : new int[]{R.id.tv_project_address, R.id.tv_name, R.id.iv_qr_code}) {
                    View part = page.findViewById(id);
                    // Starts from the part's own bounds. offsetDescendantRectToMyCoords then moves
                    // the rect into page coordinates, so drawn.bottom can be compared with the
                    // page height.
                    Rect drawn = new Rect(0, 0, part.getWidth(), part.getHeight());
                    ((ViewGroup) page).offsetDescendantRectToMyCoords(part, drawn);
                    // A zero height fails too: a part laid out with no room would otherwise pass
                    // the bottom check.
                    assertTrue("outside the page: " + part, part.getHeight() > 0 && drawn.bottom <= page.getHeight());
                }
            }
        }
    }

    /**
     * getDeclaredField finds only fields declared on type itself, not inherited ones. That is why
     * callers pass the declaring class rather than from's runtime class.
     */
    private static Object field(Object from, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(from);
    }
}
