/*
 * Builds WeChat share requests from a ShareParams. Each public method gets the API through
 * ShareWxMiniStart.api, which returns null after a toast when WeChat is not installed. It wraps a
 * webpage, image, video or mini program object in a WXMediaMessage, with a JPEG thumb shrunk by
 * compress, and hands it to send. send recycles the caller's bitmap when the params ask for it,
 * picks the scene, and reports the share through WorkUtil only when WeChat accepts the request.
 * Every use of the bitmap therefore has to happen before send is called.
 */
package com.example.yunjj.business.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.example.yunjj.business.work.WorkUtil;
import com.solvitor.commonlib.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

import cn.calmeto.http.ApiURL;
import cn.calmeto.http.param.ShareParams;

/**
 * Shares to WeChat: an image or a link (scene 0 a friend, 1 the moments), a video, or a mini
 * program page. Each share is reported with its reportShareParams.
 */
public class ShareUtils {

    /** Limits of WeChat for the thumb of a message and of a mini program card, in bytes. */
    static final int THUMB_MAX = 32 * 1024;
    static final int MINI_PROGRAM_THUMB_MAX = 128 * 1024;

    /**
     * Holds no state, so the one shared instance serves every caller.
     */
    private static final ShareUtils instance = new ShareUtils();

    public static ShareUtils getInstance() {
        return instance;
    }

    private ShareUtils() {
    }

    /**
     * A link when the params have a url, otherwise the bitmap as an image.
     */
    public void shareToWeChat(ShareParams params) {
        // A null API means WeChat is missing and the user was already told, so the share silently
        // stops.
        IWXAPI api = ShareWxMiniStart.api(App.getApp());
        if (api == null) return;
        WXMediaMessage message;
        // An empty or null url chooses the image branch, where the bitmap itself is the shared
        // content as well as its thumb.
        if (!TextUtils.isEmpty(params.getUrl())) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = params.getUrl();
            message = new WXMediaMessage(webpage);
            message.title = params.getTitle();
            message.description = params.getDesc();
            message.thumbData = compress(params.getBitmap(), THUMB_MAX);
        } else {
            message = new WXMediaMessage(new WXImageObject(params.getBitmap()));
            message.thumbData = compress(params.getBitmap(), THUMB_MAX);
        }
        send(api, message, params, "img");
    }

    public void shareVideoToWeChat(ShareParams params) {
        IWXAPI api = ShareWxMiniStart.api(App.getApp());
        if (api == null) return;
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = params.getUrl();
        WXMediaMessage message = new WXMediaMessage(video);
        message.title = params.getTitle();
        message.description = params.getDesc();
        message.thumbData = compress(params.getBitmap(), THUMB_MAX);
        send(api, message, params, "video");
    }

    public void shareToMiniProgram(ShareParams params) {
        // Uses the app's own mini program id from ShareWxMiniStart.
        shareToMiniProgram(params, ShareWxMiniStart.MINI_PROGRAM_ID);
    }

    /**
     * The page of the params as a mini program card (always to a friend).
     */
    public void shareToMiniProgram(ShareParams params, String miniProgramId) {
        IWXAPI api = ShareWxMiniStart.api(App.getApp());
        if (api == null) return;
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = ApiURL.URL;
        miniProgram.userName = miniProgramId;
        miniProgram.path = params.getPages();
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = params.getTitle();
        message.description = params.getDesc();
        // Mini program cards allow a larger thumb, 128 KB instead of 32 KB, so less quality is
        // lost here.
        message.thumbData = compress(params.getBitmap(), MINI_PROGRAM_THUMB_MAX);
        // Writes into the caller's params; the session scene is not 1, so send always picks the
        // friend chat for a card.
        params.setScene(SendMessageToWX.Req.WXSceneSession);
        send(api, message, params, "miniProgram");
    }

    private void send(IWXAPI api, WXMediaMessage message, ShareParams params, String kind) {
        // Runs after the message and its thumb have been built from the bitmap; recycling earlier
        // would leave compress with a recycled bitmap, which it skips, giving no thumb.
        if (params.isNeedRecycle() && params.getBitmap() != null && !params.getBitmap().isRecycled()) {
            params.getBitmap().recycle();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The kind plus the current millis gives each request its own transaction string.
        req.transaction = kind + System.currentTimeMillis();
        req.message = message;
        // Only scene 1 goes to the moments; 0 or any other value goes to a friend chat.
        req.scene = params.getScene() == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // sendReq returning false means WeChat did not take the request, and then nothing is
        // reported; params without reportShareParams are never reported.
        if (api.sendReq(req) && params.reportShareParams != null) {
            WorkUtil.reportShare(params.reportShareParams);
        }
    }

    /**
     * The bitmap as JPEG within maxBytes, or null without a bitmap.
     */
    static byte[] compress(Bitmap bitmap, int maxBytes) {
        if (bitmap == null || bitmap.isRecycled()) return null;
        Bitmap b = bitmap;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Starts near full quality and only gives up quality, then size, while the bytes stay over
        // the limit.
        int quality = 90;
        b.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes) {
            // Quality steps 90, 70, 50, 30. Once it is 30, further passes halve the width and
            // height instead. For example, a thumb still over 32 KB at quality 30 is scaled to
            // half size and retried at 30.
            if (quality > 30) {
                quality -= 20;
            } else {
                // Math.max keeps each side at least one pixel, so the halving can go on until the
                // JPEG fits.
                b = Bitmap.createScaledBitmap(b, Math.max(1, b.getWidth() / 2), Math.max(1, b.getHeight() / 2), true);
            }
            // Clears the previous attempt so the size check measures only the new JPEG.
            out.reset();
            b.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
