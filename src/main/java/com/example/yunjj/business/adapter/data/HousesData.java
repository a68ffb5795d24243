/*
 * Serializable bean carrying what a house card shows; which fields are filled depends on type. All
 * fields but shareCode are private. Some have both getter and setter, while vrLink, status,
 * sumPrice, areaGoodSumPrice, area, aspect, roomNo and building have only setters here. The static
 * getDecorationStr turns a decoration code into its label and uses no instance state.
 */
package com.example.yunjj.business.adapter.data;

import java.io.Serializable;

/**
 * A house offered in a chat or a report: a project, special room, house type or second-hand house
 * (see type), with what its card shows.
 */
public class HousesData implements Serializable {

    /**
     * 1 新房楼盘, 2 特价房, 3 户型, 4 二手房
     */
    private int type;
    /**
     * 楼盘 / 特价房 / 户型 / 二手房 id, by type
     */
    private int projectId;
    /**
     * 驻场 user id
     */
    private String userId;
    private String projectName;
    private String coverUrl;
    /**
     * Kept as a string exactly as given; this class does no number parsing or formatting of
     * prices.
     */
    private String price;
    private String address;
    /**
     * An int that stays 0 when never set, while cityName and areaName stay null.
     */
    private int cityId;
    private String cityName;
    private String areaName;
    /**
     * 佣金方案
     */
    private String specValue;
    /**
     * 户型 / 结构
     */
    private String sku;
    /**
     * Can be set here, but this class has no getter for it.
     */
    private String vrLink;
    /**
     * 销售状态
     */
    private int status;
    /**
     * Set and read through its accessors; this class gives it no fixed set of values.
     */
    private String structName;
    /**
     * 小区
     */
    private String villageName;
    /**
     * 二手房标题
     */
    private String shTitle;
    /**
     * Like price, these totals and area are plain strings with no parsing in this class.
     */
    private String sumPrice;
    private String areaGoodSumPrice;
    private String area;
    /**
     * 朝向
     */
    private String aspect;
    private String roomNo;
    /**
     * 楼栋号
     */
    private String building;
    /**
     * The only public field, read and written directly with no accessor.
     */
    public String shareCode;

    /**
     * 装修情况: 1 毛坯, 2 简装, 3 精装, 4 豪装.
     */
    public static String getDecorationStr(int decoration) {
        // Codes 1 to 4 map to their labels; any other value, 0 included, returns "暂无".
        switch (decoration) {
            case 1:
                return "毛坯";
            case 2:
                return "简装";
            case 3:
                return "精装";
            case 4:
                return "豪装";
            default:
                return "暂无";
        }
    }

    public int getType() {
        return type;
    }

    /**
     * No check is made that type lies within 1..4, and projectId is read by that type.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setVrLink(String vrLink) {
        this.vrLink = vrLink;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStructName() {
        return structName;
    }

    public void setStructName(String structName) {
        this.structName = structName;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getShTitle() {
        return shTitle;
    }

    public void setShTitle(String shTitle) {
        this.shTitle = shTitle;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setAreaGoodSumPrice(String areaGoodSumPrice) {
        this.areaGoodSumPrice = areaGoodSumPrice;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAspect(String aspect) {
        this.aspect = aspect;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

}
