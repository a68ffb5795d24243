package com.example.yunjj.business.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.yunjj.business.constants.WXConstants;
import com.solvitor.commonlib.util.AppToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.calmeto.http.ApiURL;

/**
 * Opens or shares a page of the mini program in WeChat.
 */
public class ShareWxMiniStart {

    /** The mini program's original id. */
    public static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ORIGINAL_ID";

    /**
     * Opens the page of the mini program in WeChat.
     */
    public static void launchWXMiniProgram(Context context, String miniProgramId, String path) {
        IWXAPI api = api(context);
        if (api == null) return;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * Shares the page of the mini program to a WeChat friend, with the title and the image as its
     * card.
     */
    public static void shareWxMini(Context context, String path, String title, int imageRes) {
        IWXAPI api = api(context);
        if (api == null) return;
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = ApiURL.URL;
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = path;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imageRes);
        message.thumbData = ShareUtils.compress(bitmap, ShareUtils.MINI_PROGRAM_THUMB_MAX);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * The WeChat api, or null (after a toast) when WeChat is not installed.
     */
    static IWXAPI api(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXConstants.WX_APP_ID, false);
        if (!api.isWXAppInstalled()) {
            AppToastUtil.toast("您还未安装微信客户端");
            return null;
        }
        api.registerApp(WXConstants.WX_APP_ID);
        return api;
    }
}
