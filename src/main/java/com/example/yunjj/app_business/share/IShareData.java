/*
 * Defines what one share supplies: a share type, plus optional payloads for server reporting, IM
 * friends and WeChat, where each init method returns null when its channel is unused. The
 * package-private final getters build each payload on first request and cache it, so any later
 * change to a returned object is seen by every later caller. A null result is not cached, so its
 * init method runs again on each request.
 */
package com.example.yunjj.app_business.share;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.example.yunjj.business.view.im.BaseCustomerMsgController;

public abstract class IShareData {
    public IShareData() {
    }

    /**
     * 该分享的类型
     */
    protected abstract ShareType getShareType();

    /**
     * 初始化数据，并将服务器需要上报的数据初始化分装起来
     * <p>
     * 如果要上报相关的分享给服务器，则返回一个结果，
     * 否则不使用该功能的话，直接返回 null
     */
    @Nullable
    protected abstract ReportData initReportToServerData();

    /**
     * 初始化数据，并将分享给IM好友的数据初始化分装起来
     * <p>
     * 如果要使用该功能，则返回具体的数据
     * 否则不使用该功能的话，直接返回 null
     */
    @Nullable
    protected abstract BaseCustomerMsgController initShareToImData();

    /**
     * 初始化数据，并将分享给微信好友的数据初始化分装起来
     * <p>
     * 如果要使用该功能，则返回具体的数据
     * 否则不使用该功能的话，直接返回 null
     */
    @Nullable
    protected abstract ShareToWechatData initShareToWechatData();


    /**
     * 服务器需要的数据，起上报作用
     */
    public static class ReportData {
        /**
         * Subclasses set a fixed number per share kind here, and it is sent as is.
         */
        public int source; // 相应数据的类型或者 ECODE
        public int objectId; // 数据的 id
        public String name; // 数据的名称
    }

    /**
     * 分享到微信需要用到的数据
     */
    public static class ShareToWechatData {
        public boolean isShareToStoreMp; // 是否分享到网店小程序
        public String mpPath; // 微信小程序的路径，如果要分享到微信小程序的话，必须填
        public String bitmapUrl; // 分享用图片的链接
        public Bitmap bitmap; // 没有设置地址，则用这个图片
        public String title; // 壳子样式分享的标题
        public String description; // 壳子样式分享的子标题
        public String url; // 壳子样式分享的URL

    }

    public enum ShareType {
        Project("楼盘"),
        HouseType("户型"),
        ShProject("二手房"),
        Community("小区"),
        EstateInfo("经纪端资讯"),
        RentalHouse("租房"),
        OnlineStore("网店"),
        SpecialRoom("特价房"),
        Distribution("分销码"),
        ;

        String name;

        ShareType(String name) {
            this.name = name;
        }
    }

    /**
     * Cache fields for the getters below; each stays null until its init method first returns a
     * non-null result.
     */
    private ReportData reportToServerData;
    private BaseCustomerMsgController shareImData;
    private ShareToWechatData shareToWechatData;

    /**
     * Calls initReportToServerData only while nothing is cached, then returns that same object on
     * every later call.
     */
    final ReportData getReportData() {
        if (reportToServerData == null) {
            reportToServerData = initReportToServerData();
        }
        return reportToServerData;
    }

    final BaseCustomerMsgController getShareImData() {
        if (shareImData == null) {
            shareImData = initShareToImData();
        }
        return shareImData;
    }

    final ShareToWechatData getShareToWechatData() {
        if (shareToWechatData == null) {
            shareToWechatData = initShareToWechatData();
        }
        return shareToWechatData;
    }
}
