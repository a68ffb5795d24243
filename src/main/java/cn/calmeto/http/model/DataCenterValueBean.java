/*
 * Holds one figure as text, with its label and a note.
 */
package cn.calmeto.http.model;

/**
 * 数据中心的一项数值
 */
public class DataCenterValueBean {
    public String value;
    public String valueName;
    /**
     * 补充说明，如环比
     */
    public String extra;
}
