/*
 * Shares a generated video to WeChat. startShareToWeixin first renders a cover-card layout into a
 * bitmap, binding the video's cover URL into its image view, and the creator's callback passes
 * that bitmap to the real share. The share builds ShareParams with a random report code, the video
 * id and source 15. Both title and description come from the GenVideoExchangeHelper singleton's
 * share title. It then either sends the video URL to moments with report type 10 or points a mini
 * program at a page built from uid and videoId with report type 1, and in both cases starts the
 * share-report tracker with those same values.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.detail;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import cn.calmeto.http.model.agent.genVideo.vo.GenVideoVO;
import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.ShareParams;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.genVideo.helper.GenVideoExchangeHelper;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.util.ShareUtils;
import com.example.yunjj.business.util.WeixinShareBitmapCreator;
import com.example.yunjj.business.work.WorkUtil;
import com.solvitor.commonlib.LogUtil;

import java.util.UUID;

/**
 * 视频分享助手
 */
public class GenVideoDetailShareHelper {

    private final GenVideoDetailActivity activity;
    private final GenVideoVO detailVO;

    public GenVideoDetailShareHelper(GenVideoDetailActivity activity, GenVideoVO detailVO) {
        this.activity = activity;
        this.detailVO = detailVO;
    }

    /**
     * 创建微信分享所需封面图
     */
    public void startShareToWeixin(boolean toFriendCircle) {
        WeixinShareBitmapCreator.createCardBitmap(getActivity(), R.layout.layout_generate_video_weixin_cover, new WeixinShareBitmapCreator.CallBack() {

            // Pairs the card's cover ImageView with the cover URL, which is the image the creator
            // needs bound before it produces the bitmap.
            @Override
            public WeixinShareBitmapCreator.AvatarHolder bindView(View view) {
                ImageView ivCover = view.findViewById(R.id.ivCover);
                return new WeixinShareBitmapCreator.AvatarHolder(ivCover, detailVO.coverUrl);
            }

            // Receives the finished card bitmap and continues with the branch chosen by
            // toFriendCircle.
            @Override
            public void createBitmap(final Bitmap bitmap) {
                GenVideoDetailShareHelper.this.doStartShareToWeixinWithBitmap(bitmap, toFriendCircle);
            }
        });
    }

    /**
     * 微信分享
     */
    private void doStartShareToWeixinWithBitmap(Bitmap coverBitmap, boolean toFriendCircle) {
        String videoName = GenVideoExchangeHelper.INSTANCE.shareTitle;
        LogUtil.v("分享生成视频, videoName =" + videoName + ", toFriendCircle = " + toFriendCircle);
        final ShareParams shareParams = new ShareParams(new ReportShareParam());
        // A new UUID per share gives each report its own code.
        shareParams.reportShareParams.code = UUID.randomUUID().toString();
        shareParams.reportShareParams.objectId = detailVO.videoId;
        // Source is fixed at 15 for every share made from this page.
        shareParams.reportShareParams.source = 15;

        shareParams.setTitle(videoName);
        shareParams.setDesc(videoName);
        shareParams.setBitmap(coverBitmap);

        // The branch decides both the report type (10 for moments, 1 for the mini program) and how
        // the content is sent.
        if (toFriendCircle) {
            shareParams.reportShareParams.type = 10;

            shareParams.setScene(1);
            shareParams.setUrl(detailVO.videoUrl);

            ShareUtils.getInstance().shareVideoToWeChat(shareParams);
        } else {
            shareParams.reportShareParams.type = 1;

            // 小程序配置
            String pageUrl = WXConstants.getConfiguredVideoGen(detailVO.uid, detailVO.videoId);
            // The mini program page comes from WXConstants using the video's uid and videoId, so
            // the shared card opens that specific video.
            shareParams.setPages(pageUrl);
            ShareUtils.getInstance().shareToMiniProgram(shareParams, "YOUR_MINI_PROGRAM_ID");
        }
        // The tracker receives the same source, type, code and objectId set above, so its type
        // always matches the branch taken.
        WorkUtil.startReportShareAddTracker(
                getActivity(),
                shareParams.reportShareParams.source,
                shareParams.reportShareParams.type,
                shareParams.reportShareParams.code,
                shareParams.reportShareParams.objectId
        );
    }

    public GenVideoDetailActivity getActivity() {
        return activity;
    }
}
