/*
 * Split details of one settlement in nested levels. Each level uses the field name dataList for a
 * different element type: subjects, then split targets, then role rows. getStatusStr turns a split
 * status into text for either the role rows or the targets.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

/**
 * 一次结算的分账明细
 */
public class ShDealSettlementList {
    /** 毫秒 */
    public long createTime;
    public List<SubjectSettlementList> dataList;

    /**
     * @param isRole 按角色(1 待分账 2 分账中 3 已分账)还是按对象(1 未分账 2 分账中 3 已分账)
     */
    public static String getStatusStr(boolean isRole, int status) {
        switch (status) {
            case 1:
                return isRole ? "待分账" : "未分账";
            case 2:
                return "分账中";
            case 3:
                return "已分账";
            default:
                return "";
        }
    }

    /** 科目 */
    public static class SubjectSettlementList {
        public String pSubjectName;
        public List<ObjectSettlementList> dataList;
    }

    /** 分账对象 */
    public static class ObjectSettlementList {
        public String deptName;
        public double amount;
        /**
         * status uses the same 1 to 3 codes as the role rows.
         */
        public int status;
        public List<DataList> dataList;
    }

    /** 角色 */
    public static class DataList {
        public int settlementId;
        public String roleName;
        public double amount;
        /** 1 待分账 2 分账中 3 已分账 */
        public int status;
    }
}
