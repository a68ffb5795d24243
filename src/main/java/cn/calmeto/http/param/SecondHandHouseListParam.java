/*
 * Filter state for a second-hand listing query. Most fields are public and assigned directly;
 * paging is kept private behind setters, with a single getter for the page number. Nullable
 * Integer fields start as null, which is a different state from the -1 defaults.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

/**
 * Filter and page of the second-hand listing lists. A city, area, sale status or shelf status of -1
 * means no filter.
 */
public class SecondHandHouseListParam extends BaseParam {
    public Integer visible;
    public Integer houseType;
    public Integer shelves = -1;
    public Integer privateType;
    public Integer agentSource;
    public Integer saleStatus = -1;
    /**
     * An int, unlike areaId, so it can never be null; only -1 leaves the city unfiltered.
     */
    public int projectCityId = -1;
    public Integer areaId = -1;
    public Integer order;
    public int dataType;
    public Integer status;
    public Integer orderLock;
    public Integer collection;
    public List<Integer> houseSize;
    public Integer acnType;
    public Integer realHouse;
    public Integer shCollateStatus;
    public Integer shCollateOrderStatus;
    public Integer key;
    /**
     * A single floor range, while price and areaSize each take a list of ranges.
     */
    public FloorSelect floor;
    public List<PriceSelect> price;
    public List<AreaSelect> areaSize;
    public Integer unFollowDays;
    public String communityName;
    public String building;
    public String unit;
    public String houseNumber;
    public String maintainAgentId;
    public int poolState;
    private int pageNumber;
    private int pageSize;
    public String keyWord;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Range bounds are nullable Integers, so either bound may be null.
     */
    public static class AreaSelect {
        public Integer min;
        public Integer max;
    }

    public static class FloorSelect {
        public Integer min;
        public Integer max;
    }

    public static class PriceSelect {
        public Integer min;
        public Integer max;
    }
}
