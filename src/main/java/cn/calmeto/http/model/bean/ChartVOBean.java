/*
 * Line-chart data: xValue names the points, and each YListBean is a named series. Its yValue holds
 * plain Objects, so a reader must handle both numbers and numeric text.
 */
package cn.calmeto.http.model.bean;

import java.util.List;

/**
 * 折线图数据：x 轴各点的名称，每条线在各点的值
 */
public class ChartVOBean {
    public List<String> xValue;
    public List<YListBean> yList;

    public static class YListBean {
        public String itemName;
        /**
         * 与 xValue 一一对应，数字或数字文本
         */
        public List<Object> yValue;
    }
}
