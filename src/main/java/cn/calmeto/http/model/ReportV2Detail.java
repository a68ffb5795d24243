/*
 * Holds the full detail of one report: ids and code, project, status and validity, customer, visit
 * dates, agent and platform, reasons, proof images, confirmation code and a status history.
 * VisitProof wraps one image url, and RecordLog holds one status change with its time and
 * operator.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 报备详情
 */
public class ReportV2Detail {
    public int reportId;
    public String reportCode;
    public int visitId;
    public int projectId;
    public String projectName;
    /**
     * 报备状态
     */
    public int status;
    public String statusDesc;
    /**
     * 报备是否有效
     */
    public int reportValid;
    public String houseNatureDesc;
    public int customerId;
    public String customName;
    public String customPhone;
    public String sexDesc;
    public int numPeople;
    public String sourceDesc;
    public String reportTime;
    public String planVisitDate;
    public String applyVisitTime;
    public String visitTime;
    public String remark;
    public String platformName;
    public String agentCompanyName;
    public String agentName;
    public String reportReason;
    public String visitReason;
    /**
     * 到访凭证（确认到访时上传的图片）
     */
    public List<String> visitProofs;
    /**
     * 到访核验图片
     */
    public List<VisitProof> visitProof;
    /**
     * 带看确认码
     */
    public String qrCodeImage;
    /**
     * 状态记录
     */
    public List<RecordLog> recordDtos;

    public static class VisitProof {
        public String url;
    }

    public static class RecordLog {
        public String statusName;
        public String operatorTime;
        public String operatorUser;
    }
}
