/*
 * Holds an added partner project's ids and name; it has no accessors.
 */
package cn.calmeto.http.model;

/**
 * 添加到名片的合作楼盘，结果以 JSON 交回上一页
 */
public class AddProfileProjectModel {
    private int id;
    private int projectId;
    private String projectName;
}
