/*
 * Paging and filter query for special-price rooms, built only through setters. The page defaults
 * to 1 and the size to 10. The filters use boxed types, so an unset filter stays null and can be
 * told apart from zero. isShowLoad is a local flag and is not part of the query.
 */
package cn.calmeto.http.model.agent.special;

import java.io.Serializable;
import java.util.List;

/**
 * 特价房分页
 */
public class SpecialPageParam implements Serializable {
    /**
     * These defaults hold until the setters are called, so a new instance asks for page 1 with 10
     * rows.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private String key;
    /**
     * setCityId takes an Integer, so city can be set back to null. setAreaId, setLatitude,
     * setLongitude and setDistance take primitives that autobox, so once called they cannot
     * restore null.
     */
    private Integer cityId;
    private Integer areaId;
    private Float latitude;
    private Float longitude;
    private Integer distance;
    /** 排序, 从1开始 */
    private int sort;
    /** 物业类型 */
    private List<Integer> type;
    /** 户型 */
    private List<Integer> room;
    /**
     * totalPriceList and priceShort hold price filters as strings; no parsing is done here.
     */
    private List<String> totalPriceList;
    private List<String> priceShort;

    /** 本地: 请求时是否显示加载中 */
    public transient boolean isShowLoad;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }

    public void setRoom(List<Integer> room) {
        this.room = room;
    }

    public void setTotalPriceList(List<String> totalPriceList) {
        this.totalPriceList = totalPriceList;
    }

    public void setPriceShort(List<String> priceShort) {
        this.priceShort = priceShort;
    }
}
