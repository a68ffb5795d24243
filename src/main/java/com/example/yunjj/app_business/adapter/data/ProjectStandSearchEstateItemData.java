/*
 * Describes one row in a filter list of cities, areas and projects. The row kind is fixed at
 * construction as one of the three ITEM_TYPE constants. Each row has a name, a nullable Integer
 * code, a selected flag and a flag named isBuxian. getPair bundles the code and name so a chosen
 * row can be passed on as one value.
 */
package com.example.yunjj.app_business.adapter.data;

import android.util.Pair;

public class ProjectStandSearchEstateItemData {

    public static final int ITEM_TYPE_CITY = 0;
    public static final int ITEM_TYPE_AREA = 1;
    public static final int ITEM_TYPE_PROJECT = 2;

    private final int itemType;
    private String name;
    /**
     * Boxed, so the code may be null, and getPair then carries null as its first value.
     */
    private Integer code;
    private boolean isSelected;
    private boolean isBuxian;

    public ProjectStandSearchEstateItemData(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * Builds a new Pair from the current code and name on each call, so later setter calls do not
     * change pairs handed out earlier.
     */
    public Pair<Integer, String> getPair(){
        return Pair.create(code, name);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setBuxian(boolean isBuxian){
        this.isBuxian = isBuxian;
    }

    public boolean isBuxian(){
        return this.isBuxian;
    }

    @Override
    public String toString() {
        return "ProjectStandSearchEstateItemData{" +
                "itemType=" + itemType +
                ", isSelected=" + isSelected +
                ", isBuxian=" + isBuxian +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
