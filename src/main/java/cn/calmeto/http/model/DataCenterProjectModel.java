/*
 * One selectable project for the data centre filter, with a nullable id and its name.
 */
package cn.calmeto.http.model;

/**
 * 数据中心可选的楼盘，projectId 为空表示全部
 */
public class DataCenterProjectModel {
    public Integer projectId;
    public String projectName;
}
