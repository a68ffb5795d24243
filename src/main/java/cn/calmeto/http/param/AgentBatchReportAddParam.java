/*
 * Groups several ReportCustomer entries with one shared remark, tDepartmentId, planned visit date
 * string and project id list, so one request covers many customers.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class AgentBatchReportAddParam extends BaseParam {
    public List<ReportCustomer> customerList;
    public String remark;
    public Integer tDepartmentId;
    public String planVisitDate;
    public List<Integer> projectIdSet;

    /**
     * One customer entry; sex and source are boxed and may be null, while numPeople defaults to 0.
     */
    public static class ReportCustomer {
        public String customName;
        public String customMobile;
        public Integer sex;
        public int numPeople;
        public Integer source;
        public String publicUserId;
    }
}
