/*
 * One statistic as a label and a value, both kept as strings.
 */
package cn.calmeto.http.model.agent.getcustomers.vo;

/**
 * 获客统计项
 */
public class StatisticsVO {
    public String valueName;
    public String value;
}
