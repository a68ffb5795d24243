package com.example.yunjj.yunbroker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.app.agent.JobTest;
import cn.calmeto.app.agent.R;

import com.solvitor.commonlib.util.permission.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The function menu (全部功能) with its home-apps editing, and the assistant screen.
 */
public class MenuJobsTest extends JobTest {

    private static final String MENUS = "[{\"type\":1000,\"typeName\":\"首页应用\",\"menuList\":["
            + "{\"menuId\":1,\"menuName\":\"报备客户\"},{\"menuId\":2,\"menuName\":\"我的客户\"},"
            + "{\"menuId\":3,\"menuName\":\"二手房源\"},{\"menuId\":4,\"menuName\":\"租房房源\"}]},"
            + "{\"type\":1,\"typeName\":\"客源\",\"menuList\":["
            + "{\"menuId\":1,\"menuName\":\"报备客户\"},{\"menuId\":5,\"menuName\":\"抢单获客\"}]}]";

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void menuShowsTheGroupsAndSavesTheEditedHomeApps() throws Exception {
        serve("agent/getAgentMenuDataV2", MENUS);
        login();
        Activity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertTrue(shows(menu, "抢单获客"));
        // the home apps open folded: their fold word shows, their list does not
        View folded = find(menu.getWindow().getDecorView(), "已收起4个应用", true);
        RecyclerView home = menu.findViewById(R.id.rvRecommendMenu);
        assertTrue(folded != null && !home.isShown());
        // the word unfolds them; the fold control then draws its word, and a touch on it folds them again
        touch(folded);
        View fold = menu.findViewById(R.id.ivExpand);
        assertTrue(home.isShown() && !folded.isShown() && drawsInk(fold));
        advance(500);
        touch(fold);
        assertTrue(folded.isShown() && !home.isShown());

        // the host's network has internet (editing needs it)
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        View bar = menu.findViewById(R.id.rlTitleBar);
        assertEquals("返回 全部功能 编辑 ", seen(bar));
        touch(find(menu.getWindow().getDecorView(), "编辑", true));
        // while editing, the back and edit icons go and their words with them: 取消 and 确定 stand alone
        assertEquals("取消 全部功能 确定 ", seen(bar));
        // while editing, the home apps' count tips give way to the drag hint
        assertFalse(texts(menu.getWindow().getDecorView()).contains("个功能展示在首页"));
        RecyclerView all = menu.findViewById(R.id.rvMenu);
        // four home apps are the least
        clickItem(home, "二手房源");
        assertEquals("需要至少保留4个首页应用", ShadowToast.getTextOfLatestToast());
        // a home app tapped in the grid is not added twice; a new one is
        clickItem(all, "报备客户");
        clickItem(all, "抢单获客");
        assertEquals(5, home.getAdapter().getItemCount());

        touch(menu.findViewById(R.id.tvOk));
        assertTrue(request("agent/updateAgentMenuDataV2").body.replace(" ", "").contains("[1,2,3,4,5]"));
    }

    @Test
    public void assistantSavesItsImage() {
        shadowOf(app).grantPermissions(Permission.EXTERNAL_STORAGE.permissions);
        login();
        Activity assistant = Robolectric.buildActivity(AssistantActivity.class).setup().get();
        // the screen shows the picture it saves, at least at the picture's own size
        Bitmap art = BitmapFactory.decodeResource(assistant.getResources(), R.mipmap.image_wy_assistant);
        View screen = assistant.getWindow().getDecorView();
        Bitmap seen = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(seen));
        int[] pixels = new int[seen.getWidth() * seen.getHeight()];
        seen.getPixels(pixels, 0, seen.getWidth(), 0, 0, seen.getWidth(), seen.getHeight());
        int color = art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
        assertTrue(Arrays.stream(pixels).filter(p -> p == color).count() >= art.getWidth() * art.getHeight() / 2);
        touch(assistant.findViewById(R.id.btn_save));
        waitFor(() -> "保存图片成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
    }

    /** The words that show under {@code view} (shown and of some size), each followed by a space. */
    private static String seen(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder words = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words.append(seen(((ViewGroup) view).getChildAt(i)));
        }
        return words.toString();
    }

    /** Taps the list row that shows {@code text} (not the list's header). */
    private static void clickItem(RecyclerView list, String text) {
        waitFor(() -> !list.isLayoutRequested());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (!(row instanceof RecyclerView) && row.findViewById(R.id.rvRecommendMenu) == null && texts(row).contains(text)) {
                touch(row);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
