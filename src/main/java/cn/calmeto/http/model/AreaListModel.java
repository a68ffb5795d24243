/*
 * A district that can be selected, linked to its city through pid, with a mutable select flag for
 * local selection. It is Serializable so a list of districts can be passed between screens whole.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * 区域，pid 为所属城市的 id
 */
public class AreaListModel implements Serializable {
    private int id;
    /**
     * pid has a getter but no setter, so it keeps whatever value it received when the object was
     * built.
     */
    private int pid;
    private String name;
    /**
     * 本地选中状态
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
