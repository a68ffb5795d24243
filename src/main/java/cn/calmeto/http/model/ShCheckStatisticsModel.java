/*
 * Counts pending review items per category as Integer fields, which stay null when unset.
 */
package cn.calmeto.http.model;

/**
 * 房源审核各类待审数量
 */
public class ShCheckStatisticsModel {
    public Integer applyNum;
    public Integer publishNum;
    public Integer editContentNum;
    public Integer agentRoleNum;
    public Integer contactNum;
}
