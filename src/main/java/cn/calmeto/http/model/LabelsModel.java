/*
 * A group of quick-input tags with its type and name.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 一组输入用的快捷标签
 */
public class LabelsModel {
    /**
     * 标签分类
     */
    public int pType;
    public String displayName;
    public List<String> contentList;
}
