/*
 * Serializable city node from a city list, holding its id, name and child areas, plus a local
 * select flag that records the user's choice in the list.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * 城市及其下的区域
 */
public class CityListModel implements Serializable {
    private int id;
    private String name;
    /**
     * Has no setter and may be null when no areas were supplied, so check it before iterating.
     */
    private List<AreaListModel> child;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AreaListModel> getChild() {
        return child;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
