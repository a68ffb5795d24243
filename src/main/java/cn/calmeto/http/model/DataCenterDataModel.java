/*
 * One named group of data-center values; type is readable only through its getter, while name and
 * values are public.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 数据中心的一组数值，type 区分是哪一组
 */
public class DataCenterDataModel {
    private int type;
    public String name;
    public List<DataCenterValueBean> valueList;

    public int getType() {
        return type;
    }
}
