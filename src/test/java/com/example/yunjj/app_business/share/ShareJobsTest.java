/*
 * Covers two share sheet cases. On the project detail screen, share must offer the two WeChat
 * targets, and picking the poster must call the customizable poster endpoint with the project id.
 * For a distribution share, a poster picture that finishes loading after the sheet is dismissed
 * must not bring the sheet back. The second test writes a real 8x8 PNG into the temporary folder
 * and serves its path as the QR code buffer, so the image loader has a file it can decode.
 */
package com.example.yunjj.app_business.share;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.share.distribution.DShareData;
import com.example.yunjj.app_business.share.distribution.DViewModel;
import com.example.yunjj.app_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.business.dialog.SimpleShareDialog;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ShareJobsTest extends ScreenJobTest {

    @Test
    public void projectShareSheetOffersWechatAndPoster() throws Exception {
        serve("agent/getAgentProjectDetail", "{\"projectId\":8,\"projectName\":\"云湾花园\",\"address\":\"天河路1号\",\"agent\":true,"
                + "\"canReport\":true,\"cityId\":20,\"cityName\":\"广州\"}");
        // One 750x1334 poster page with an empty views list is enough to reach the save option.
        serve("agent/getCustomizeShareProjectPost", "{\"qrCode\":\"http://img/qr.png\",\"poster\":[{\"width\":750,\"height\":1334,\"views\":[]}]}");
        login();
        FragmentActivity activity = open(ProjectDetailActivity.class, new Intent(app, ProjectDetailActivity.class).putExtra("key_project_id", 8));
        assertTrue(shows(activity, "云湾花园"));
        touch(activity.findViewById(R.id.ivShare));
        assertTrue(dialogShows(activity, "微信好友"));
        assertTrue(dialogShows(activity, "朋友圈"));
        clickInDialog(activity, "生成海报");
        // The poster request must carry the project id 8.
        assertTrue(request("agent/getCustomizeShareProjectPost").body.contains("8"));
        assertTrue(dialogShows(activity, "保存海报"));
    }

    @Test
    public void distributionPosterArrivingAfterTheSheetClosedIsLeftAlone() throws Exception {
        File qr = folder.newFile("qr.png");
        try (OutputStream out = new FileOutputStream(qr)) {
            // A real PNG at quality 100, so decoding the served path succeeds rather than failing
            // early.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        serve("app/createQrCode", "{\"buffer\":\"" + qr.getAbsolutePath() + "\"}");
        login();
        FragmentActivity activity = caller();
        AgentShareUtils.doShare(activity, new DShareData(), null);
        assertTrue(dialogShows(activity, "生成海报"));
        clickInDialog(activity, "生成海报");
        // Waits until the view model's qrCodeData has an answer, so the picture load is under way
        // before the sheet closes.
        answered(activity, DViewModel.class, model -> model.qrCodeData);
        // the sheet closes while the poster's picture is still loading; the picture then arrives
        activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SimpleShareDialog)
                .forEach(f -> ((SimpleShareDialog) f).dismiss());
        // Runs the dismiss transaction now, so the sheet is gone before the picture can arrive.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Two seconds of wall-clock time give the pending load the chance to finish and deliver to
        // the closed sheet.
        long loaded = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > loaded);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof SimpleShareDialog));
    }
}
