/*
 * Supplies the distribution share payloads from the current broker's profile. It produces a report
 * record and a WeChat mini-program card that opens the home page with the broker's id, but no IM
 * card. The bitmap and share code are filled in by ShareDistribution before sharing. Both builders
 * read getBrokerUserInfo and expect a profile to be present.
 */
package com.example.yunjj.app_business.share.distribution;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.example.yunjj.app_business.share.IShareData;
import com.example.yunjj.business.view.im.BaseCustomerMsgController;

public class DShareData extends IShareData {

    // 分享到小程序时使用的图片
    Bitmap bitmapWithShareToMp;
    // 分销分享码
    String shareCode;

    @Override
    protected ReportData initReportToServerData() {
        BrokerUserInfoModel brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();

        ReportData data = new ReportData();
        data.source = 14;
        // Falls back to the user name when the real name is empty; for example, an empty real name
        // and user name "agent01" give "agent01的专属分销码".
        data.name = (TextUtils.isEmpty(brokerUserInfo.getRealName()) ?
                brokerUserInfo.getUserName() : brokerUserInfo.getRealName()) + "的专属分销码";
        return data;
    }

    @Override
    protected ShareType getShareType() {
        return ShareType.Distribution;
    }

    @Override
    protected BaseCustomerMsgController initShareToImData() {
        //分销海报不能发给im；
        return null;
    }

    @Override
    protected ShareToWechatData initShareToWechatData() {
        BrokerUserInfoModel brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();

        ShareToWechatData shareToWechatData = new ShareToWechatData();
        shareToWechatData.mpPath = "pages/home/home?agentId=" + brokerUserInfo.getUserId();
        shareToWechatData.title =
                (TextUtils.isEmpty(brokerUserInfo.getRealName()) ? "未认证经纪人" : brokerUserInfo.getRealName()) +
                        "邀您体验专属购房服务";
        shareToWechatData.description = shareToWechatData.title;

        // Stays null when ShareDistribution was built without an activity.
        shareToWechatData.bitmap = bitmapWithShareToMp;
        return shareToWechatData;
    }
}
