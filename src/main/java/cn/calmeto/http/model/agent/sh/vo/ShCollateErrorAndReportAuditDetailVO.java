package cn.calmeto.http.model.agent.sh.vo;

import java.util.List;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

/**
 * 纠错、举报审核详情
 */
public class ShCollateErrorAndReportAuditDetailVO {
    /** 1 待审核 2 审核通过 3 审核驳回 4 已撤回 */
    public int status;
    public String reason;
    public String rejectReason;
    public Long createTime;
    public Long checkTime;
    public List<PicPdfProofBean> reportPicList;
    public String communityName;
    public String houseNum;

    public String getStateStr() {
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
