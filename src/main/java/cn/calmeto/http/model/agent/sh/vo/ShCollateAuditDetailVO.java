/*
 * Detail of an on-site survey audit: the listing it belongs to, the submitted pictures and videos,
 * timing and status, with getters that build a title and a status label.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.util.List;

/**
 * 实勘(校对)审核详情
 */
public class ShCollateAuditDetailVO {
    public int collateId;
    public int shId;
    public String coverUrl;
    public List<OpShPictureVO> houseImgs;
    public List<OpShVideoVO> videoUrls;
    /** 预计实勘时间, 毫秒 */
    public long expireTime;
    /** 1 待审核 2 审核通过 3 审核驳回 4 已撤回 */
    public int status;
    public String reason;
    public Long createTime;
    public Long checkTime;
    public String communityName;
    public String houseNum;

    public String getShProjectTitle() {
        // Joins community name and house number with a dash; a null part shows up as the text
        // null.
        return communityName + "-" + houseNum;
    }

    public String getStateStr() {
        // Codes 1 to 4 map to pending, passed, rejected and withdrawn; anything else gives an
        // empty string.
        switch (status) {
            case 1:
                return "待审核";
            case 2:
                return "审核通过";
            case 3:
                return "审核驳回";
            case 4:
                return "已撤回";
            default:
                return "";
        }
    }
}
