/*
 * Private-customer statistics: four counts plus an introduction picture.
 */
package cn.calmeto.http.model;

/**
 * 私域客户统计
 */
public class AgentExclusiveStatisticsModel {
    public int privateCount;
    public int registerCount;
    public int scanCount;
    public int imCount;
    public String exclusiveIntroducePic;
}
