/*
 * Reuses the survey audit detail for correction and report audits, adding a rejection reason and
 * proof attachments.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.util.List;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

/**
 * 纠错、举报审核详情
 */
public class ShCollateErrorAndReportAuditDetailVO extends ShCollateAuditDetailVO {
    public String rejectReason;
    public List<PicPdfProofBean> reportPicList;
}
