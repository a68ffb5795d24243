/*
 * Builds the page paths, with their query strings, that shares into the WeChat mini program open,
 * and holds the app id and the last detail page shown. Each path is a fixed page followed by its
 * parameters, joined with & after a single ?. Every value except the H5 url is concatenated as it
 * comes, without encoding.
 */
package com.example.yunjj.business.constants;

/**
 * WeChat app id and the mini program page paths that shares open.
 */
public class WXConstants {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * What the last detail page shown was (0 project, 1 special room) and its id; -1 when none.
     */
    public static int type = -1;
    /**
     * Public, static and mutable, so any screen can read or reset it; both fields start at -1.
     */
    public static int id = -1;

    public static String getProjectDetailPath(int projectId, String shareUserId, String shareCode) {
        return "pages/project/detail?projectId=" + projectId + share(shareUserId, shareCode);
    }

    public static String getHouseTypeDetail(int houseTypeId, String shareUserId, String shareCode) {
        return "pages/project/houseType?houseTypeId=" + houseTypeId + share(shareUserId, shareCode);
    }

    public static String getSpecialRoomDetail(int roomId, String shareUserId, String shareCode) {
        return "pages/special/detail?roomId=" + roomId + share(shareUserId, shareCode);
    }

    public static String getSecondHandDetailPath(int houseId, String shareUserId, String shareCode) {
        return "pages/secondHand/detail?houseId=" + houseId + share(shareUserId, shareCode);
    }

    public static String getRenalDetailUrl(int roomId, String shareUserId, String shareCode) {
        return "pages/rent/detail?roomId=" + roomId + share(shareUserId, shareCode);
    }

    public static String getSecondHandOwnerCertification(int houseId) {
        return "pages/secondHand/ownerCertification?houseId=" + houseId;
    }

    public static String getConfiguredOnlineShop(String agentId, String shareCode) {
        // Unlike share, this adds no shareUserId. agentId comes first, and shareCode is added only
        // when it is not null.
        return "pages/shop/index?agentId=" + agentId + (shareCode == null ? "" : "&shareCode=" + shareCode);
    }

    public static String getConfiguredStand(String standUserId) {
        return "pages/stand/card?standUserId=" + standUserId;
    }

    public static String getConfiguredVideoGen(String uid, int videoId) {
        return "pages/video/detail?videoId=" + videoId + "&shareUserId=" + uid;
    }

    public static String getConfiguredInvitationEvaluation(int inviteId) {
        return "pages/evaluation/index?inviteId=" + inviteId;
    }

    public static String getShFollowConfiguredInvitationEvaluation(String agentId, String followId) {
        return "pages/evaluation/follow?agentId=" + agentId + "&followId=" + followId;
    }

    /**
     * Opens an H5 page inside the mini program's web view.
     */
    public static String getNewsMiniProgram(String shareUserId, String url) {
        // The url goes through Uri.encode so that its own ? and & stay inside the one url
        // parameter instead of splitting the outer query.
        return "pages/web/index?shareUserId=" + shareUserId + "&url=" + android.net.Uri.encode(url);
    }

    /**
     * shareUserId is always written, while shareCode is left out when null:
     * getProjectDetailPath(12, "u1", null) gives pages/project/detail?projectId=12&shareUserId=u1.
     */
    private static String share(String shareUserId, String shareCode) {
        return "&shareUserId=" + shareUserId + (shareCode == null ? "" : "&shareCode=" + shareCode);
    }
}
