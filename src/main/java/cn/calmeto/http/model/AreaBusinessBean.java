/*
 * An agent's main business area, described city, then district, then business circle, each level
 * by id and name. id is the record's own id and is separate from the three location ids. cityId
 * and cityName have setters but no getters, so nothing in this class reads back values set through
 * them.
 */
package cn.calmeto.http.model;

/**
 * 经纪人的主营商圈
 */
public class AreaBusinessBean {
    /**
     * The record id, distinct from areaBusinessId; a freshly built bean keeps 0 here until setId
     * is called.
     */
    private int id;
    private int cityId;
    private String cityName;
    private int areaId;
    private String areaName;
    private int areaBusinessId;
    private String areaBusinessName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * No matching getter exists, so a value set here is only seen by code that reads the field
     * directly, such as a serializer.
     */
    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getAreaBusinessId() {
        return areaBusinessId;
    }

    public void setAreaBusinessId(int areaBusinessId) {
        this.areaBusinessId = areaBusinessId;
    }

    public String getAreaBusinessName() {
        return areaBusinessName;
    }

    public void setAreaBusinessName(String areaBusinessName) {
        this.areaBusinessName = areaBusinessName;
    }
}
