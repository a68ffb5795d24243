/*
 * Read-only detail of one complaint report: its serial number, text, time and pictures, who and
 * which project and store were reported, the informer, and the list of handling steps. Identity is
 * the numeric id alone, so the same report loaded twice compares equal and hashes alike whatever
 * the other fields hold. Each handling step is a small nested record of a state label, an operator
 * time and a remark.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 投诉举报详情，同一 id 即同一条
 */
public class ComplaintReportDetailModel {
    private int id;
    private String serialNumber;
    private String content;
    private String createTime;
    /**
     * Picture addresses in list order; may be null when none were supplied.
     */
    private List<String> pictureList;
    private String platformName;
    private String beReportedName;
    private String beReportedPhone;
    private String projectName;
    private int departmentId;
    private String departName;
    private String departAddress;
    /**
     * 店长，多个时以逗号或分号分隔
     */
    private String departOwners;
    private String informerName;
    private String informerPhone;
    /**
     * 处理记录
     */
    private List<ComplainRecordsBean> complainRecords;

    public int getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getBeReportedName() {
        return beReportedName;
    }

    public String getBeReportedPhone() {
        return beReportedPhone;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartName() {
        return departName;
    }

    public String getDepartAddress() {
        return departAddress;
    }

    /**
     * Returned as one raw string; splitting it into separate owners is left to the caller.
     */
    public String getDepartOwners() {
        return departOwners;
    }

    public String getInformerName() {
        return informerName;
    }

    public String getInformerPhone() {
        return informerPhone;
    }

    public List<ComplainRecordsBean> getComplainRecords() {
        return complainRecords;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Only id is compared; the getClass check also makes a subclass instance unequal.
        return id == ((ComplaintReportDetailModel) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * One handling step, with the state shown as text and the time kept as a string.
     */
    public static class ComplainRecordsBean {
        private String stateStr;
        private String operatorTime;
        private String remark;

        public String getStateStr() {
            return stateStr;
        }

        public String getOperatorTime() {
            return operatorTime;
        }

        public String getRemark() {
            return remark;
        }
    }
}
