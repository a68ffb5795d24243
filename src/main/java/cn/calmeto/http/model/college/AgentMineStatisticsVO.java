/*
 * Counts for the user's college page: number of collected items and number viewed.
 */
package cn.calmeto.http.model.college;

/**
 * 我的学院：收藏数和观看数
 */
public class AgentMineStatisticsVO {
    public int collectNum;
    public int viewNum;
}
