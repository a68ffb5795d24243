/*
 * Builds the share flows for a choosing record. showDialogOfShare sets up a share dialog with
 * tracking data, a mini-program link for the room and three actions. It takes over two of them:
 * the moments-picture action opens the poster screen, and the IM action opens contact selection,
 * which returns its result under the caller's request code. shareToFriendCircle sends a finished
 * bitmap to the WeChat moments scene, files a share report, then recycles the bitmap.
 */
package com.example.yunjj.app_business.ui.activity.choosing.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.ShareParams;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.SelectContactsActivity;
import com.example.yunjj.app_business.ui.activity.choosing.poster.ChoosingPosterActivity;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.util.ShareUtils;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.work.WorkUtil;

import java.util.UUID;

public class ChoosingShareHelper {


    /**
     * requestCodeOfReturnByShareToIM must be the code the calling activity checks in
     * onActivityResult, since the chosen contacts come back only through that result; choosingVO
     * is only passed on to the poster screen, and the tab screen passes null.
     */
    public static void showDialogOfShare(FragmentActivity activity, int roomId, String postText, ReqMatchDetailsVO choosingVO,
                                         int requestCodeOfReturnByShareToIM) {
        SimpleShareDialog dialog = SimpleShareDialog.create();

        // 埋点
        dialog.reportShareParams.code = UUID.randomUUID().toString();
        // Uses the same source value as shareToFriendCircle, so both flows report under one
        // source.
        dialog.reportShareParams.source = 15;
        dialog.reportShareParams.objectId = roomId;

        // 基础属性
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_wx_mini_choosing);
        // The post text serves as both title and description of the shared card.
        dialog.bitmap(bitmap)
                .title(postText)
                .description(postText)
                .miniProgramPath(WXConstants.getNewsMiniProgram(AppUserUtil.getInstance().getUserId(),
                        WebStart.getH5UrlOfChoosingDetail(roomId)), true);

        // 显示指定ui
        dialog.showAction(
                SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                SimpleShareDialog.ShowActionAttr.im_customer_mini_program,
                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic
        );


        // 点击ui的处理
        // 拦截分享到朋友圈
        dialog.interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic, (dialog1, attr) -> {
            // Opens the poster screen in place of a direct picture share, handing over choosingVO
            // and roomId unchanged.
            ChoosingPosterActivity.start(activity, choosingVO, roomId);
            dialog1.dismiss();
            return true;
        });

        // 拦截分享到im联系人
        dialog.interceptActionClick(SimpleShareDialog.ShowActionAttr.im_customer_mini_program, (dialog1, attr) -> {
            // The selected contacts are not returned to the dialog; they arrive later in the
            // activity's onActivityResult under this request code.
            SelectContactsActivity.startToGetContactsItemDataList(activity, requestCodeOfReturnByShareToIM);
            dialog1.dismiss();
            return true;
        });

        dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * 分享到朋友圈
     */
    public static void shareToFriendCircle(Context context, Bitmap saveBitmap, int roomId) {
        // Builds fresh tracking data: type 3, a new random code, source 15 and the room as object
        // id, the same fields the dialog path fills.
        ShareParams shareParams = new ShareParams(new ReportShareParam());
        shareParams.reportShareParams.type = 3;
        shareParams.reportShareParams.code = UUID.randomUUID().toString();
        shareParams.reportShareParams.source = 15;
        shareParams.reportShareParams.objectId = roomId;
        // 朋友圈场景
        shareParams.setScene(1);
        shareParams.setBitmap(saveBitmap);

        // 分享
        ShareUtils.getInstance().shareToWeChat(shareParams);

        // 统计
        WorkUtil.startReportShareAddTracker(context, shareParams.reportShareParams.source,
                shareParams.reportShareParams.type,
                shareParams.reportShareParams.code,
                shareParams.reportShareParams.objectId);

        // The bitmap is recycled only after the share and the report call, so callers must not use
        // saveBitmap once this returns; the isRecycled check keeps it from being recycled twice.
        if (!saveBitmap.isRecycled()) {
            saveBitmap.recycle();
        }
    }
}
