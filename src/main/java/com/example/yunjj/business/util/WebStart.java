/*
 * Builds the urls of the app's web pages and opens them in WebActivity. Agreement pages come from
 * protocolUrl on the API base, and every other page comes from h5 under the web host. Shareable
 * detail pages end with the query part that share builds. The get methods return a url for the
 * caller to use, and the to methods open it at once.
 */
package com.example.yunjj.business.util;

import android.content.Context;
import android.text.TextUtils;

import com.example.yunjj.business.ui.WebActivity;

import cn.calmeto.http.ApiURL;

/**
 * The web pages of the app: agreements from the API, and H5 pages under the web host.
 */
public class WebStart {

    /** 隐私协议 */
    public static void toPrivate(Context context) {
        WebActivity.start(context, protocolUrl("PRIVACY"));
    }

    /** 平台服务协议 */
    public static void toRegister(Context context) {
        WebActivity.start(context, protocolUrl("REGISTER"));
    }

    /**
     * Opens a menu's link: a full url as it is, otherwise the H5 menu page of that name.
     */
    public static void toMenuTabUrl(Context context, String link) {
        // An empty or null link opens nothing.
        if (TextUtils.isEmpty(link)) return;
        // Any link starting with http, which includes https, opens as it is; a name such as about
        // becomes ApiURL.URL + "h5/menu/about".
        WebActivity.start(context, link.startsWith("http") ? link : h5("menu/" + link));
    }

    public static void toRecommendAsNeedDetail(Context context, int matchId) {
        WebActivity.start(context, h5("recommend/detail?matchId=" + matchId));
    }

    public static String getRecruitmentDetailUrl(int id) {
        return h5("recruitment/detail?id=" + id);
    }

    public static String getH5UrlOfChoosingDetail(int selectRoomId) {
        return h5("choosing/detail?id=" + selectRoomId);
    }

    public static String getProjectDetailWithMobileH5(int projectId, String shareUserId, String shareCode) {
        return h5("project/detail?projectId=" + projectId + share(shareUserId, shareCode));
    }

    public static String getHouseTypeDetailWithMobileH5(int houseTypeId, String shareUserId, String shareCode) {
        return h5("project/houseType?houseTypeId=" + houseTypeId + share(shareUserId, shareCode));
    }

    public static String getSpecialRoomDetailWithMobileH5(int roomId, String shareUserId, String shareCode) {
        return h5("special/detail?roomId=" + roomId + share(shareUserId, shareCode));
    }

    public static String getShProjectDetailWithMobileH5(int houseId, String shareUserId, String shareCode) {
        return h5("secondHand/detail?houseId=" + houseId + share(shareUserId, shareCode));
    }

    public static String getRentRoomDetailWithMobileH5(int roomId, String shareUserId, String shareCode) {
        return h5("rent/detail?roomId=" + roomId + share(shareUserId, shareCode));
    }

    private static String protocolUrl(String code) {
        // Only the code varies; the rest of the query is the same for every call, e.g. code
        // REGISTER gives protocol?code=REGISTER&system=android&model=phone&appId=public after the
        // API base.
        return ApiURL.BASE_URL + "protocol?code=" + code + "&system=android&model=phone&appId=public";
    }

    private static String h5(String path) {
        return ApiURL.URL + "h5/" + path;
    }

    private static String share(String shareUserId, String shareCode) {
        // The path already holds a query, so this part starts with &, and shareCode is left out
        // when null, e.g. ("7", null) gives &shareUserId=7 and ("7", "ab") gives
        // &shareUserId=7&shareCode=ab.
        return "&shareUserId=" + shareUserId + (shareCode == null ? "" : "&shareCode=" + shareCode);
    }
}
