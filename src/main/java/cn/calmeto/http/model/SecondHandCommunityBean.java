/*
 * Describes a residential community with its id, name, address, city and area, plus sharing
 * settings for agents; select is kept locally for list selection. The class is Serializable, so
 * every field, select included, travels with it when serialized.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * 小区
 */
public class SecondHandCommunityBean implements Serializable {
    private int communityId;
    private String communityName;
    private String address;
    private int cityId;
    private String cityName;
    private int areaId;
    private String areaName;
    /**
     * 1 内网小区
     */
    public int type;
    /**
     * 可添加到外网
     */
    public boolean publicType;
    /**
     * 市、门店经纪人共享类型：10 非联卖，20 本品牌联卖，21 跨品牌联卖
     */
    public int cityAcnType;
    public int deptAcnType;
    /**
     * 本地选中状态
     */
    public boolean select;

    public int getCommunityId() {
        return communityId;
    }

    /**
     * Only id and name have setters, so a bean built locally carries those two and leaves the rest
     * at their defaults.
     */
    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getAddress() {
        return address;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
