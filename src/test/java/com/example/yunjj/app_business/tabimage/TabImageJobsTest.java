package com.example.yunjj.app_business.tabimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.DealAreaTest;
import com.example.yunjj.app_business.tabimage.convert.ConvertPictures;
import com.example.yunjj.app_business.tabimage.convert.ConvertShHouse;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryActivity;
import com.example.yunjj.app_business.tabimage.image.TabImagePreviewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;

import java.util.Arrays;

/**
 * A listing's media gallery and its full-screen preview (tabimage).
 */
public class TabImageJobsTest extends DealAreaTest {

    /** Pictures open in the gallery under their title; a picture opens the full-screen preview. */
    @Test
    public void galleryShowsPicturesAndPreviewsOne() {
        login();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new ConvertPictures().startTabGalleryActivity(caller, Arrays.asList("http://files.test/1.jpg", "http://files.test/2.jpg"), "实勘图");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull(intent);
        Activity activity = open(TabGalleryActivity.class, intent);
        see(activity, "实勘图");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(android.view.View.GONE, list.getChildAt(0).findViewById(R.id.tv_pos).getVisibility());
        advance(600);
        touch(list.getChildAt(1));
        Intent preview = nextStarted(activity);
        assertEquals(TabImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // the preview's download says 下载; a touch on the word asks for the storage it saves to
        ActivityController<TabImagePreviewActivity> previewing = Robolectric.buildActivity(TabImagePreviewActivity.class, preview).setup();
        touch(find(previewing.get().getWindow().getDecorView(), "下载", true));
        assertNotNull(shadowOf(previewing.get()).getLastRequestedPermission());
        previewing.pause().stop().destroy();
        // pictures of two kinds give the gallery two tabs, the chosen one inked in a colour of its own; a touch on the other moves it there
        new ConvertShHouse().startTabGalleryActivity(caller, new Gson().fromJson("{\"coverUrl\":\"http://files.test/c.jpg\","
                + "\"houseImgs\":[{\"shPicType\":10,\"picUrl\":\"http://files.test/g.jpg\"}]}", ShProjectDetailVO.class), "房源相册");
        Activity gallery = open(TabGalleryActivity.class, nextStarted(caller));
        View strip = gallery.findViewById(R.id.scroll_view);
        View house = find(strip, "房源图片(1)", true), community = find(strip, "小区图片(1)", true);
        advance(1000);
        int chosenInk = ink(house);
        assertNotEquals(chosenInk, ink(community));
        touch(community);
        // the chosen word's line shows whole inside its tab
        TextView word = (TextView) community;
        assertTrue(word.getHeight() - word.getPaddingTop() - word.getPaddingBottom() >= word.getLayout().getHeight());
        assertEquals(chosenInk, ink(community));
        assertNotEquals(chosenInk, ink(house));
        // the preview's category tabs read on their bar, the chosen one (the picture's) apart; a touch on another moves it
        RecyclerView rows = gallery.findViewById(R.id.recycler_view);
        advance(600);
        // rows: 房源图片, its kind, the cover, 小区图片, its kind, the community picture
        touch(rows.findViewHolderForAdapterPosition(5).itemView);
        ActivityController<TabImagePreviewActivity> kinds = Robolectric.buildActivity(TabImagePreviewActivity.class, nextStarted(gallery)).setup();
        TabLayout tabs = kinds.get().findViewById(R.id.tab_layout);
        int chosen = standsOut(tabs, 1), other = standsOut(tabs, 0);
        assertTrue(chosen + " " + other, other > 300 && chosen > other + 60);
        touch(tabs.getTabAt(0).view);
        advance(1000);
        chosen = standsOut(tabs, 0);
        other = standsOut(tabs, 1);
        assertTrue(chosen + " " + other, other > 300 && chosen > other + 60);
        kinds.pause().stop().destroy();
    }

    /** A gallery without categories previews all its pictures under one tab of its title. */
    @Test
    public void galleryWithoutCategoriesPreviewsUnderOneTab() {
        login();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new ConvertPictures().startTabGalleryActivity(caller, Arrays.asList("http://files.test/1.jpg", "http://files.test/2.jpg"), "实勘图");
        Activity activity = open(TabGalleryActivity.class, nextStarted(caller));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 1);
        advance(600);
        touch(list.getChildAt(1));
        ActivityController<TabImagePreviewActivity> previewing = Robolectric.buildActivity(TabImagePreviewActivity.class, nextStarted(activity)).setup();
        TabLayout tabs = previewing.get().findViewById(R.id.tab_layout);
        assertEquals(1, tabs.getTabCount());
        assertEquals("实勘图(2)", String.valueOf(tabs.getTabAt(0).getText()));
        previewing.pause().stop().destroy();
    }

    /** The colour {@code word} is inked in as its screen draws it: its point farthest from the ground at its corner. */
    private static int ink(View word) {
        View page = word.getRootView();
        Bitmap drawn = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(drawn));
        Rect at = new Rect();
        word.getGlobalVisibleRect(at);
        int ground = drawn.getPixel(at.left, at.top), ink = ground, most = -1;
        for (int x = at.left; x < at.right; x++) {
            for (int y = at.top; y < at.bottom; y++) {
                int c = drawn.getPixel(x, y), far = Math.abs(Color.red(c) - Color.red(ground))
                        + Math.abs(Color.green(c) - Color.green(ground)) + Math.abs(Color.blue(c) - Color.blue(ground));
                if (far > most) {
                    most = far;
                    ink = c;
                }
            }
        }
        return ink;
    }

    /** How far tab {@code i}'s word stands out of the bar behind it as the page draws them: its point farthest from the bar's colour. */
    private static int standsOut(TabLayout tabs, int i) {
        ViewGroup page = (ViewGroup) tabs.getParent();
        int bar = drawnColour(page, 0.01f, (tabs.getTop() + 1f) / page.getHeight());
        Bitmap drawn = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(drawn));
        View word = find(tabs.getTabAt(i).view, String.valueOf(tabs.getTabAt(i).getText()), false);
        Rect at = new Rect();
        word.getDrawingRect(at);
        page.offsetDescendantRectToMyCoords(word, at);
        int most = 0;
        for (int x = at.left; x < at.right; x++) {
            for (int y = at.top; y < at.bottom; y++) {
                int c = drawn.getPixel(x, y);
                most = Math.max(most, Math.abs(Color.red(c) - Color.red(bar)) + Math.abs(Color.green(c) - Color.green(bar))
                        + Math.abs(Color.blue(c) - Color.blue(bar)));
            }
        }
        return most;
    }
}
