package cn.calmeto.http.model.agent.sh.vo;

import java.util.List;

/**
 * 实勘(校对)审核详情
 */
public class ShCollateAuditDetailVO extends ShCollateErrorAndReportAuditDetailVO {
    public int collateId;
    public int shId;
    public String coverUrl;
    public List<OpShPictureVO> houseImgs;
    public List<OpShVideoVO> videoUrls;
    /** 预计实勘时间, 毫秒 */
    public long expireTime;

    public String getShProjectTitle() {
        return communityName + "-" + houseNum;
    }
}
