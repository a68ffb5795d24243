/*
 * Recursive tree node: a city whose child list nests nodes of this same type.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 门店所在城市及其区域（区域的 child 为空）
 */
public class DeptCityListModel {
    public int id;
    public String name;
    public List<DeptCityListModel> child;
}
