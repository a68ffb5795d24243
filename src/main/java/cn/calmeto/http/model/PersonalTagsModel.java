/*
 * A selectable personal tag: its id and name are read-only, and its local selection flag can be
 * changed.
 */
package cn.calmeto.http.model;

/**
 * 可选的个人标签
 */
public class PersonalTagsModel {
    private int id;
    private String name;
    /**
     * 本地选中状态
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * The only setter here; it changes local state only.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
