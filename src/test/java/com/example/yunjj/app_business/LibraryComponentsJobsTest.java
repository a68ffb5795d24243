/*
 * Drives the generated-video detail screen from a logged-in session to its save button, giving the
 * device disk room and storage permissions first, then waits for the saved toast.
 */
package com.example.yunjj.app_business;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.ui.activity.genVideo.detail.GenVideoDetailActivity;
import com.google.gson.Gson;

import cn.calmeto.http.ApiURL;
import cn.calmeto.http.model.agent.genVideo.vo.GenVideoVO;

import org.junit.Test;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** The libraries' own components (their manifests' providers) are in the manifest the app runs with. */
public class LibraryComponentsJobsTest extends ScreenJobTest {

    @Test
    public void generatedVideoIsSavedToTheMovies() throws Exception {
        login();
        ShadowStatFs.registerStats("/", 100, 100, 100); // room on the phone for the video
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The video URL is built on the API base stored in the preference, so the file is fetched
        // from the same local server.
        String base = app.getSharedPreferences(ApiURL.SP_NAME, Context.MODE_PRIVATE).getString(ApiURL.KEY_API_URL, null);
        FragmentActivity caller = caller();
        GenVideoDetailActivity.start(caller, new Gson().fromJson("{\"videoId\":31,\"videoUrl\":\"" + base + "v/31.mp4\"}", GenVideoVO.class));
        // The screen is opened from the intent its static start fired on the caller, so it gets
        // the extras start put there.
        Activity activity = open(GenVideoDetailActivity.class, nextStarted(caller));
        touch(activity.findViewById(R.id.shareSave));
        // until polls rather than checking once, because the toast need not appear within the
        // touch itself.
        assertTrue(until(() -> "视频已保存本地, 快去分享吧".equals(ShadowToast.getTextOfLatestToast())));
    }
}
