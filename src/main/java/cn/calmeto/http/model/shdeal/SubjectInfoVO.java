/*
 * A parent collection subject with its child subjects, each having display names and a receivable,
 * payable or bad-debt type.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

/**
 * 收付款科目
 */
public class SubjectInfoVO {
    public int subjectId;
    public String name;
    public List<ChildSubject> subjectInfoList;

    /**
     * sonSubjectName and displayName are separate fields, and both are kept as received.
     */
    public static class ChildSubject {
        public int subjectId;
        public String displayName;
        public String sonSubjectName;
        /** 1 应收 2 应付 3 坏账 */
        public int paymentType;
    }
}
