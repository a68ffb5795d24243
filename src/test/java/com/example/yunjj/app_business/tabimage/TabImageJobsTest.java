package com.example.yunjj.app_business.tabimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.DealAreaTest;
import com.example.yunjj.app_business.tabimage.convert.ConvertPictures;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryActivity;
import com.example.yunjj.app_business.tabimage.image.TabImagePreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/**
 * A listing's media gallery and its full-screen preview (tabimage).
 */
public class TabImageJobsTest extends DealAreaTest {

    /** T1: pictures open in the gallery under their title; a picture opens the full-screen preview. */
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
        Activity previewing = open(TabImagePreviewActivity.class, preview);
        touch(find(previewing.getWindow().getDecorView(), "下载", true));
        assertNotNull(shadowOf(previewing).getLastRequestedPermission());
    }
}
