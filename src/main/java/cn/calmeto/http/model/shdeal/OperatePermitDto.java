/*
 * Conditions for an operation; each close condition has a type, a description and whether it is
 * met.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

/**
 * 可操作的条件
 */
public class OperatePermitDto {
    /** 结盘条件 */
    public List<Conditions> submitCloseConditions;

    /**
     * status is true when the condition is met.
     */
    public static class Conditions {
        public int type;
        public String desc;
        /** 是否满足 */
        public boolean status;
    }
}
